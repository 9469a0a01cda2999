/*
 * Shows callback requests fetched through CallbackFragmentPresenter in a recycler view, and turns
 * item actions into chat, video or voice screens or a mark-complete flow. The presenter is created
 * in onCreateView. The adapter, the progress dialog and the first fetch are set up in
 * onViewCreated, so they exist before results come back through setStatus or setError.
 * markCompleted opens a confirmation dialog aimed at this fragment. markCallRequestAsComplete
 * sends the request to the presenter, saves the list's scroll state and shows a progress dialog,
 * which setStatus or setError later dismisses.
 */
package com.ixbelio.web.visitdoctorapp.Fragments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity
import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity
import com.ixbelio.web.visitdoctorapp.Adapters.CallbackAdapter
import com.ixbelio.web.visitdoctorapp.databinding.CallFragmentRequestBinding
import com.ixbelio.web.visitdoctorapp.dialogs.MarkConsulatationCompleteDialog
import com.ixbelio.web.visitdoctorapp.dialogs.ProgressDialog
import com.ixbelio.web.visitdoctorapp.model.CallbackResponse
import com.ixbelio.web.visitdoctorapp.presenter.CallbackFragmentPresenter
import com.ixbelio.web.visitdoctorapp.view.CallbackSelectedListener
import com.ixbelio.web.visitdoctorapp.view.CallbackView

class CallbackRequestFragment : Fragment(), CallbackView,
    CallbackSelectedListener,
    MarkConsulatationCompleteDialog.MarkConsultationCompleteListener {

    lateinit var binding: CallFragmentRequestBinding
    lateinit var adapter: CallbackAdapter
    lateinit var presenter: CallbackFragmentPresenter
    lateinit var progressDialog: ProgressDialog
    /**
     * Scroll state saved before a mark-complete request and given back to the layout manager on
     * the next result, so the user keeps their place after the list reloads.
     */
    var recyclerViewPosition: Parcelable? = null

    var  TAG  =  CallbackRequestFragment::class.java.simpleName


    companion object {
        @JvmStatic
        fun newInstance() = CallbackRequestFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = CallFragmentRequestBinding.inflate(inflater, container, false)
        presenter = CallbackFragmentPresenter(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CallbackAdapter(this)
        progressDialog = ProgressDialog(requireContext())

        // Starts in the loading state: the empty message is hidden and the spinner shows until
        // setStatus gets results.
        binding.noCallbackRequestTextView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        binding.recyclerView.adapter = adapter
        presenter.getAllCallbacksStatuses()

        // The swipe indicator stops at once and the progress bar shows loading instead. Old rows
        // are cleared before the next fetch.
        binding.swipeRefreshLayout.setOnRefreshListener {
        binding.swipeRefreshLayout.isRefreshing = false
            adapter.removeAllDetails()
            binding.progressBar.visibility = View.VISIBLE
            presenter.getAllCallbacksStatuses()
        }

    }

    override fun setStatus(callbackResponse: CallbackResponse) {
        // If results is null, the spinner and any progress dialog stay on screen. An empty list
        // shows the no-requests message instead of rows.
        if (callbackResponse.results != null) {
            binding.progressBar.visibility = View.GONE
            adapter.addCallbackModel(callbackResponse.results)
            binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewPosition)
            if (callbackResponse.results.isEmpty()) {
                binding.noCallbackRequestTextView.visibility = View.VISIBLE
            } else {
                binding.noCallbackRequestTextView.visibility = View.GONE
            }
            progressDialog.dismiss()
        }
    }

    override fun openConsultation(consultationId: Long) {
        val intent = Intent(requireContext(), NewChatActivity::class.java)
        intent.putExtra("consultationId", consultationId.toInt())
        requireContext().startActivity(intent)
    }

    override fun startVideoCall(consultationId: Long) {
        val intent = Intent(requireContext(), TwillioVideoCallActivity::class.java)
        intent.putExtra("consultationId", consultationId.toInt())
        startActivity(intent)
    }

    override fun makeAudioCallRequest(consultationId: Long) {
            val  intent  = Intent(requireContext() , NewChatActivity::class.java)
            intent.putExtra("consultationId", consultationId.toInt())
            // The "voice" extra sets this request apart from openConsultation, which opens the
            // same activity without it.
            intent.putExtra("callType" , "voice")
            startActivity(intent)
    }

    /**
     * Dismisses the progress dialog so a failed mark-complete request does not leave it open.
     */
    override fun setError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        progressDialog.dismiss()
    }

    override fun markCallRequestAsComplete(connectionRequestId: Long) {
        Log.d(TAG , "connectionRequestId: $connectionRequestId")
        presenter.markComplete(connectionRequestId)
        recyclerViewPosition = binding.recyclerView.layoutManager?.onSaveInstanceState()
        progressDialog.show("Processing...")
    }

    override fun markCompleted(connectionRequestId: Long) {
        val markConsultationCompleteDialog =
            MarkConsulatationCompleteDialog.newInstance(connectionRequestId)
        // Aims the dialog at this fragment, which implements the dialog's
        // MarkConsultationCompleteListener. activity!! throws if the fragment is detached.
        markConsultationCompleteDialog.setTargetFragment(this, 0)
        markConsultationCompleteDialog.show(
            activity!!.supportFragmentManager,
            "MarkConsulatationCompleteDialog"
        )
    }
}
