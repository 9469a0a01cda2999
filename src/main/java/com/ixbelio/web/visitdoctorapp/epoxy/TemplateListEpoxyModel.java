/*
 * Shows one saved template as a list row whose title comes from template.title. The edit and
 * delete controls are shown only for templates that are not public. Clicks on send, edit and
 * delete are passed to templateInterface with the template's id, and send and edit also pass its
 * public flag. The row's holder fills its view fields from the template_list layout through a
 * ButterKnife view binding.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.TemplateInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Template;

@EpoxyModelClass(layout = R.layout.template_list)
public abstract class TemplateListEpoxyModel extends EpoxyModelWithHolder<TemplateListEpoxyModel.TemplateListEpoxyHolder> {

    @EpoxyAttribute
    Template template;

    @EpoxyAttribute
    TemplateInterface templateInterface;

    @Override
    public void bind(@NonNull TemplateListEpoxyHolder holder) {
        // template must be set before binding, because a null template fails here when its title
        // is read.
        holder.name.setText(this.template.title);
        // Public templates cannot be edited or deleted
        if(this.template.isPublic){
          holder.edit.setVisibility(View.GONE);
          holder.delete.setVisibility(View.GONE);
        } else {
          // Holders are reused between rows, so visibility is set in both branches; otherwise a
          // private row could keep GONE controls left over from a public one.
          holder.edit.setVisibility(View.VISIBLE);
          holder.delete.setVisibility(View.VISIBLE);
        }
        // Click listeners are replaced on every bind, so a reused holder never reports the id of
        // the template it showed before.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateInterface.ediTemplate(template.id, template.isPublic);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateInterface.deleteTemplate(template.id);
            }
        });

      holder.send.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          templateInterface.sendTemplate(template.id, template.isPublic);

        }
      });
    }

    /**
     * Holds the row's views for reuse, so bind does not look them up again on every call.
     */
    static class TemplateListEpoxyHolder extends EpoxyHolder {
      @BindView(R.id.name)
      TextView name;
      @BindView(R.id.send)
      Button send;

      @BindView(R.id.edit)
      Button edit;
      @BindView(R.id.delete)
      TextView delete;


        @Override
        protected void bindView(@NonNull View itemView) {
          // Fills the four annotated fields from itemView, using the matching ViewBinding class,
          // and must run before bind reads any of them.
          ButterKnife.bind(this, itemView);
        }
    }
}
