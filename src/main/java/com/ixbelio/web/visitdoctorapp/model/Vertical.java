/*
 * Vertical record made of an id and a name.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Vertical {

    public int verticalId;
    public String verticalName;
}
