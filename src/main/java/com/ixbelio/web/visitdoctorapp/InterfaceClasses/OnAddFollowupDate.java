/*
 * Delivers a chosen follow-up date as text, boxed milliseconds and a type code.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface OnAddFollowupDate {
    public void handleFollowupAdded(String date, Long timeInMilli, int followUpType);
}
