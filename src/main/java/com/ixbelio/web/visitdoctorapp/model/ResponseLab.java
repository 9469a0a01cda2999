/*
 * Reply holding a message and a list of labs.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseLab {
    public String message;
    public List<Lab> labs;
}
