/*
 * Plain data for one uploaded file: name, URL, type and upload time.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Attachment {
    public String fileName;
    public String fileUrl;
    public String fileType;
    public String uploadedOn;

}
