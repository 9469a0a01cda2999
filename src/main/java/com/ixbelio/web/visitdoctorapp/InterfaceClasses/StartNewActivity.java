/*
 * Argument-free callback; what it starts is left to the implementer.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface StartNewActivity {
    public void startNewActivity();
}
