/*
 * Serializable symptom with a title, an icon and a list of tag strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class Symptom implements Serializable {
    public String title;
    public List<String> tags;
    public String icon;
}
