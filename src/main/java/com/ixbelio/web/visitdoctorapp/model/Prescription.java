/*
 * Serializable record of one prescription. It carries both an uploaded file (URLs, file type,
 * uploader) and structured content (drugs, advice lines, diagnosis, labs and dosages), plus the
 * prescribing doctor's details; dates are kept as strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class Prescription implements Serializable {
    public int prescriptionId;
    public String prescriptionUrl;
    public String uploadedBy;
    public String fileUrl;
    public String vertical;
    public String fileType;
    public String doctorName;
    public String profileImg;
    public String date;
    public String doctorId;
    public List<Drug> drugs;
    public List<String> advices;
    public String diagnosis;
    public String createdAt;
    public List<String> labs;
    public List<String> dosages;

}
