package com.ixbelio.web.visitdoctorapp.model;

import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.presenter.BasePresenter;
import com.ixbelio.web.visitdoctorapp.presenter.LoginPresenter;

public class LoginModel extends BasePresenter {

    private static final String TAG = "LoginModel";


    public static final int UPDATE_AVAILABLE = 1;
    public static final int NO_UPDATE_REQUIRED = 0;
    public static final int NETWORK_ISSUE = -1;

    private String signupLoginUrl;

    /**
     * Only NATIVE_LOGIN and LOGIN_DETAILS set the URL. Any other value leaves signupLoginUrl unchanged, which is
     * null if it was never set.
     */
    public void setLoginMethodUrl(int type) {

        switch (type) {
            case LoginPresenter.NATIVE_LOGIN:
                signupLoginUrl = Api.LOGIN;
                break;

            case LoginPresenter.LOGIN_DETAILS:
                signupLoginUrl = Api.LOGIN_INFO;
                break;

        }

    }

    public static String getTAG() {
        return TAG;
    }
}
