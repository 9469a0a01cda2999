/*
 * Reports one invite's outcome, success or error, each with a message.
 */
package com.ixbelio.web.visitdoctorapp.view;

/**
 * Screen side of InvitePresenter.
 */
public interface InviteUserView {
    void onSuccessfulSingleInvite(String message);

    void onErrorSingleInvite(String message);
}
