/*
 * Defines an abstract list item that shows one string in the layout_title layout: the holder fills
 * its TextView through ButterKnife when its view is created, and bind copies the title attribute
 * into that view.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;

@EpoxyModelClass(layout = R.layout.layout_title)
public abstract class TitleEpoxyModel extends EpoxyModelWithHolder<TitleEpoxyModel.TitleEpoxyHolder> {

    @EpoxyAttribute
    String title;

    @Override
    public void bind(TitleEpoxyHolder holder) {
        // Runs on every bind of a reused holder, so the previous row's text is always overwritten.
        holder.title.setText(title);
    }

    static class TitleEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            // Fills the @BindView fields from itemView; this must happen before bind reads
            // holder.title.
            ButterKnife.bind(this, itemView);
        }
    }
}
