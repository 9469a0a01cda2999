package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

/**
 * Something a chat sends into a conversation (a file, a photo, a call): it knows the conversation
 * (parentId) and the sender's room id, and requestSend starts the sending.
 */
public abstract class AttachmentSender {

    protected final String parentId;
    protected final int meIdRoomId;

    public AttachmentSender(String parentId, int meIdRoomId) {
        this.parentId = parentId;
        this.meIdRoomId = meIdRoomId;
    }

    /**
     * Returns false when nothing could be sent.
     */
    public abstract boolean requestSend();
}
