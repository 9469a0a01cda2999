/*
 * Callback that receives a single String value from its caller.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface OnBundleReceive {

    public void onBundleReceive(String bundle);
}
