/*
 * Plain data for one follow-up: consultation id, time, labels, status, patient name, date and
 * text.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class Followup {
    public int consultationId;
    public String timestamp;
    public List<Label> labels;
    public String status;
    public String patientName;
    public String followUpDate;
    public String text;


}
