/*
 * Plain data for one consultation: id, channel, issues, labels, creation time, separate user and
 * doctor timetokens, doctor type and user.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class Consultation {
    public int consultationId;
    public String channel;
    public String issues;
    public List<Label> labels;
    public long createdAt;
    public long userTimetoken;
    public long doctorTimetoken;
    public String doctorType;
    public User user;

}
