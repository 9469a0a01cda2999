package com.ixbelio.web.visitdoctorapp.view;

/**
 * Screen side of DoctorAccountPresenter (logout and active-state changes).
 */
public interface DoctorAccountView {
    void onSuccessfulLogout(String message);

    void onFailedLogout();
}
