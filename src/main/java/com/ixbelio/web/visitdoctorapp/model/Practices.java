/*
 * Serializable record of one practice: its id, center name, and the image, text and link used for
 * sharing an invite.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class Practices implements Serializable {
    public int practiceId;
    public String centerName;
    public String shareImageUrl;
    public String inviteText;
    public String inviteLink;

}
