/*
 * Profile reply with the doctor, verticals, sponsors, end reasons and practices; prescriptions
 * holds a single Prescription, not a list.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseUserInfo {
    public Doctor doctor;
    public List<Vertical> verticals;
    public List<Sponsor> sponsors;
    public Prescription prescriptions;
    public List<String> endReasons;

    public List<Practices> practices;
}
