/*
 * Shows doctor suggestions. addSearchResult replaces the list with one row per Doctor, each wired
 * to the interface passed in that call, and remove empties the list.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.DoctorSuggestionEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Doctor;
import com.ixbelio.web.visitdoctorapp.view.DoctorSuggestionInterface;

import java.util.List;

public class SearchDoctorAdapter extends EpoxyAdapter {

    /**
     * The interface is passed with each call rather than stored, so each batch of rows may report
     * to a different listener.
     */
    public void addSearchResult(List<Doctor> doctorList, DoctorSuggestionInterface doctorSuggestionInterface){
    removeAllModels();
    for(int i=0;i<doctorList.size();i++){
        addModel(new DoctorSuggestionEpoxyModel_().doctor(doctorList.get(i)).doctorSuggestionInterface(doctorSuggestionInterface));
    }
    }

    public void remove(){
        removeAllModels();
    }
}
