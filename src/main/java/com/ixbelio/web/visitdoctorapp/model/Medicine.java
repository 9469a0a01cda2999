/*
 * Serializable medicine entry; generic names can arrive as generic, genericName or generic_name.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class Medicine implements Serializable {
    public String brand_name,generic,name,dosage,durationType,genericName,generic_name;
    public int medicineId,dimDrugId,number,duration;
    public String meal,notes;
}
