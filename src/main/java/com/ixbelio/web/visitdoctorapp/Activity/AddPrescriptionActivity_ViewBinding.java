/*
 * Connects AddPrescriptionActivity's view fields to the views in its layout and releases them
 * again. As with the other binder, the single-argument constructor searches the window's decor
 * view, each lookup must find a view of the stated type, and unbind clears the fields exactly
 * once.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class AddPrescriptionActivity_ViewBinding implements Unbinder {
  private AddPrescriptionActivity target;

  @UiThread
  public AddPrescriptionActivity_ViewBinding(AddPrescriptionActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPrescriptionActivity_ViewBinding(AddPrescriptionActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different class, and names
    // the field in the error message.
    target.preview_prescription = Utils.findRequiredViewAsType(source, R.id.preview_prescription, "field 'preview_prescription'", Button.class);
    target.add_medicine = Utils.findRequiredViewAsType(source, R.id.add_medicine, "field 'add_medicine'", Button.class);
    target.add_symptoms = Utils.findRequiredViewAsType(source, R.id.add_symptoms, "field 'add_symptoms'", Button.class);
    target.add_lab = Utils.findRequiredViewAsType(source, R.id.add_lab, "field 'add_lab'", Button.class);
    // back is bound as an AppCompatImageView rather than a Button, so the layout view with this id
    // must be of that type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.diagnosis = Utils.findRequiredViewAsType(source, R.id.diagnosis, "field 'diagnosis'", TextView.class);
    target.advice = Utils.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
    // Several field names differ from their ids: medicineContainer is R.id.parent, adviceContainer
    // is parent1, labContainer is parent2 and send_text is R.id.send. Any layout change has to
    // keep these pairs in step.
    target.medicineContainer = Utils.findRequiredViewAsType(source, R.id.parent, "field 'medicineContainer'", LinearLayout.class);
    target.parentSymptom = Utils.findRequiredViewAsType(source, R.id.parentSymptom, "field 'parentSymptom'", LinearLayout.class);
    target.send_text = Utils.findRequiredViewAsType(source, R.id.send, "field 'send_text'", Button.class);
    target.add_advice_button = Utils.findRequiredViewAsType(source, R.id.add_advice_button, "field 'add_advice_button'", Button.class);
    target.adviceContainer = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'adviceContainer'", LinearLayout.class);
    target.labContainer = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'labContainer'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPrescriptionActivity target = this.target;
    // Rejects a second unbind, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview_prescription = null;
    target.add_medicine = null;
    target.add_symptoms = null;
    target.add_lab = null;
    target.back = null;
    target.diagnosis = null;
    target.advice = null;
    target.medicineContainer = null;
    target.parentSymptom = null;
    target.send_text = null;
    target.add_advice_button = null;
    target.adviceContainer = null;
    target.labContainer = null;
    target.edit = null;
  }
}
