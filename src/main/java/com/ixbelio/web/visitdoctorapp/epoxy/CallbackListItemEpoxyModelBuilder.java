/*
 * Sets out the chainable setters used to build a callback list row model. Every method returns the
 * builder itself, so calls can be strung together in one expression. It covers the id overloads,
 * layout and span size settings, the four lifecycle listeners and the three attributes of
 * CallbackListItemEpoxyModel. The listener types use CallbackListItemEpoxyModel_ and its holder,
 * so callbacks receive the concrete model.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.CallbackResult;
import com.ixbelio.web.visitdoctorapp.view.CallbackSelectedListener;

public interface CallbackListItemEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixes of both as ways to give the model its
   * identity.
   */
  CallbackListItemEpoxyModelBuilder id(long id);

  CallbackListItemEpoxyModelBuilder id(long id1, long id2);

  CallbackListItemEpoxyModelBuilder id(@Nullable CharSequence key);

  CallbackListItemEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CallbackListItemEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  CallbackListItemEpoxyModelBuilder id(@Nullable Number... ids);

  CallbackListItemEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CallbackListItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener run after the row is bound.
   */
  CallbackListItemEpoxyModelBuilder onBind(
      OnModelBoundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> listener);

  CallbackListItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> listener);

  CallbackListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> listener);

  CallbackListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> listener);

  /**
   * Sets the data that bind reads. It must be set, with a non-null callType and
   * pendingMessageObject, before the row is bound.
   */
  CallbackListItemEpoxyModelBuilder callbackResult(CallbackResult callbackResult);

  /**
   * Receives the row's click actions.
   */
  CallbackListItemEpoxyModelBuilder callbackSelectedListener(
      CallbackSelectedListener callbackSelectedListener);

  /**
   * Stores the row position as a model attribute.
   */
  CallbackListItemEpoxyModelBuilder position(int position);
}
