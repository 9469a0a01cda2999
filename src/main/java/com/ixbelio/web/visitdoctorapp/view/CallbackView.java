/*
 * Receives the outcome of loading callback requests: the loaded status, or a message.
 */
package com.ixbelio.web.visitdoctorapp.view;

import com.ixbelio.web.visitdoctorapp.model.CallbackResponse;

/**
 * Screen side of CallbackFragmentPresenter.
 */
public interface CallbackView {
    void setStatus(CallbackResponse callbackResponse);

    void setError(String message);
}
