/*
 * Serializable pair of a drug's label and name strings.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class Drug implements Serializable {
    public String drugLabel,drugName;
}
