/*
 * Declares one no-argument callback, setCallbackResponse, for implementers to receive.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses

interface CallbackFragmentInterface {
    fun setCallbackResponse()
}
