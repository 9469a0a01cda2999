/*
 * Serializable answer option with its text, id and chosen answer.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class Option implements Serializable {
    public String answer;
    public String optionText;
    public String optionId;
}
