/*
 * Plain data for a doctor list entry: name, images, organisations and vertical.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class DoctorLIst {
    public String doctorName, profileImg,doctorProfileImage,organizations,verticalName,expYears,knownLanguages;
    public int verticalId;
}
