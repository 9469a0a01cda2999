/*
 * Receives all follow-up statuses as one response for the screen to show.
 */
package com.ixbelio.web.visitdoctorapp.view;

import com.ixbelio.web.visitdoctorapp.model.ResponseFollowUp;

/**
 * Screen side of FollowupPresenter.
 */
public interface FollowupView {
    void showFollowupStatus(ResponseFollowUp followupStatusList);
}
