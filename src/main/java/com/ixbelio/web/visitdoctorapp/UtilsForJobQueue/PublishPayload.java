/*
 * Carries one chat publish request: channel names, message text, sender names, identifiers,
 * timestamps, and image or file attachment details. Every field is private and has a getter. Only
 * ctsTimeToken has a setter, and the class declares no constructor taking values. Any other field
 * therefore keeps its Java default (null, 0 or false) unless it is filled by code outside these
 * accessors.
 */
package com.ixbelio.web.visitdoctorapp.UtilsForJobQueue;

public class PublishPayload {
    private String oneOnOneChannel;
    private String doctorInboundChannel;
    private String patInboundChannel;
    private String msg;
    private String firstName;
    private String lastName;
    private String randomId;
    private String doctorId;
    private String uniqueId;
    private boolean isQChat;
    private String patientId;
    /**
     * The boxed Long fields are null when unset. Unboxing their getters into a primitive long then
     * throws a NullPointerException.
     */
    private Long previousTimestamp;
    private Long lastInsertId;
    private String ctsmethod;
    private Long ctsTimeToken;
    /**
     * An unset chatType reads as 0, and the same holds for the image dimensions and the file size.
     */
    private int chatType;
    private String chatImageUrl;
    private int imageWidth;
    private int imageHeight;
    private String fileName;
    private String fileUrl;
    private String fileType;
    private int fileSize;

    public String getOneOnOneChannel() {
        return oneOnOneChannel;
    }

    public String getDoctorInboundChannel() {
        return doctorInboundChannel;
    }

    public String getPatInboundChannel() {
        return patInboundChannel;
    }

    public String getMsg() {
        return msg;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRandomId() {
        return randomId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Follows the boolean getter naming and returns false when the field was never set.
     */
    public boolean isQChat() {
        return isQChat;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getPreviousTimestamp() {
        return previousTimestamp;
    }

    public Long getLastInsertId() {
        return lastInsertId;
    }

    public String getCtsmethod() {
        return ctsmethod;
    }

    public Long getCtsTimeToken() {
        return ctsTimeToken;
    }

    public int getChatType() {
        return chatType;
    }

    public String getChatImageUrl() {
        return chatImageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * This is the class's only mutator. It lets a time token be assigned after the payload already
     * exists.
     */
    public void setCtsTimeToken(Long ctsTimeToken) {
        this.ctsTimeToken = ctsTimeToken;
    }
}
