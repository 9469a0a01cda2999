/*
 * Epoxy model for one symptom search result that shows the symptom name in a custom font. When the
 * row is tapped, it opens AddSymptomActivity with the chosen ResponseQuestion and finishes the
 * search screen. The holder gets its views through ButterKnife when Epoxy creates it.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.Activity.AddSymptomActivity;
import com.ixbelio.web.visitdoctorapp.Activity.SympSearchActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

@EpoxyModelClass(layout = R.layout.layout_symp_search)
public abstract class SympSearchEpoxyModel extends EpoxyModelWithHolder<SympSearchEpoxyModel.SympSearchEpoxyHolder> {

    /**
     * Set through the builder. bind reads symptomName from it and passes the whole object on as an
     * intent extra.
     */
    @EpoxyAttribute
    ResponseQuestion responseQuestion;

    @Override
    public void bind(SympSearchEpoxyHolder holder) {
        Typeface typeface = Typeface.createFromAsset(holder.name.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        holder.name.setTypeface(typeface);
        holder.name.setText(responseQuestion.symptomName);

        holder.parent.setOnClickListener(v->{
            Intent intent = new Intent(holder.name.getContext(), AddSymptomActivity.class);
            // Passing the object as an extra requires ResponseQuestion to be Serializable or
            // Parcelable.
            intent.putExtra("responseQuestion", responseQuestion);
            holder.name.getContext().startActivity(intent);
            // The new activity is started before the search activity is finished through its
            // static reference, so the search screen closes once a symptom is chosen.
            SympSearchActivity.sympSearch.finish();
        });
    }

    static class SympSearchEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
