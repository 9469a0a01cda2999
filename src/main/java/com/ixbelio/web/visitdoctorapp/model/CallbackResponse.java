/*
 * Serializable response with a message, an error message and a list of CallbackResult entries.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class CallbackResponse implements Serializable {
    public String message;
    public String errorMessage;
    public List<CallbackResult> results;
}
