/*
 * Reply holding a message and, under data, symptoms with their questions.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseSymptom {
    public String message;
    public List<ResponseQuestion> data;
}
