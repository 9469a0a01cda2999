/*
 * Shows loading_layout as an Epoxy list item with no attributes. Its holder's bindView is empty,
 * so no view references are kept.
 */
package com.ixbelio.web.visitdoctorapp.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.web.visitdoctorapp.R

@EpoxyModelClass(layout = R.layout.loading_layout)
abstract class LoadingEpoxyModel : EpoxyModelWithHolder<LoadingEpoxyModel.LoadingEpoxyHolder>() {

    class LoadingEpoxyHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {

        }
    }
}
