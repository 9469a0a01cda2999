/*
 * Serializable patient or user record: ids, names, relative and patient names, sponsor, gender,
 * age and image. The phone is kept as a long, so any leading zeros are lost.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class User implements Serializable {


    public String userName;
    public int userId;
    public String sponsor;
    public String gender;
    public int age;

    public String name;

    public int id;
    public String profileImg;
    public String relativeName;
    public long userPhone;
    public String patientName;


}
