/*
 * Single-method contract for something that can cancel a call.
 */
package com.ixbelio.web.visitdoctorapp.Fragments

interface CancelRescheduleCall {

    fun cancelCall()
}
