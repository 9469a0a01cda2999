/*
 * Refresh callback that passes an int identifying the popup type.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface QDataRefreshListener {
    public void onRefreshListener(int popUpType);
}
