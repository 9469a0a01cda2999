/*
 * Lists consultations, either replacing the list or adding to it. consultationIds is kept in step
 * with the rows so that no consultation id appears twice. One reusable loading row can be added
 * and removed around page loads.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.ConsultationEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.LoadingEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Consultation;

import java.util.ArrayList;
import java.util.List;

public class CasesAdapter extends EpoxyAdapter {
    List<Integer> consultationIds;
    /**
     * A single shared instance, so removeLoadingModel removes the same object that addLoadingModel
     * added.
     */
    LoadingEpoxyModel_ loadingModel = new LoadingEpoxyModel_();

    public CasesAdapter(Context context){
    consultationIds=new ArrayList<>();
    }

    /**
     * When onTop is false, the rows and ids are cleared first. When onTop is true, new rows go
     * after the existing ones. In both cases an id already present is skipped, including an id
     * repeated within the same batch.
     */
    public void addConsultation(List<Consultation> consultationList,boolean onTop){
        if(!onTop){
            removeAllModels();
            consultationIds.clear();
        }
        for(int i=0;i<consultationList.size();i++){
            if(!consultationIds.contains(consultationList.get(i).consultationId)){
                consultationIds.add(consultationList.get(i).consultationId);
                addModel(new ConsultationEpoxyModel_().consultation(consultationList.get(i)));
            }
        }
    }

    /**
     * Clears the ids along with the rows, so a later batch is not filtered against old ids.
     */
    public void remove(){
        consultationIds.clear();
        removeAllModels();
    }

    /**
     * The loading row shown at the end while a further page loads.
     */
    public void addLoadingModel() {
        addModel(loadingModel);
    }

    public void removeLoadingModel() {
        removeModel(loadingModel);
    }
}
