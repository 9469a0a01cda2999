/*
 * Manages a paged template list in which template models are appended batch by batch. A single
 * loading model can be added at the end while the next page loads and then removed.
 * removeAllTemplates resets the list for a fresh load.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.TemplateInterface;
import com.ixbelio.web.visitdoctorapp.epoxy.LoadingEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.TemplateListEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Template;

import java.util.List;

public class TemplateListAdapter extends EpoxyAdapter {

    /**
     * One instance is kept for the adapter's lifetime, so removeLoadingModel removes exactly the
     * object that addLoadingModel inserted.
     */
    LoadingEpoxyModel_ loadingModel = new LoadingEpoxyModel_();

    /**
     * Appends without clearing, so each page of results lands after earlier pages and after the
     * loading model if it is still shown.
     */
    public void addTemplates(List<Template> templateList, TemplateInterface templateInterface) {
        for (int i = 0; i < templateList.size(); i++) {
            addModel(
                    new TemplateListEpoxyModel_().template(templateList.get(i)).templateInterface(templateInterface));
        }
    }

    public void removeAllTemplates() {
        removeAllModels();
    }

    public void addLoadingModel() {
        addModel(loadingModel);
    }

    public void removeLoadingModel() {
        removeModel(loadingModel);
    }
}
