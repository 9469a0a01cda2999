/*
 * Renders one Diagnosis as a list row for Epoxy, which generates the concrete subclass. bind
 * writes the name into the title and sends taps on the row's parent layout to the listener along
 * with that diagnosis. Holder looks up both views once per created view, so bind only sets values.
 */
package com.ixbelio.web.visitdoctorapp.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.web.visitdoctorapp.Adapters.OnDiseaseListener
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.model.Diagnosis

@EpoxyModelClass
abstract class DiagnosisEpoxyModel : EpoxyModelWithHolder<DiagnosisEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var disease: Diagnosis

    /**
     * Left out of the model hash, so passing a new listener instance alone does not make Epoxy
     * treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: OnDiseaseListener


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = disease.name
        // Set on every bind, so a recycled row reports the diagnosis it now shows.
        holder.parentLayout.setOnClickListener {
            listener.onDiseaseSelected(disease)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.dialogsis_single_item_layout
    }

    class Holder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            // The non-null assertions throw if the row layout lacks either id.
            title = itemView.findViewById(R.id.title)!!
            parentLayout = itemView.findViewById(R.id.parent)!!
        }


    }
}
