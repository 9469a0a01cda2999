/*
 * Shows lab test search results under a title row. addSearchResult replaces everything with the
 * title and one row per Lab. addTitle replaces everything with a no-results heading. addLastResult
 * appends one more result. Every result row gets the shared search interface.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.epoxy.LabTestSearchTitleEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.LabTestTemplateEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Lab;

import java.util.List;

public class LabTestSearchAdapter extends EpoxyAdapter {

    LabTestSearchInterface searchInterface;
    public LabTestSearchAdapter(Context context, LabTestSearchInterface searchInterface) {
        this.searchInterface=searchInterface;
    }


    public void addSearchResult(List<Lab> labList, String title){
        removeAllModels();
        addModel(new LabTestSearchTitleEpoxyModel_().title(title));
        for(int i=0;i<labList.size();i++){
            addModel(new LabTestTemplateEpoxyModel_().lab(labList.get(i)).searchInterface(searchInterface));
        }
    }

    public void addTitle(){
        removeAllModels();
        addModel(new LabTestSearchTitleEpoxyModel_().title("No search results found"));
    }

    /**
     * Appends without clearing, so the new row goes after the existing results or the title.
     */
    public void addLastResult( Lab lab) {
        addModel(new LabTestTemplateEpoxyModel_().lab(lab).searchInterface(searchInterface));
    }

    public void remove() {
        removeAllModels();
    }
}
