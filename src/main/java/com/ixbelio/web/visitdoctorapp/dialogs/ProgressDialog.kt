/*
 * Shows a blocking dialog built from a custom layout with one message line. Each show call builds
 * a fresh AlertDialog and keeps only that latest one, which dismiss closes. isAttached reads that
 * dialog's showing state, so it must not be called before the first show.
 */
package com.ixbelio.web.visitdoctorapp.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixbelio.web.visitdoctorapp.R

class ProgressDialog(private val context: Context) {

    private lateinit var alertDialog: AlertDialog
    private var message = ""

    fun show(message:String = "Processing") {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val customLayout = inflater.inflate(R.layout.dialog_layout, null)
        customLayout.findViewById<TextView>(R.id.message)!!.text = message

        builder.setView(customLayout)
        // The back button can still cancel, while outside touches are blocked below.
        builder.setCancelable(true)


        // create and show the dialog
        alertDialog = builder.create()

        // make sure the dialog cannot be cancelled by clicking outside it
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun dismiss(){
        // Guards the case where show never ran, so dismiss is then a no-op.
        if (::alertDialog.isInitialized){
            alertDialog.dismiss()
        }
    }

    fun isAttached(): Boolean {
        return alertDialog.isShowing
    }
}
