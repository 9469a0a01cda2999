/*
 * Shows one line of header text in a list row. The holder looks up the TextView once in bindView,
 * and bind copies the title attribute into it, so each bind only sets text.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * Header row above lab test and medicine search results, e.g. "4 Search Results".
 */
@EpoxyModelClass(layout = R.layout.layout_lab_test_title)
public abstract class LabTestSearchTitleEpoxyModel extends EpoxyModelWithHolder<LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> {

    @EpoxyAttribute
    String title;

    @Override
    public void bind(LabTestSearchTitleEpoxyHolder holder) {
        // A null title leaves the TextView blank, because setText accepts null.
        holder.title.setText(title);
    }

    static class LabTestSearchTitleEpoxyHolder extends EpoxyHolder {
        TextView title;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.title);
        }
    }
}
