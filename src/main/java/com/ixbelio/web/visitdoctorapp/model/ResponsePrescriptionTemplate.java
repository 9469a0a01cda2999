/*
 * Reply holding a message and the list of prescription templates.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponsePrescriptionTemplate {
    public String message;
    public List<PrescriptionTemplate> results;
}
