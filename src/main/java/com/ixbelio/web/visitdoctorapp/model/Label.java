/*
 * A label's text and its colour, both stored as strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Label {
    public String text;
    public String color;
}
