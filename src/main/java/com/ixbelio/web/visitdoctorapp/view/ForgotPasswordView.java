package com.ixbelio.web.visitdoctorapp.view;

/**
 * What ForgotPasswordPresenter reports to its screen; the presenter shows the text itself.
 */
public interface ForgotPasswordView {

    void onSuccessfulLinkSent(String message);

    void onError(String error);
}
