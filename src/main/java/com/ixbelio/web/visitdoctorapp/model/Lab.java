/*
 * Plain data for a lab test entry, with ids, names, result fields and a selection flag.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Lab {
    public int labId, labTestId, number,id;
    public String name, labName, code, value, sampleType;
    public boolean isSelected;
}
