/*
 * Shows a full-screen rating dialog after a video call and sends the rating and any chosen reason
 * tags to the server. Moving the rating bar picks which reason tags are shown and what they say,
 * and it clears earlier selections. Tapping a tag toggles it in reasonListArray, keyed by its
 * text. Submitting posts the feedback in the background, closes this dialog and shows a thank-you
 * dialog. One second later that dialog closes and the call activity finishes, so
 * twillioVideoCallActivity must be assigned first.
 */
package com.ixbelio.web.visitdoctorapp.Fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.config.Api
import com.ixbelio.web.visitdoctorapp.databinding.RatingBarLayoutBinding
import com.ixbelio.web.visitdoctorapp.databinding.ThankyouYouLayoutBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VideoCallFeedbackFragment : DialogFragment() {

    /**
     * Whole-star value sent to the server; the rating bar's float is truncated, so 2.5 would
     * become 2.
     */
    var rating = 0
    /**
     * Sent as given; stays 0 unless the caller sets it before the user submits.
     */
    var sessionId = 0

    /**
     * Texts of the selected reason tags; a tag counts as selected when its current text is in this
     * list.
     */
    var reasonListArray: MutableList<String> = mutableListOf<String>()
    lateinit var binding: RatingBarLayoutBinding
    /**
     * Must be assigned before submission, since the thank-you timer finishes this activity and a
     * lateinit read before assignment throws.
     */
    lateinit var twillioVideoCallActivity: TwillioVideoCallActivity

    /**
     * Builds the request body from rating, sessionId and the selected tags, and posts it without
     * waiting for the reply. The network call runs on the IO scheduler and results come back on
     * the main thread. A failure is only printed, so the user still sees the thank-you dialog.
     */
    private fun postRatingFeedBack() {

        val feedbackobject = JSONObject()

        try {

            feedbackobject.put("rating", rating)
            feedbackobject.put("sessionId", sessionId)
            // Android's org.json would store the list as its toString text; send a JSON array.
            feedbackobject.put("tags", JSONArray(reasonListArray))

        } catch (e: JSONException) {
            // A JSON error here still lets the request go out, with whatever fields were added
            // before it.
            e.printStackTrace()
        }

        NewOkHttpRequests.postRequestHandler(Api.STORE_RATING_VIDEO, feedbackobject, "POST_RATING")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<JSONObject?>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(jsonObject: JSONObject?) {
                    // The response is only logged; nothing on screen depends on it.
                    Log.d("bew", jsonObject.toString())
                }

            })

    }


    /**
     * Stretches the dialog window to fill the screen in both directions.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        createdDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        return createdDialog

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RatingBarLayoutBinding.inflate(inflater, container, false)

        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each rating change enables submit, shows the tag panel and sets which tags appear and
        // their texts. For example, 1 or 2 stars show four connection-problem tags, 3 shows five,
        // 4 shows two and 5 hides them all. A value that fits no branch, such as 0, keeps the
        // previous texts and visibility, though the selections are still cleared.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, stars, _ ->
                rating = stars.toInt()

                // The tag texts change with the rating, so earlier selections are dropped.
                listOf(binding.tagsParent.reasonOneTextView, binding.tagsParent.reasonTwoTextView,
                    binding.tagsParent.reasonThreeTextView, binding.tagsParent.reasonFourTextView,
                    binding.tagsParent.reasonFiveTextView)
                    .forEach { unSelectTextView(it) }

                binding.tagsParent.submitButton.isEnabled = true

                binding.tagsParent.parent.visibility = View.VISIBLE

                // Any value above 0 and below 3 lands here, not only whole stars.
                if (stars > 0 && stars < 3) {

                    binding.tagsParent.reasonOneTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonTwoTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonThreeTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonFourTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonFiveTextView.visibility = View.GONE

                    binding.tagsParent.reasonOneTextView.text = "I could not hear any sound"
                    binding.tagsParent.reasonTwoTextView.text = "I could not see any video"
                    binding.tagsParent.reasonThreeTextView.text = "Call ended unexpectedly"
                    binding.tagsParent.reasonFourTextView.text =
                        "The other side could not hear/see me"
                } else if (stars == 3f) {
                    binding.tagsParent.reasonOneTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonTwoTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonThreeTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonFourTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonFiveTextView.visibility = View.VISIBLE

                    binding.tagsParent.reasonOneTextView.text = "I heard noise/echo in the call"
                    binding.tagsParent.reasonTwoTextView.text = "Video kept freezing"
                    binding.tagsParent.reasonThreeTextView.text = "Image quality was poor"
                    binding.tagsParent.reasonFourTextView.text = "Audio quality was poor"
                    binding.tagsParent.reasonFiveTextView.text = "Call ended unexpectedly"
                } else if (stars == 4f) {

                    binding.tagsParent.reasonOneTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonTwoTextView.visibility = View.VISIBLE
                    binding.tagsParent.reasonThreeTextView.visibility = View.GONE
                    binding.tagsParent.reasonFourTextView.visibility = View.GONE
                    binding.tagsParent.reasonFiveTextView.visibility = View.GONE

                    binding.tagsParent.reasonOneTextView.text = "Video quality was not perfect"
                    binding.tagsParent.reasonTwoTextView.text = "Audio quality was not perfect"
                } else if (stars == 5f) {
                    binding.tagsParent.reasonOneTextView.visibility = View.GONE
                    binding.tagsParent.reasonTwoTextView.visibility = View.GONE
                    binding.tagsParent.reasonThreeTextView.visibility = View.GONE
                    binding.tagsParent.reasonFourTextView.visibility = View.GONE
                    binding.tagsParent.reasonFiveTextView.visibility = View.GONE

                }
            }

        // Each tag's click handler toggles by text: if its text is already in the list it is
        // deselected, otherwise it is selected. Checking first keeps a tag from being added twice
        // by repeated taps.
        binding.tagsParent.reasonOneTextView.setOnClickListener {
            val text = binding.tagsParent.reasonOneTextView

            if (reasonListArray.contains(binding.tagsParent.reasonOneTextView.text.toString())) {
                unSelectTextView(text)
            } else {
                selectTextView(text)
            }
        }

        binding.tagsParent.reasonTwoTextView.setOnClickListener {

            val text = binding.tagsParent.reasonTwoTextView

            if (reasonListArray.contains(binding.tagsParent.reasonTwoTextView.text.toString())) {
                unSelectTextView(text)
            } else {
                selectTextView(text)
            }

        }


        binding.tagsParent.reasonThreeTextView.setOnClickListener {

            val text = binding.tagsParent.reasonThreeTextView


            if (reasonListArray.contains(binding.tagsParent.reasonThreeTextView.text.toString())) {
                unSelectTextView(text)
            } else {
                selectTextView(text)
            }
        }

        binding.tagsParent.reasonFourTextView.setOnClickListener {
            val text = binding.tagsParent.reasonFourTextView

            if (reasonListArray.contains(binding.tagsParent.reasonFourTextView.text.toString())) {
                unSelectTextView(text)
            } else {
                selectTextView(text)
            }

        }

        binding.tagsParent.reasonFiveTextView.setOnClickListener {
            val text = binding.tagsParent.reasonFiveTextView
            if (reasonListArray.contains(binding.tagsParent.reasonFiveTextView.text.toString())) {
                unSelectTextView(text)
            } else {
                selectTextView(text)
            }
        }

        binding.tagsParent.submitButton.setOnClickListener {
            submitReason()
        }


    }

    /**
     * Records the tag's current text and marks it with the selected background. Because the key is
     * the text, deselecting must happen before the text changes, which the rating listener does.
     */
    fun selectTextView(textview: TextView) {
        reasonListArray.add(textview.text.toString())

        // Submit is already enabled by any rating change, so this only matters if it was disabled
        // elsewhere.
        binding.tagsParent.submitButton.isEnabled = true

        textview.setBackgroundResource(R.drawable.background_edittext_selected)


    }

    /**
     * Inflates the thank-you layout into a plain AlertDialog on the host activity, which must not
     * be null here.
     */
    fun showThankyouDialog() {
        val thankyouDialog = ThankyouYouLayoutBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity as Context).setView(thankyouDialog.root)

        val dialog = builder.create()
        dialog.show()

        // Closes the thank-you dialog and the call screen after one second
        object : CountDownTimer(1000, 1000) {
            // Only the finish callback is used; with a one-second interval and total, no ticks are
            // needed.
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                dialog.dismiss()
                twillioVideoCallActivity.finish()
            }
        }.start()
    }

    /**
     * Order matters: the post starts first, this dialog closes, then the thank-you dialog opens.
     * The request carries on after the dialog is gone.
     */
    fun submitReason() {
        postRatingFeedBack()

        dialog?.dismiss()

        showThankyouDialog()

    }

    fun unSelectTextView(textview: TextView) {
        // Removes only the first matching entry; the click handlers keep entries unique, so one
        // removal is enough.
        reasonListArray.remove(textview.text.toString())
        textview.setBackgroundResource(R.drawable.edit_text_background)
    }


    companion object {

        /**
         * Used as a tag string for this fragment; it is not tied to the rating logic.
         */
        val TAG: String = "ADDNEWPATIENT"

        /**
         * The arguments bundle is empty, so rating, sessionId and the call activity must be set on
         * the returned instance directly.
         */
        fun newInstance(): VideoCallFeedbackFragment {
            val args = Bundle()
            val fragment = VideoCallFeedbackFragment()
            fragment.arguments = args
            return fragment
        }


    }
}
