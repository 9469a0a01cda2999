/*
 * Prescription detail holding only the diagnosis text.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class RxDetail {
    public String diagnosis;
}
