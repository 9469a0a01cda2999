/*
 * Fits a video call request to the AttachmentSender contract. requestSend opens
 * TwillioVideoCallActivity for one consultation. The activity is held through a WeakReference, so
 * this sender does not keep it from being garbage collected.
 */
package com.ixbelio.web.visitdoctorapp.VideoChat;

import android.app.Activity;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AttachmentSender;

import java.lang.ref.WeakReference;

public class VideoCallSender extends AttachmentSender {

    private final String userName;
    private WeakReference<Activity> mActivity;
    private String meId;
    private final String consultationId;


    /**
     * parentId and meIdRoomId go to the superclass, and the remaining arguments are kept on this
     * sender.
     */
    public VideoCallSender(String parentId, int meIdRoomId, Activity activity, String me, String consultationId, String userName) {
        super(parentId, meIdRoomId);
        mActivity = new WeakReference<Activity>(activity);
        this.meId = me;
        this.userName = userName;
        this.consultationId = consultationId;
    }

    @Override
    public boolean requestSend() {
        // Returns false without launching anything once the activity has been collected, so the
        // caller can tell that nothing was sent.
        Activity activity = mActivity.get();
        if(activity == null)
            return false;
        startVideoCallActivity(activity);
        return true;
    }

    private void startVideoCallActivity(Activity activity) {
        Intent intent = new Intent(activity, TwillioVideoCallActivity.class);
        // consultationId must be a decimal integer string, e.g. "42" becomes 42. Anything else
        // makes Integer.parseInt throw NumberFormatException.
        intent.putExtra("consultationId", Integer.parseInt(consultationId));
        intent.putExtra("userName", userName);
        activity.startActivity(intent);
    }
}
