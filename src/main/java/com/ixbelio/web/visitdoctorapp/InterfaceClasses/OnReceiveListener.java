/*
 * Argument-free callback signalling that its caller received something.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface OnReceiveListener {

    public void onReceiveListener();
}
