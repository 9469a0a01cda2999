package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * A fixed "Add Medicine" row; it has no attributes, so the layout is shown as inflated.
 */
@EpoxyModelClass(layout = R.layout.layout_add_medicine)
public abstract class AddMedicineEpoxyModel extends EpoxyModelWithHolder<AddMedicineEpoxyModel.AddMedicineViewHolder> {

    static class AddMedicineViewHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            // Nothing to look up: the row shows its layout as it is.
        }
    }
}
