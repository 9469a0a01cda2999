/*
 * Builds the Epoxy model list for a summary screen. addPastTreatment replaces the whole list with
 * one attachment model per past treatment, while addSummaryAttachmentBubble appends a bubble after
 * whatever is already shown. addSymptom only empties the list.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.SummaryAttachmentBubbleEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.SummaryAttachmentEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.PastTreatment;
import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;

import java.util.List;

public class SummaryAdapter extends EpoxyAdapter {
    public void addSymptom(ResponseSummary responseSummary) {
        removeAllModels();
    }


    /**
     * The list is cleared first, so calling this again shows only the new treatments instead of
     * adding to the old ones.
     */
    public void addPastTreatment(List<PastTreatment> dataobject) {
        removeAllModels();
        for (int i = 0; i < dataobject.size(); i++) {
            addModel(new SummaryAttachmentEpoxyModel_().pastTreatment(dataobject.get(i)));
        }
    }

    /**
     * Nothing is cleared here, so each call adds one more bubble at the end of the current list.
     */
    public void addSummaryAttachmentBubble(String s) {
        addModel(new SummaryAttachmentBubbleEpoxyModel_().attachment(s));
    }

    public SummaryAdapter(Context context) {
        enableDiffing();
    }
}
