/*
 * Defines the list row model for a pending callback request. bind fills the holder's views from
 * callbackResult and picks a call icon from the call type. It also sets three click handlers that
 * report user actions to callbackSelectedListener. Each handler reads the model's fields when it
 * is clicked. The holder gets its views through ButterKnife in bindView. callbackSelectedListener
 * is marked DoNotHash, so it is left out of the model's hash.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.CallbackResult;
import com.ixbelio.web.visitdoctorapp.view.CallbackSelectedListener;

@EpoxyModelClass(layout = R.layout.callback_list_item)
public abstract class CallbackListItemEpoxyModel extends EpoxyModelWithHolder<CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> {

    @EpoxyAttribute
    public CallbackResult callbackResult;

    /**
     * Receives the row's click actions. Being DoNotHash, it is excluded from the hash comparison
     * of models.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    CallbackSelectedListener callbackSelectedListener;

    /**
     * A plain attribute, so it is part of the model's hash even though bind does not read it.
     */
    @EpoxyAttribute
    public int position;

    @Override
    public void bind(@NonNull CallbackListItemEpoxyModelHolder holder) {
        super.bind(holder);

        // bind needs callbackResult, its callType and pendingMessageObject to be non-null. The
        // match ignores case: "voice" or "VOICE" gives the call icon, and any other value, such as
        // "video", gives the video icon.
        if (callbackResult.callType.equalsIgnoreCase("voice")) {
            holder.call_type_imageView.setImageResource(R.drawable.ic_call);
        } else {
            holder.call_type_imageView.setImageResource(R.drawable.ic_video);
        }

        // Uses the same callType test as the icon, so the action always matches the icon shown.
        holder.call_type_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbackResult.callType.equalsIgnoreCase("voice")) {
                    callbackSelectedListener.makeAudioCallRequest(callbackResult.consultationId);
                } else {
                    callbackSelectedListener.startVideoCall(callbackResult.consultationId);
                }
            }
        });

        holder.userName.setText(callbackResult.userName);
        holder.orgName.setText(callbackResult.orgName);

        holder.markAsCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completion is reported with connectionRequestId, while the other two actions
                // send consultationId.
                callbackSelectedListener.markCompleted(callbackResult.connectionRequestId);
            }
        });


        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackSelectedListener.openConsultation(callbackResult.consultationId);
            }
        });

        // The colon is added here, so mainText itself should not end with one.
        holder.pendingTitle.setText(callbackResult.pendingMessageObject.mainText+":");

        holder.pendingSinceTextview.setText(callbackResult.pendingMessageObject.time);

        // Color.parseColor throws IllegalArgumentException for strings it cannot read, for example
        // "#FF0000" parses but "reddish" does not. When that happens the text color stays as it
        // was.
        try {
            holder.pendingSinceTextview.setTextColor(Color.parseColor(callbackResult.pendingMessageObject.color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields are package-visible and non-private because the binding class assigns them directly.
     */
    static class CallbackListItemEpoxyModelHolder extends EpoxyHolder {
        @BindView(R.id.userName)
        TextView userName;

        @BindView(R.id.orgName)
        TextView orgName;

        @BindView(R.id.call_type_imageView)
        ImageView call_type_imageView;

        @BindView(R.id.markAsCompleteButton)
        TextView markAsCompleteButton;

        @BindView(R.id.parentLayout)
        ConstraintLayout parentLayout;

        @BindView(R.id.pendingTitle)
        TextView pendingTitle;

        @BindView(R.id.pendingSinceTextview)
        TextView pendingSinceTextview;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Epoxy calls this once per new view. ButterKnife then fills every @BindView field
            // from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
