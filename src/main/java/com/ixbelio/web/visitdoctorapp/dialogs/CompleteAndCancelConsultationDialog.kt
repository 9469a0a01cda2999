/*
 * Shows a dialog where the user either cancels a consultation or completes it. Completing requires
 * choosing a treatment outcome and, for surgery, a specialty. The host activity is cast to the
 * nested listener in onCreateView, so the dialog must be shown from an activity that implements
 * it. onViewCreated resets the views, fills a spinner from a fixed specialty list, and links two
 * radio groups: the first picks cancel or complete, and the second, shown only for complete, picks
 * the outcome and enables Done. Done dismisses the dialog and calls exactly one listener method,
 * chosen from the recorded choice.
 */
package com.ixbelio.web.visitdoctorapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.ixbelio.android.videoproduct.dialog.getScreenWidth
import com.ixbelio.web.visitdoctorapp.databinding.CompleteCancelDialogBinding

class CompleteAndCancelConsultationDialog : DialogFragment() {

	lateinit var binding: CompleteCancelDialogBinding
	lateinit var listener: CompleteConsultationListener
	var isSurgery = false
	lateinit var selectedDiagnosis: String

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {

		binding = CompleteCancelDialogBinding.inflate(inflater, container, false)

		// The cast throws if the activity is null or does not implement
		// CompleteConsultationListener.
		listener = activity as CompleteConsultationListener // instantiate listener

		return binding.root
	}

	override fun onStart() {
		super.onStart()
		context?.let {
			val screenWidth = it.getScreenWidth()
			// The width is 90% of the screen, so 1080 px gives 972; the height wraps the content.
			dialog?.window?.setLayout((screenWidth.toFloat() * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val diagnosis = arrayOf("General Surgery & Practology", "Gynaecology", "ENT", "Urology", "Vascular", "Aesthetics",
				"Ortho", "Ophthalmology", "Fertility", "Others")

		// Starts as the first entry, so a value exists before any spinner callback runs.
		selectedDiagnosis = diagnosis[0]

		// Captured by the listeners below; it decides which listener method Done calls.
		var isCancel = false

		// Reset all UI vars
		binding.apply {
			radioGroup1.clearCheck()
			// Done stays disabled until cancel is checked or an outcome is picked in the second
			// group.
			binding.doneButton.isEnabled = false

			surgeryTextView.visibility = View.GONE
			radioGroup2.clearCheck()
			radioGroup2.visibility = View.GONE
			surgeryTypeSpinner.visibility = View.GONE
		}

		// Setup Spinner
		val spinnerAdapter = ArrayAdapter(binding.surgeryTypeSpinner.context, android.R.layout.simple_spinner_item, diagnosis)
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		binding.surgeryTypeSpinner.adapter = spinnerAdapter

		//Set up dropdown here
		binding.surgeryTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(adapterView: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
				// The position indexes diagnosis directly because the adapter was built from the
				// same array.
				selectedDiagnosis = diagnosis[position]
			}

			override fun onNothingSelected(adapterView: AdapterView<*>?) {}

		}

		binding.apply {

			radioGroup1.setOnCheckedChangeListener { group, checkedId ->
				val radioButton: RadioButton = group.findViewById(checkedId) ?: return@setOnCheckedChangeListener
				val isChecked: Boolean = radioButton.isChecked
				when (radioButton.id) {
					completeConsultationButton.id -> {
						if (isChecked) {
							// Choosing complete disables Done and clears the outcome group, so an
							// outcome must be picked again.
							binding.doneButton.isEnabled = false
							isCancel = false
							surgeryTextView.visibility = View.VISIBLE
							radioGroup2.visibility = View.VISIBLE
							radioGroup2.clearCheck()
						}
					}
					cancelConsultationRadioButton.id -> {
						if (isChecked) {
							// Cancel needs no outcome, so Done is enabled at once and every
							// outcome view is hidden.
							binding.doneButton.isEnabled = true
							isCancel = true
							surgeryTextView.visibility = View.GONE
							radioGroup2.visibility = View.GONE
							surgeryTypeSpinner.visibility = View.GONE
						}
					}
				}
			}

			radioGroup2.setOnCheckedChangeListener { group, checkedId ->
				val radioButton: RadioButton? = group.findViewById(checkedId)
				radioButton?.let {
					val isChecked: Boolean = radioButton.isChecked
					when (radioButton.id) {
						treatmentWithMedicine.id -> {
							if (isChecked) {
								surgeryTypeSpinner.visibility = View.GONE
								doneButton.isEnabled = true
								// Medicine and No both clear isSurgery; only Yes shows the
								// spinner.
								isSurgery = false
							}
						}
						yesButton.id -> {
							if (isChecked) {
								surgeryTypeSpinner.visibility = View.VISIBLE
								doneButton.isEnabled = true
								isSurgery = true
							}
						}

						noButton.id -> {
							if (isChecked) {
								surgeryTypeSpinner.visibility = View.GONE
								doneButton.isEnabled = true
								isSurgery = false
							}
						}
					}
				}
			}

			doneButton.setOnClickListener {
				// Both branches dismiss the dialog before notifying the listener.
				if (isCancel) {
					dialog?.dismiss()
					listener.cancelConsultation()
				} else {
					dialog?.dismiss()
					// selectedDiagnosis is passed even when isSurgery is false. It then holds the
					// last spinner pick or the first entry.
					listener.completeConsultation(selectedDiagnosis, isSurgery)
				}
			}
		}
	}

	/**
	 * Must be implemented by the hosting activity, because onCreateView casts the activity to it.
	 */
	interface CompleteConsultationListener {
		fun completeConsultation(diagnosis: String, isSurgery: Boolean)
		fun cancelConsultation()
	}
}
