/*
 * Sponsor record with an id, a name and display text.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Sponsor {
    public int sponsorId;
    public String sponsorName;
    public String sponsorText;
}
