package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

/**
 * Each action names a template by its id. Edit and send also carry its isPublic flag.
 */
public interface TemplateInterface {
    public void deleteTemplate(int templateId);

    public void ediTemplate(int templateId, boolean isPublic);

    public void sendTemplate(int templateId, boolean isPublic);
}
