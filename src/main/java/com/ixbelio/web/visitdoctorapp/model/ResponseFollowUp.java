/*
 * Reply with a message, a status, the follow-up list and a doctor label kept as HTML.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseFollowUp {
    public String message;
    public String status;
    public List<Followup> followUps;
    public String doctorLabelHTML;
}
