/*
 * Callback asking the implementer to scroll a list, given one int argument.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface ScrollTheListDown {
    public void scrollDown(int scrollToEnd);
}
