/*
 * Holds one advice text in a public mutable field.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class Advice {

    public String advice;
}
