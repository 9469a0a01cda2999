package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.Practices;

/**
 * A builder interface for creating {@link DoctorInviteCenterLinkEpoxyModel} models.
 */
public interface DoctorInviteCenterLinkEpoxyModelBuilder {
  /**
   * Adds an id for this model.
   *
   * @param itemId The model id to use.
   * @see EpoxyModel#id(long)
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(long itemId);

  /**
   * Adds an id for this model.
   *
   * @see EpoxyModel#id(long, long)
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(long id1, long id2);

  /**
   * Adds an id for this model.
   *
   * @param idString see {@link EpoxyModel#id(CharSequence)} }
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(@Nullable CharSequence idString);

  /**
   * Adds an id for this model.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(@Nullable CharSequence id1,
      long id2);

  /**
   * Adds an id for this model.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Adds an id for this model.
   *
   * @param ids see {@link EpoxyModel#id(Number...)} }
   */
  DoctorInviteCenterLinkEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Layout to be used for this model.
   * <p>
   * Default: {@link R.layout#layout_center_invite_link}
   */
  DoctorInviteCenterLinkEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener runs after bind with the model, holder and position. Only whether one is set, not
   * which, affects the model's equals.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder onBind(
      OnModelBoundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder> listener);

  DoctorInviteCenterLinkEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder> listener);

  /**
   * This is called before the base handler, with visible percentages and pixel sizes.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder> listener);

  DoctorInviteCenterLinkEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder> listener);

  /**
   * Passing null keeps the default span size.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only row attribute. It takes part in equals and hashCode, so a Practices that
   * differs by equals makes the row count as changed. Set it before the model is bound.
   */
  DoctorInviteCenterLinkEpoxyModelBuilder practice(Practices practice);
}
