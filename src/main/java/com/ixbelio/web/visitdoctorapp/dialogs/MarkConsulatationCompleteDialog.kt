/*
 * Asks the user to confirm marking one connection request complete; the request is identified by a
 * Long id passed in arguments. The listener comes from targetFragment in onCreate, so the caller
 * must set a target fragment implementing MarkConsultationCompleteListener before showing the
 * dialog. onCreateView reads the id back into a field. The confirm button passes that id to the
 * listener and then dismisses, while cancel only dismisses. The dialog is sized to 90% of the
 * screen width in onStart, and its window background is made transparent without a title.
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
import com.ixbelio.web.visitdoctorapp.databinding.MarkConsultationCompleteDialogBinding

class MarkConsulatationCompleteDialog : DialogFragment() {


	lateinit var binding: MarkConsultationCompleteDialogBinding
	/**
	 * Holds 0 until onCreateView copies the argument into it.
	 */
	var connectionRequestId: Long = 0
	var cardPosition: Int = 0
	lateinit var listerner: MarkConsultationCompleteListener

	companion object {
		var TAG = javaClass.simpleName

		fun newInstance(connectionRequestId: Long): MarkConsulatationCompleteDialog {
			val markConsulatationCompleteDialog = MarkConsulatationCompleteDialog()

			val bundle = Bundle()
			// The key must match the one read in onCreateView.
			bundle.putLong("connectionRequestId", connectionRequestId)

			markConsulatationCompleteDialog.arguments = bundle

			return markConsulatationCompleteDialog
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast throws if no target fragment was set or if it does not implement the listener.
		listerner = targetFragment as MarkConsultationCompleteListener
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = MarkConsultationCompleteDialogBinding.inflate(inflater, container, false)

		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)


		// The !! throws when the fragment was built without newInstance's arguments.
		connectionRequestId = arguments!!.getLong("connectionRequestId")
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		context?.let {
			val screenWidth = it.getScreenWidth()
			dialog?.window?.setLayout((screenWidth.toFloat() * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.cancelTv.setOnClickListener {
			dialog?.dismiss()
		}

		binding.confirmTv.setOnClickListener {
			// Notifies with the stored id first, then dismisses; this is the reverse of the order
			// used in the consultation dialog.
			listerner.markCallRequestAsComplete(connectionRequestId)
			dialog?.dismiss()
		}
	}

	interface MarkConsultationCompleteListener {
		fun markCallRequestAsComplete(connectionRequestId: Long)
	}


}
