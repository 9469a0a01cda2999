/*
 * Holds the lab tests the user has chosen. addTests appends one row, and removeTests rebuilds all
 * rows from the list it is given. Every row is wired to the shared search interface.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.epoxy.UserSelectedLabTestEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Lab;

import java.util.List;

public class LabTestAddSearchResultAdapter extends EpoxyAdapter {

    LabTestSearchInterface searchInterface;
    public LabTestAddSearchResultAdapter(LabTestSearchInterface searchInterface) {
        this.searchInterface=searchInterface;
    }

    public void addTests(Lab lab){
        addModel(new UserSelectedLabTestEpoxyModel_().lab(lab).searchInterface(searchInterface));
    }
    /**
     * Removal works by clearing and re-adding, so the caller must pass the list as it should look
     * afterwards.
     */
    public void removeTests(List<Lab> list){
        removeAllModels();
        for(int i=0;i<list.size();i++){
            addModel(new UserSelectedLabTestEpoxyModel_().lab(list.get(i)).searchInterface(searchInterface));
        }
    }
}
