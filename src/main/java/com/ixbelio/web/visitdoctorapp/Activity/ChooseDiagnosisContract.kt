/*
 * Wraps ChooseDiagnosisActivity for the Activity Result API. Launching it takes no input. The
 * result is the picked Diagnosis, or null when the activity finished without RESULT_OK, as after
 * back or close, or without data.
 */
package com.ixbelio.web.visitdoctorapp.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixbelio.web.visitdoctorapp.model.Diagnosis

class ChooseDiagnosisContract : ActivityResultContract<Void, Diagnosis?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseDiagnosisActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Diagnosis? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            // Yields null if the extra is absent under this key.
            intent.getParcelableExtra(ChooseDiagnosisActivity.SELECTED_DIAGNOSIS)
        } else {
            null
        }
    }
}
