/*
 * Renders one symptom as a tappable row: bind puts the symptom's name in the title view and sends
 * taps anywhere on the row to the listener, together with that same symptom. Both attributes are
 * lateinit, so both must be set before bind runs.
 */
package com.ixbelio.web.visitdoctorapp.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.web.visitdoctorapp.Adapters.OnChooseSymptomListener
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion

@EpoxyModelClass
abstract class SearchSymptomEpoxyModel : EpoxyModelWithHolder<SearchSymptomEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var symptom: ResponseQuestion

    /**
     * Left out of Epoxy's change check, so passing a new listener instance alone does not make the
     * row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: OnChooseSymptomListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = symptom.symptomName
        holder.parentLayout.setOnClickListener { listener.onSymptomSelected(symptom) }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_choose_symptom
    }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The !! throws at bind time if the inflated layout has no view with this id.
            title = itemView.findViewById(R.id.title)!!
            parentLayout = itemView.findViewById(R.id.parent)!!
        }

        lateinit var title: TextView
        lateinit var parentLayout: ConstraintLayout
    }
}
