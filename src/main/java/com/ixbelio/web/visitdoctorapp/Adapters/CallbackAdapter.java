/*
 * Shows the list of callback requests. addCallbackModel rebuilds it with one row per
 * CallbackResult, and each row carries the shared selection listener and its index, so a tap can
 * be reported with its position. removeAllDetails empties the list.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.epoxy.CallbackListItemEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.CallbackResult;
import com.ixbelio.web.visitdoctorapp.view.CallbackSelectedListener;

import java.util.List;

public class CallbackAdapter extends EpoxyAdapter {

    private CallbackSelectedListener callbackSelectedListener;

    public CallbackAdapter(CallbackSelectedListener callbackSelectedListener){
        this.callbackSelectedListener = callbackSelectedListener;
    }

    public void addCallbackModel(List<CallbackResult> details){
        removeAllModels();
        // Because all rows were just removed, i equals the row's index in the adapter.
        for(int i=0;i< details.size();i++){
            addModel(new CallbackListItemEpoxyModel_().callbackResult(details.get(i)).callbackSelectedListener(callbackSelectedListener).position(i));
        }
    }

    public void removeAllDetails() {
        removeAllModels();
    }
}
