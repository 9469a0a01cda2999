/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ixbelio.web.visitdoctorapp.UtilsForJobQueue;

public class GcmJobService {
}
