package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

/**
 * Each action names a template by its list position. Edit and send also carry a flag.
 */
public interface TemplateInterface {
    public void deleteTemplate(int position);

    public void ediTemplate(int position, boolean status);

    public void sendTemplate(int position, boolean status);
}
