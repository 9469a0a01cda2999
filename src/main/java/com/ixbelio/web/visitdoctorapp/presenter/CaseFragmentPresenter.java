package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseConsultation;
import com.ixbelio.web.visitdoctorapp.model.ResponseUserInfo;
import com.ixbelio.web.visitdoctorapp.view.CaseView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the recent cases (first page with the filter, further pages, name search) and the sponsors
 * of the filter menu, and reports them through CaseView. Only the latest cases request is kept: a
 * new one cancels a pending one.
 */
public class CaseFragmentPresenter {

    private final CaseView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription casesSubscription;

    public CaseFragmentPresenter(Context context, CaseView view) {
        this.view = view;
    }

    /**
     * The sponsors come with the doctor's login-info; a failure leaves the menu as it is.
     */
    public void getAllSponsors(Menu menu) {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.LOGIN_INFO, ResponseUserInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.sponsors != null) {
                        view.showSponsors(info.sponsors, menu);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * filter is CasesFragment.filter: "" or a query string starting with "?".
     */
    public void getAllCases(String filter) {
        loadCases(Api.API_GET_ALL_CASES + filter, -1);
    }

    /**
     * The page after the first one (pageNumber 1 is the second page), with the same filter.
     */
    public void getCasesAfterPagination(int pageNumber, String filter, int scrollTo) {
        loadCases(Api.GET_CASES_PAGINATION(pageNumber) + filter.replace('?', '&'), scrollTo);
    }

    public void searchUser(String name) {
        loadCases(Api.SEARCH_USER(Uri.encode(name)), -1);
    }

    /**
     * scrollTo < 0 replaces the list (showCase), else it is a further page. A failed call or a
     * reply without a list is reported as null.
     */
    private void loadCases(String url, int scrollTo) {
        if (casesSubscription != null) {
            subscriptions.remove(casesSubscription);
        }
        casesSubscription = NewOkHttpRequests.getRequest(url, ResponseConsultation.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (scrollTo < 0) view.showCase(response.consultations);
                    else view.showCaseAfterPagination(response.consultations, scrollTo);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (scrollTo < 0) view.showCase(null);
                    else view.showCaseAfterPagination(null, scrollTo);
                });
        subscriptions.add(casesSubscription);
    }

    public void dispose() {
        subscriptions.clear();
    }
}
