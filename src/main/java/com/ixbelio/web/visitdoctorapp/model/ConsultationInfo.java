/*
 * Serializable record of one consultation's details: ids for the doctor, assistant and in-house
 * doctor, date and time labels, organisation and clinic data, doctor and assistant profile fields,
 * chat channel, services, location and an optional relative. Being Serializable, every field type
 * must also be serializable for the record to be passed whole.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationInfo implements Serializable {
    public int consultationId;
    public String doctorId;
    public String assistantId;
    public String inHouseDoctorId;
    public String dateLabel;
    public String requestedOn;
    public String appointmentDate;
    public String appointmentTime;
    public boolean isOver;
    public String vertical;
    public int clinicPayment;
    public int requestId;
    public long userId;
    public String inHouseImg;
    public String orgName;
    public String orgImg;
    public String orgAddress;
    public String brandLogo;
    public String doctorName;
    public String doctorLastName;
    public String doctorImg;
    public String doctorDegrees;
    public String assistantName;
    public String assistantImg;
    public String chatChannel;
    public ArrayList<String> services;
    public String profileImg;
    /**
     * Coordinates are kept as strings and must be parsed before any numeric use.
     */
    public String latitude;
    public String longitude;
    /**
     * Primitive int, so it reads 0 when no relative is set.
     */
    public int relativeId;
    public String relativeRelation;
    public String relativeName;
    public String assistantDegrees;
}
