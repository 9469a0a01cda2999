/*
 * Serializable message record whose fields cover many message kinds: chat text, prescription,
 * document and treatment plan links, medicine and lab lists, case details, notification data and
 * reschedule details. Which fields are filled depends on the sender; type and cardType label the
 * kind.
 */
package com.ixbelio.web.visitdoctorapp.model;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class PubnubMessage implements Serializable {
    public String cardType;
    public String type;
    public int consultationId;
    public String name;
    public String userProfileImage;
    /**
     * Because this field is not transient, serializing a message with a non-null doctorInfo
     * requires DoctorLIst to be Serializable; the same holds for consultationInfo and the list
     * elements.
     */
    public DoctorLIst doctorInfo;
    public String text;
    /**
     * A local preview only (Bitmap is not Serializable): transient, so Java serialization and Gson
     * skip it.
     */
    public transient Bitmap bitmap;
    public String prescriptionLink;
    public String followUpDate;
    public String url;
    public List<Drug> medicines;
    public List<String> labs;
    public List<Symptom> caseDetails;
    public String time;
    public String notificationType;
    public String patientName;
    /**
     * Defaults to false when the sender leaves it out.
     */
    public boolean hidden;
    public ConsultationInfo consultationInfo;
    public String messageId;
    public String senderId;
    public String receiverId;
    public int sessionId;
    public String doctorProfileUrl;
    public String documentUrl;
    public String treatmentPlanPDFLink;
    public String userType;
    public int verticalId;
    public String searchType;
    public String filePreviewUrl;
    public String documentFileName;
    public int inviteId;
    /**
     * A long, unlike the int ids around it, so it can hold values beyond the int range.
     */
    public long rescheduleTime;
    public int scheduleId;
}
