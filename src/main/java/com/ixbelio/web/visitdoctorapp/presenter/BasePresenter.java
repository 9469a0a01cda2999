/*
 * Base for presenters: its constructor fetches the Visit singleton and copies its okHttpRequests
 * into protected fields for subclasses.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;

public class BasePresenter {

    protected Visit visitApp;
    protected OkHttpRequests okHttpRequests;
    public BasePresenter(){
        visitApp =Visit.getInstance();
        okHttpRequests= visitApp.okHttpRequests;
        visitApp.getSessionManager();
    }
}
