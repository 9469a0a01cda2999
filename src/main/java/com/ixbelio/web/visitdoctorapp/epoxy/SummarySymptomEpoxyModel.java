/*
 * Declares an empty class with no fields or methods.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

public class SummarySymptomEpoxyModel {
}
