package com.ixbelio.web.visitdoctorapp.view;

import android.view.Menu;

import com.ixbelio.web.visitdoctorapp.model.Consultation;
import com.ixbelio.web.visitdoctorapp.model.Sponsor;

import java.util.List;

/**
 * What CaseFragmentPresenter reports: the sponsors for the filter menu (MainActivity) and the
 * recent cases (CasesFragment). A null list of cases means the call failed.
 */
public interface CaseView {

    void showSponsors(List<Sponsor> sponsors, Menu menu);

    /**
     * The first page of cases, or the result of a search; it replaces the list.
     */
    void showCase(List<Consultation> consultations);

    /**
     * A further page; scrollTo is the position its first case takes in the list.
     */
    void showCaseAfterPagination(List<Consultation> consultations, int scrollTo);
}
