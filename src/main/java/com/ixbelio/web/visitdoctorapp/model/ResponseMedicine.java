/*
 * Reply holding a message and the returned medicines under result.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseMedicine {
    public String message;
    public List<Medicine> result;
}
