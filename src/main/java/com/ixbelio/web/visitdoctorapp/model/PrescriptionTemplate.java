/*
 * Reusable prescription preset: a named set of symptoms, a diagnosis with its ICD code, medicines,
 * lab tests and general advice.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class PrescriptionTemplate {

    public String name;
    public List<ResponseQuestion> symptoms;
    public String diagnosis;
    public List<Medicine> medicines;
    public List<Lab> labsTests;
    public List<Advice> generalAdvice;
    public String icdCode;
}
