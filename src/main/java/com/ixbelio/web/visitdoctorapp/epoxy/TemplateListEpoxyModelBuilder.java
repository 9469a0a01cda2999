/*
 * Declares the chained setters used to set up a template list row before it is added to a
 * controller: id overloads, the two row attributes, layout, span size and lifecycle or visibility
 * listeners. Each setter returns the builder so calls can be chained.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.TemplateInterface;
import com.ixbelio.web.visitdoctorapp.model.Template;

/**
 * A builder interface with "setter" methods for each property in {@link
 * TemplateListEpoxyModel}
 */
public interface TemplateListEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixed key parts, and the library turns each form
   * into one long id used to match rows across updates.
   */
  TemplateListEpoxyModelBuilder id(@Nullable Number... ids);

  TemplateListEpoxyModelBuilder id(long id0, long id1);

  TemplateListEpoxyModelBuilder id(@Nullable CharSequence key);

  TemplateListEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  TemplateListEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

  TemplateListEpoxyModelBuilder id(long id);

  /** Set the {@link TemplateInterface} for this model. */
  TemplateListEpoxyModelBuilder templateInterface(TemplateInterface templateInterface);

  /** Set the {@link Template} for this model. */
  TemplateListEpoxyModelBuilder template(Template template);

  /**
   * Replaces the template_list layout declared on the model class with another layout resource.
   */
  TemplateListEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed on TemplateListEpoxyModel_ and receives the row's holder once the row
   * has been bound.
   */
  TemplateListEpoxyModelBuilder onBind(
      OnModelBoundListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder>
      listener);

  TemplateListEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TemplateListEpoxyModel_,
      TemplateListEpoxyModel.TemplateListEpoxyHolder> listener);

  TemplateListEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateListEpoxyModel_,
      TemplateListEpoxyModel.TemplateListEpoxyHolder> listener);

  TemplateListEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateListEpoxyModel_,
      TemplateListEpoxyModel.TemplateListEpoxyHolder> listener);

  /**
   * The callback chooses how many grid columns this row spans, and null means no override.
   */
  TemplateListEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
