package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.ShowSymptomInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the symptoms saved for a consultation and hands the whole response to the view.
 */
public class SymptomPresenter {

    private final ShowSymptomInterface showSymptomInterface;

    public SymptomPresenter(Context context, ShowSymptomInterface showSymptomInterface) {
        this.showSymptomInterface = showSymptomInterface;
    }

    /**
     * GETs the consultation's symptoms; a response without a data list, or a failed request, is
     * only logged and leaves the view as it is.
     */
    public void getAllSymptom(int consultationId) {
        NewOkHttpRequests.getRequest(Api.GET_SYMP(consultationId), ResponseSymptom.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSymptom>() {
                    @Override
                    public void call(ResponseSymptom responseSymptom) {
                        if (responseSymptom.data != null) {
                            showSymptomInterface.showSymptom(responseSymptom);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
