/*
 * Lists the chained setters for a selected lab test row, where each call returns the builder so a
 * row is set up in one expression. lab and searchInterface supply what the row shows and the
 * handler that removes the test. The id overloads set the row identity, and layout and
 * spanSizeOverride control appearance and grid width. The four listener setters attach callbacks
 * for binding, unbinding and visibility.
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

/**
 * A builder interface to generate {@link UserSelectedLabTestEpoxyModel_} objects.
 */
public interface UserSelectedLabTestEpoxyModelBuilder {

  UserSelectedLabTestEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The overloads build the id from a long, several numbers, two longs, or text combined with text
   * or a number. Rows keep the same identity across rebuilds only if they keep the same id.
   */
  UserSelectedLabTestEpoxyModelBuilder id(long id);

  UserSelectedLabTestEpoxyModelBuilder id(@Nullable Number... arg0);

  UserSelectedLabTestEpoxyModelBuilder id(long arg0, long arg1);

  UserSelectedLabTestEpoxyModelBuilder id(@Nullable CharSequence arg0);

  UserSelectedLabTestEpoxyModelBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  UserSelectedLabTestEpoxyModelBuilder id(@Nullable CharSequence arg0, long arg1);

  /**
   * The lab whose name fills the label and which is handed back when the cross is tapped.
   */
  UserSelectedLabTestEpoxyModelBuilder lab(Lab lab);

  UserSelectedLabTestEpoxyModelBuilder searchInterface(
      LabTestSearchInterface searchInterface);

  /**
   * Each listener setter takes callbacks typed to UserSelectedLabTestEpoxyModel_ and its holder,
   * so a callback gets the concrete model and views.
   */
  UserSelectedLabTestEpoxyModelBuilder onBind(
      OnModelBoundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder> listener);

  UserSelectedLabTestEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder> listener);

  UserSelectedLabTestEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder> listener);

  UserSelectedLabTestEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder> listener);

  /**
   * A null callback is allowed by the annotation.
   */
  UserSelectedLabTestEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
