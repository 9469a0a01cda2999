/*
 * Declares the chainable setters for building an EditText answer row: its id, its layout, four
 * lifecycle listeners typed to EditTextEpoxyModel_ and its holder, and the four values that
 * EditTextEpoxyModel reads in bind. Each method returns the builder so calls can be chained.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

public interface EditTextEpoxyModelBuilder {
  /**
   * The id overloads are alternative ways to give the row its identity: one or two longs, a
   * string, a string with a long, several strings, or several numbers.
   */
  EditTextEpoxyModelBuilder id(long id);

  EditTextEpoxyModelBuilder id(long id1, long id2);

  EditTextEpoxyModelBuilder id(@Nullable CharSequence key);

  EditTextEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  EditTextEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EditTextEpoxyModelBuilder id(@Nullable Number... ids);

  EditTextEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks receive the EditTextEpoxyModel_ and its holder, so a listener can read the row's
   * values without a cast.
   */
  EditTextEpoxyModelBuilder onBind(
      OnModelBoundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener);

  EditTextEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener);

  EditTextEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener);

  EditTextEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener);

  /**
   * bind reads the first option of this group, so the group must hold at least one option.
   */
  EditTextEpoxyModelBuilder optionGroup(OptionGroup optionGroup);

  EditTextEpoxyModelBuilder questionId(int questionId);

  EditTextEpoxyModelBuilder index(int index);

  /**
   * Called on every text change once the row is bound, so it must be set before the user can type.
   */
  EditTextEpoxyModelBuilder addSymptomInterface(AddSymptomInterface addSymptomInterface);

  /**
   * The parameter is marked nullable, so null is a permitted value.
   */
  EditTextEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
