/*
 * Renders one medicine search result with its brand and generic names. On tap, it hands the
 * medicine plus the consultation, prescription, template and diagnosis context to
 * AddMedicineActivity as intent extras. Whoever builds the list sets the attributes, and they are
 * read only at bind and click time. The holder caches the row's views, so bind only sets text and
 * the click listener.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.Activity.AddMedicineActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MedicineSearchActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Medicine;

/**
 * One medicine in the search results. Tapping it opens AddMedicineActivity with the medicine and
 * the prescription context, and closes the search screen.
 */
@EpoxyModelClass(layout = R.layout.layout_medicine_template)
public abstract class MedicineTemplateEpoxyModel extends EpoxyModelWithHolder<MedicineTemplateEpoxyModel.MedicineTemplateHolder> {

    /**
     * medicine must be non-null by bind time, since bind reads its brand_name and generic_name
     * fields directly.
     */
    @EpoxyAttribute
    Medicine medicine;
    @EpoxyAttribute
    int consultationId;
    @EpoxyAttribute
    boolean isAssistant;
    @EpoxyAttribute
    int prescriptionId;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    String diagnosis;
    @EpoxyAttribute
    int templateId;
    @EpoxyAttribute
    boolean isPublic;
    @EpoxyAttribute
    Diagnosis selectedDiagnosis;

    @Override
    public void bind(MedicineTemplateHolder holder) {
        holder.name.setText(medicine.brand_name);
        holder.genericName.setText(medicine.generic_name);
        // A fresh listener is set on every bind, replacing the one left by the previous model
        // bound to this recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started before MedicineSearchActivity.medicineSearch is
                // finished, and that static reference must be non-null when a row is tapped or the
                // click throws.
                Context context = view.getContext();
                // Each extra key matches an attribute name, and the receiving activity must read
                // the same keys.
                context.startActivity(new Intent(context, AddMedicineActivity.class)
                        .putExtra("medicine", medicine)
                        .putExtra("name", name)
                        .putExtra("consultationId", consultationId)
                        .putExtra("prescriptionId", prescriptionId)
                        .putExtra("isAssistant", isAssistant)
                        .putExtra("diagnosis", diagnosis)
                        .putExtra("templateId", templateId)
                        .putExtra("isPublic", isPublic)
                        .putExtra("selectedDiagnosis", selectedDiagnosis));
                // AddMedicineActivity reopens the search itself when the name is tapped.
                MedicineSearchActivity.medicineSearch.finish();
            }
        });
    }

    static class MedicineTemplateHolder extends EpoxyHolder {
        View itemView;
        TextView name;
        TextView genericName;

        @Override
        protected void bindView(View itemView) {
            // itemView is kept so bind can attach the click listener to the whole row.
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            genericName = itemView.findViewById(R.id.genericName);
        }
    }
}
