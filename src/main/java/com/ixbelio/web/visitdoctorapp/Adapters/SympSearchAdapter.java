/*
 * Shows search results as Epoxy models. Each call replaces the previous results and stamps the
 * given consultation id onto every question first.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.SympSearchEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

import java.util.List;

public class SympSearchAdapter extends EpoxyAdapter {

    public SympSearchAdapter(Context context) {
    }

    /**
     * This overloads EpoxyAdapter's addModel. The call inside the loop passes a single model, so
     * it resolves to the inherited single-model version and does not recurse.
     */
    public void addModel(List<ResponseQuestion> responseSearchQuestionList, int consultationId) {
        removeAllModels();
        for (int i = 0; i < responseSearchQuestionList.size(); i++) {
            // This changes the caller's objects, so the consultation id stays set on them after
            // this returns.
            responseSearchQuestionList.get(i).consultationId = consultationId;
            addModel(new SympSearchEpoxyModel_().responseQuestion(responseSearchQuestionList.get(i)));
        }
    }

}
