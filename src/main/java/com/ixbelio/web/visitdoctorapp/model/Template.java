/*
 * Template entry with an id, a name, a title and a public flag.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Template {

    public int id;
    public String name;
    public boolean isPublic;
    public String title;


}
