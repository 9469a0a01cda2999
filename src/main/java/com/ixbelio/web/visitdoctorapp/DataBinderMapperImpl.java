/*
 * Resolves a layout resource id and an inflated root view into the matching binding object for
 * eleven data-bound layouts. getDataBinder first turns the resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected
 * string for that layout before constructing the binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. All tables are static and filled once in
 * static initializers, so both lookup tables must be kept in step whenever a layout is added or
 * renamed.
 */
package com.ixbelio.web.visitdoctorapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixbelio.web.visitdoctorapp.databinding.ActivitySearchSymptomsBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.AddEventToCalenderBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.CallFragmentRequestBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.ChooseDiagnosisActivityBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.CompleteCancelDialogBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.EnterDiagnosisDialogBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.MarkConsultationCompleteDialogBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.RatingBarLayoutBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.RescheduleCancellationDialogBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.ThankyouYouLayoutBindingImpl;
import com.ixbelio.web.visitdoctorapp.databinding.WhatWentWrongLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps each data-bound layout to its binding class, in the form the data binding compiler generates.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. The value
   * 0 therefore means "not one of these layouts", and getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITY_CHOOSE_DIAGNOSIS = 1;
  private static final int LAYOUT_ACTIVITY_SEARCH_SYMPTOM = 2;
  private static final int LAYOUT_ADD_EVENT_TO_CALENDER_DIALOG = 3;
  private static final int LAYOUT_CANCELLATION_DIALOG_RESCHEDULE = 4;
  private static final int LAYOUT_COMPLETE_CANCEL_DIALOG = 5;
  private static final int LAYOUT_ENTER_DIAGNOSIS_DIALOG = 6;
  private static final int LAYOUT_FRAGMENT_CALLBACK_REQUEST = 7;
  private static final int LAYOUT_MARK_CONSULTATION_COMPLETE_DIALOG = 8;
  private static final int LAYOUT_RATING_BAR_LAYOUT = 9;
  private static final int LAYOUT_THANKYOU_LAYOUT = 10;
  private static final int LAYOUT_WHAT_WENT_WRONG_LAYOUT = 11;

  /**
   * The initial capacity of 11 matches the eleven entries put below. A resource id not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.activity_choose_diagnosis, LAYOUT_ACTIVITY_CHOOSE_DIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.activity_search_symptom, LAYOUT_ACTIVITY_SEARCH_SYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.add_event_to_calender_dialog, LAYOUT_ADD_EVENT_TO_CALENDER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.cancellation_dialog_reschedule, LAYOUT_CANCELLATION_DIALOG_RESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.complete_cancel_dialog, LAYOUT_COMPLETE_CANCEL_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.enter_diagnosis_dialog, LAYOUT_ENTER_DIAGNOSIS_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.fragment_callback_request, LAYOUT_FRAGMENT_CALLBACK_REQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.mark_consultation_complete_dialog, LAYOUT_MARK_CONSULTATION_COMPLETE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.rating_bar_layout, LAYOUT_RATING_BAR_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.thankyou_layout, LAYOUT_THANKYOU_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.web.visitdoctorapp.R.layout.what_went_wrong_layout, LAYOUT_WHAT_WENT_WRONG_LAYOUT);
  }

  /**
   * Returns null when layoutId has no entry in the table. For a known layout, the root view's tag
   * must be present and must equal the exact "layout/<name>_0" string. A null tag throws
   * RuntimeException, and any other tag throws IllegalArgumentException that carries the tag it
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the root was inflated from. A missing tag is reported on its
      // own before the per-layout string comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CHOOSE_DIAGNOSIS: {
          // For example, a root from activity_choose_diagnosis tagged
          // "layout/activity_choose_diagnosis_0" gets ChooseDiagnosisActivityBindingImpl. The same
          // layout id with any other tag falls through to the throw below instead of being bound.
          if ("layout/activity_choose_diagnosis_0".equals(tag)) {
            return new ChooseDiagnosisActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SEARCH_SYMPTOM: {
          if ("layout/activity_search_symptom_0".equals(tag)) {
            return new ActivitySearchSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ADD_EVENT_TO_CALENDER_DIALOG: {
          if ("layout/add_event_to_calender_dialog_0".equals(tag)) {
            return new AddEventToCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_event_to_calender_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATION_DIALOG_RESCHEDULE: {
          if ("layout/cancellation_dialog_reschedule_0".equals(tag)) {
            return new RescheduleCancellationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_dialog_reschedule is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETE_CANCEL_DIALOG: {
          if ("layout/complete_cancel_dialog_0".equals(tag)) {
            return new CompleteCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTER_DIAGNOSIS_DIALOG: {
          if ("layout/enter_diagnosis_dialog_0".equals(tag)) {
            return new EnterDiagnosisDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_diagnosis_dialog is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names here: fragment_callback_request maps
        // to CallFragmentRequestBindingImpl. Go by this switch, not by the names, when tracing a
        // layout to its binding.
        case  LAYOUT_FRAGMENT_CALLBACK_REQUEST: {
          if ("layout/fragment_callback_request_0".equals(tag)) {
            return new CallFragmentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_callback_request is invalid. Received: " + tag);
        }
        case  LAYOUT_MARK_CONSULTATION_COMPLETE_DIALOG: {
          if ("layout/mark_consultation_complete_dialog_0".equals(tag)) {
            return new MarkConsultationCompleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_consultation_complete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATING_BAR_LAYOUT: {
          if ("layout/rating_bar_layout_0".equals(tag)) {
            return new RatingBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THANKYOU_LAYOUT: {
          if ("layout/thankyou_layout_0".equals(tag)) {
            return new ThankyouYouLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thankyou_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WHAT_WENT_WRONG_LAYOUT: {
          if ("layout/what_went_wrong_layout_0".equals(tag)) {
            return new WhatWentWrongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for what_went_wrong_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for layouts with several roots. Only the first view is used for both the tag check and
   * the binding. A null or empty array yields null instead of an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Maps a "layout/<name>_0" tag to its resource id. It returns 0 for a null tag or for a tag not
   * in InnerLayoutIdLookup, the same zero-means-absent convention as the other table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing. HashMap.get returns null for an unknown tag, and
    // unboxing that null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 ("_all") is registered, so any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The list holds one mapper, from the data binding base-adapters library, so layouts resolved by
   * that mapper are included as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern. Its keys must equal the tag strings checked in
   * getDataBinder, otherwise getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_choose_diagnosis_0", com.ixbelio.web.visitdoctorapp.R.layout.activity_choose_diagnosis);
      sKeys.put("layout/activity_search_symptom_0", com.ixbelio.web.visitdoctorapp.R.layout.activity_search_symptom);
      sKeys.put("layout/add_event_to_calender_dialog_0", com.ixbelio.web.visitdoctorapp.R.layout.add_event_to_calender_dialog);
      sKeys.put("layout/cancellation_dialog_reschedule_0", com.ixbelio.web.visitdoctorapp.R.layout.cancellation_dialog_reschedule);
      sKeys.put("layout/complete_cancel_dialog_0", com.ixbelio.web.visitdoctorapp.R.layout.complete_cancel_dialog);
      sKeys.put("layout/enter_diagnosis_dialog_0", com.ixbelio.web.visitdoctorapp.R.layout.enter_diagnosis_dialog);
      sKeys.put("layout/fragment_callback_request_0", com.ixbelio.web.visitdoctorapp.R.layout.fragment_callback_request);
      sKeys.put("layout/mark_consultation_complete_dialog_0", com.ixbelio.web.visitdoctorapp.R.layout.mark_consultation_complete_dialog);
      sKeys.put("layout/rating_bar_layout_0", com.ixbelio.web.visitdoctorapp.R.layout.rating_bar_layout);
      sKeys.put("layout/thankyou_layout_0", com.ixbelio.web.visitdoctorapp.R.layout.thankyou_layout);
      sKeys.put("layout/what_went_wrong_layout_0", com.ixbelio.web.visitdoctorapp.R.layout.what_went_wrong_layout);
    }
  }
}
