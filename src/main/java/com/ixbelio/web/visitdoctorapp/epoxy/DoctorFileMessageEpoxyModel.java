/*
 * Describes a list row for a file message. bind hides the progress and size views and shows the
 * message's document file name only when it has one. It also makes the whole row launch an
 * ACTION_VIEW intent for the message's prescription link when tapped. The row's only data is the
 * message attribute, set through the builder. The holder's views are filled by bindView when the
 * holder is created, which happens before bind runs.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

@EpoxyModelClass(layout = R.layout.layout_doctor_file_message)
public abstract class DoctorFileMessageEpoxyModel extends EpoxyModelWithHolder<DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> {

  @EpoxyAttribute
  PubnubMessage message;

  @Override
  public void bind(DoctorFileMessageHolder holder) {
    holder.progressBar.setVisibility(View.GONE);
    // A null or empty name hides the view rather than leaving it visible. This keeps a recycled
    // row from showing an earlier message's name.
    if (message.documentFileName != null && !message.documentFileName.isEmpty()) {
      holder.fileName.setText(message.documentFileName);
      holder.fileName.setVisibility(View.VISIBLE);
    } else {
      holder.fileName.setVisibility(View.GONE);
    }

    holder.fileSize.setVisibility(View.GONE);
    // A new listener replaces the old one on every bind. It reads the model's message field at tap
    // time, not at bind time.
    holder.parent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap does nothing when the link is null or empty. Otherwise the link is parsed into a
        // Uri and started from the context of a holder view.
        if (message.prescriptionLink != null && !message.prescriptionLink.isEmpty()) {
          holder.progressBar.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.prescriptionLink)));

        }
      }
    });

  }

  static class DoctorFileMessageHolder extends EpoxyHolder {

    @BindView(R.id.fileName)
    TextView fileName;

    @BindView(R.id.fileSize)
    TextView fileSize;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.done_tick)
    AppCompatImageView doneTick;

    @BindView(R.id.parent)
    LinearLayout parent;

    @Override
    protected void bindView(View itemView) {
      // Fills every @BindView field from itemView through the view binding class. bind
      // dereferences these fields, so this must run first.
      ButterKnife.bind(this, itemView);
    }
  }
}
