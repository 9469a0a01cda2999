/*
 * Shows follow-up statuses. addModel(List) clears the list and adds one row per Followup in the
 * given order, so each call replaces the previous contents completely.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.FollowUpStatusEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Followup;

import java.util.List;

public class FollowupStatusAdapter extends EpoxyAdapter {

    public FollowupStatusAdapter(){

    }

    public void addModel(List<Followup> followupList){
        removeAllModels();
        for(int i=0;i<followupList.size();i++){
            addModel(new FollowUpStatusEpoxyModel_().followup(followupList.get(i)));
        }
    }
}
