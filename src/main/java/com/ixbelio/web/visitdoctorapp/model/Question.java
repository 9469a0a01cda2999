/*
 * Serializable question with an id, its text, an optional flag and its answer option groups.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    public int questionId;
    public String questionText;
    public boolean optional;
    public List<OptionGroup> optionGroups;

}
