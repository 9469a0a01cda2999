/*
 * Plain data for a doctor's profile, experience, languages and vertical; isInhouseDoctor is an int
 * flag, not a boolean.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Doctor {
    public int doctorId;
    public String doctorName;
    public String profileImg;
    public String doctorProfileImage;
    public String organizations;
    public String expYears;
    public String knownLanguages;
    public int verticalId;
    public String verticalName;
    public int isInhouseDoctor;
}
