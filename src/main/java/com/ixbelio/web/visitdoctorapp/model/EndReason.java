/*
 * Response wrapper with a message, an error message and a list of reason strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class EndReason {
    public String message;
    public String errorMessage;
    public List<String> results;
}
