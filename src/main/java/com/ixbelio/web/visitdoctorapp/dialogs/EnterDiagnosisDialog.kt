/*
 * Lets the user type a name for a Diagnosis received through arguments and hands the updated
 * object to the host activity. newInstance stores the Diagnosis as a parcelable, and onViewCreated
 * reads it back. The save button writes the typed text into its name and then reports it through
 * EnterDiagnosisListener.
 */
package com.ixbelio.web.visitdoctorapp.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixbelio.android.videoproduct.dialog.getScreenWidth
import com.ixbelio.web.visitdoctorapp.databinding.EnterDiagnosisDialogBinding
import com.ixbelio.web.visitdoctorapp.model.Diagnosis

class EnterDiagnosisDialog : DialogFragment() {
	lateinit var binding: EnterDiagnosisDialogBinding
	lateinit var listener: EnterDiagnosisListener
	lateinit var selectedDiesease: Diagnosis


	companion object {
		/**
		 * Arguments survive fragment recreation, unlike constructor parameters. The "diagnosis"
		 * key must match the one read in onViewCreated.
		 */
		fun newInstance(diagnosis: Diagnosis): EnterDiagnosisDialog {
			val enterDiagnosisDialog = EnterDiagnosisDialog()

			val bundle = Bundle()
			bundle.putParcelable("diagnosis", diagnosis)

			enterDiagnosisDialog.arguments = bundle

			return enterDiagnosisDialog
		}
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = EnterDiagnosisDialogBinding.inflate(inflater, container, false)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		// The cast throws if the activity is null or does not implement EnterDiagnosisListener.
		listener = activity as EnterDiagnosisListener // instantiate listener

		return binding.root
	}

	override fun onStart() {
		super.onStart()
		context?.let {
			val screenWidth = it.getScreenWidth()
			dialog?.window?.setLayout((screenWidth.toFloat() * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The !! throws when the dialog was created without the argument that newInstance sets.
		selectedDiesease = requireArguments().getParcelable<Diagnosis>("diagnosis")!!

		binding.apply {

			saveButton.setOnClickListener {
				val diseaseName = editTextTextPersonName.text.toString()
				// The name is assigned even when blank, but the listener is notified only for
				// non-blank text; this handler does not dismiss the dialog.
				selectedDiesease.name = diseaseName
				if (diseaseName.isNotBlank()) {
					listener.setDiagnosis(selectedDiesease)
				}
			}
		}


	}
}
