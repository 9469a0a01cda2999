/*
 * Connects AddMedicineActivity's view fields to the views in its layout and disconnects them
 * again. The single-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id in the given root and fails if a view is missing or
 * has the wrong type. unbind sets the same fields back to null and may run only once.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null marks bindings that have already been released.
   */
  private AddMedicineActivity target;

  @UiThread
  public AddMedicineActivity_ViewBinding(AddMedicineActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMedicineActivity_ViewBinding(AddMedicineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not the stated class; the quoted
    // field name goes into that error message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.nameOfMed = Utils.findRequiredViewAsType(source, R.id.nameOfMed, "field 'nameOfMed'", EditText.class);
    target.genericName = Utils.findRequiredViewAsType(source, R.id.genericName, "field 'genericName'", EditText.class);
    target.morning = Utils.findRequiredViewAsType(source, R.id.morning, "field 'morning'", CheckBox.class);
    target.morningText = Utils.findRequiredViewAsType(source, R.id.morning_text, "field 'morningText'", TextView.class);
    target.afternoon = Utils.findRequiredViewAsType(source, R.id.afternoon, "field 'afternoon'", CheckBox.class);
    target.afternoonText = Utils.findRequiredViewAsType(source, R.id.afternoon_text, "field 'afternoonText'", TextView.class);
    target.night = Utils.findRequiredViewAsType(source, R.id.night, "field 'night'", CheckBox.class);
    target.nightText = Utils.findRequiredViewAsType(source, R.id.night_text, "field 'nightText'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", EditText.class);
    target.beforeFood = Utils.findRequiredViewAsType(source, R.id.beforeFoodBtn, "field 'beforeFood'", Button.class);
    target.afterFood = Utils.findRequiredViewAsType(source, R.id.afterFoodBtn, "field 'afterFood'", Button.class);
    target.dosageDescription = Utils.findRequiredViewAsType(source, R.id.dosageDescription, "field 'dosageDescription'", EditText.class);
    target.prescribedQuantity = Utils.findRequiredViewAsType(source, R.id.prescribedQuantity, "field 'prescribedQuantity'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedicineActivity target = this.target;
    // A second call fails here instead of silently clearing a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding references to its views.
    target.spinner = null;
    target.nameOfMed = null;
    target.genericName = null;
    target.morning = null;
    target.morningText = null;
    target.afternoon = null;
    target.afternoonText = null;
    target.night = null;
    target.nightText = null;
    target.duration = null;
    target.beforeFood = null;
    target.afterFood = null;
    target.dosageDescription = null;
    target.prescribedQuantity = null;
    target.cancel = null;
    target.add = null;
  }
}
