/*
 * Shows medicine search results for one prescription. The constructor captures the consultation
 * and prescription context once, and every medicine row receives those same values so it acts on
 * the right prescription. addSearchResult rebuilds the list under a title row, while addMedicine
 * appends one row.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.LabTestSearchTitleEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.MedicineTemplateEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Medicine;

import java.util.List;

public class MedicineSearchAdapter extends EpoxyAdapter {
    String name;
    int consultationId;
    boolean isAssistant;
    int prescriptionId;
    String diagnosis;
    int templateId;
    boolean isPublic;
    Diagnosis selectedDiagnosis;

    /**
     * The values are fixed for the adapter's lifetime, so every row created later uses them. A
     * different prescription context needs a new adapter.
     */
    public MedicineSearchAdapter(Context context,String name, int consultationId, boolean isAssistant, int prescriptionId, String diagnosis, int templateId, boolean isPublic,Diagnosis selectedDiagnosis) {
        this.name=name;
        this.consultationId=consultationId;
        this.isAssistant=isAssistant;
        this.prescriptionId=prescriptionId;
        this.diagnosis=diagnosis;
        this.templateId=templateId;
        this.isPublic=isPublic;
        this.selectedDiagnosis=selectedDiagnosis;
    }

    /**
     * Appends without clearing. Unlike the rows from addSearchResult, this row is not given
     * selectedDiagnosis.
     */
    public void addMedicine(Medicine medicine){
        addModel(new MedicineTemplateEpoxyModel_().medicine(medicine)
                .consultationId(consultationId).isAssistant(isAssistant).prescriptionId(prescriptionId)
                .name(name).diagnosis(diagnosis).templateId(templateId).isPublic(isPublic));
    }

    /**
     * Replaces the list with a row showing title, then one row per result. An empty
     * result leaves only the title.
     */
    public void addSearchResult(List<Medicine> searchResult, String title){
        removeAllModels();
        addModel(new LabTestSearchTitleEpoxyModel_().title(title));
        for(int i=0;i<searchResult.size();i++){
            addModel(new MedicineTemplateEpoxyModel_().medicine(searchResult.get(i))
                    .consultationId(consultationId).isAssistant(isAssistant).prescriptionId(prescriptionId)
                    .name(name).diagnosis(diagnosis).templateId(templateId).isPublic(isPublic).selectedDiagnosis(selectedDiagnosis));
        }
    }
}
