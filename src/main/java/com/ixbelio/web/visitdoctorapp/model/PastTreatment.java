/*
 * Data holder for one earlier consultation: the doctor and assistant who took part, when and how
 * it happened, its id, symptoms and prescription lines.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class PastTreatment {


    public String doctorProfilePic;
    public String assistantProfilePic;
    public String consultationTime;
    public String consultationType;
    public String doctorName;
    public String assistantName;
    public long consultationId;
    public List<Symptom> symptoms;
    public String doctorVertical;
    public String assistantVertical;
    public String doctorInfo;
    public String assistantInfo;
    public List<String> prescription;

}
