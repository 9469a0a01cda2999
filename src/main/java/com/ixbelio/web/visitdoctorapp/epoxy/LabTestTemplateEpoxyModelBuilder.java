/*
 * Declares the chained configuration calls for the lab test result model, each returning the
 * builder so calls can be strung together. It covers the id forms, the two model attributes, the
 * layout, span size and the four lifecycle listeners. The listener types are bound to
 * LabTestTemplateEpoxyModel_ and LabTestEpoxyHolder, so callbacks receive the concrete model and
 * holder.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.model.Lab;

public interface LabTestTemplateEpoxyModelBuilder {
  /**
   * The id overloads offer different ways to give the row a stable identity from numbers, strings
   * or mixes of both.
   */
  LabTestTemplateEpoxyModelBuilder id(long id);

  LabTestTemplateEpoxyModelBuilder id(long id1, long id2);

  LabTestTemplateEpoxyModelBuilder id(@Nullable CharSequence key);

  LabTestTemplateEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  LabTestTemplateEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LabTestTemplateEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the receiver of add and remove calls made when the row is clicked.
   */
  LabTestTemplateEpoxyModelBuilder searchInterface(LabTestSearchInterface searchInterface);

  /**
   * Sets the lab whose name and selection state the row shows and toggles.
   */
  LabTestTemplateEpoxyModelBuilder lab(Lab lab);

  /**
   * Overrides the default result layout; a replacement layout still needs the views the holder
   * looks up.
   */
  LabTestTemplateEpoxyModelBuilder layout(@LayoutRes int res);

  /**
   * The listener runs after the row is bound and receives the model, the holder and the position.
   */
  LabTestTemplateEpoxyModelBuilder onBind(
      OnModelBoundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener);

  /**
   * The listener receives the model and holder when the row is unbound.
   */
  LabTestTemplateEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener);

  /**
   * Passing null keeps the default span size.
   */
  LabTestTemplateEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LabTestTemplateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener);

  LabTestTemplateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener);
}
