/*
 * Renders one lab test search result row and lets the user toggle whether that lab is selected.
 * Binding sets the font and the name, then shows an add icon or a tick depending on the lab's
 * current isSelected flag. A click flips the flag, swaps the icon and reports the add or removal
 * to the search interface. The holder finds its views through ButterKnife.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Lab;

@EpoxyModelClass(layout = R.layout.layout_lab_test_search_result)
public abstract class LabTestTemplateEpoxyModel extends EpoxyModelWithHolder<LabTestTemplateEpoxyModel.LabTestEpoxyHolder> {

    /**
     * Receives add and remove calls when the row is clicked; it must be set before a click
     * happens.
     */
    @EpoxyAttribute
    LabTestSearchInterface searchInterface;
    /**
     * Source of the name and the selection flag. The click handler changes this object's
     * isSelected field directly.
     */
    @EpoxyAttribute
    Lab lab;


    @Override
    public void bind(LabTestEpoxyHolder holder) {
        // The typeface is loaded from the app assets on every bind, not cached.
        Typeface typeface = Typeface.createFromAsset(holder.name.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        holder.name.setTypeface(typeface);
        holder.name.setText(lab.name);
        // The icon reflects the stored flag, so a recycled row shows the correct state for
        // whichever lab it is bound to.
        if (!lab.isSelected)
            holder.imageView.setImageResource(R.drawable.ic_add_background);
        else {
            holder.imageView.setImageResource(R.drawable.ic_green_tick);
        }

        // A new listener replaces the old one on each bind, so clicks always act on this model's
        // lab and holder.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon changes first, then the interface is told, and the flag is updated
                // last. While the interface runs, the flag still shows the state before the click.
                if (!lab.isSelected) {
                    holder.imageView.setImageResource(R.drawable.ic_green_tick);
                    searchInterface.addSelectedTest(lab);
                    lab.isSelected = true;
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_add_background);
                    searchInterface.removeSelectedTest(lab);
                    lab.isSelected = false;
                }
            }
        });
    }


    /**
     * Holds the name text, the state icon and the clickable parent layout of one row.
     */
    static class LabTestEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.image)
        ImageView imageView;


        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            // Fills the three annotated fields from the item view; a required view that is missing
            // throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
