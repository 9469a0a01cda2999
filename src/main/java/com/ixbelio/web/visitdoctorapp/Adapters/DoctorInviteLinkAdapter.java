package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorInviteCenterLinkEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Practices;

import java.util.List;

public class DoctorInviteLinkAdapter extends EpoxyAdapter {

    /**
     * Replaces the list with one invite-link row per practice, in list order.
     */
    public void addCard(List<Practices> practices) {
        removeAllModels();
        for (int i = 0; i < practices.size(); i++) {
            addModel(new DoctorInviteCenterLinkEpoxyModel_().practice(practices.get(i)));
        }
    }
}
