/*
 * Holds one expandable FAQ card. At construction it finds the card's arrow, nested list, header
 * and heading, wraps them in a RadioCardBinding, and gives the nested list a DelegatingAdapter.
 * That adapter's only delegate is HelpItemDelegate for HelpData rows. The click handler passed in
 * reaches each row only through that delegate.
 */
package stp.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.help.HelpClickHandler
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RadioCardBinding
import com.google.android.material.card.MaterialCardView
import `in`.raltanex.R
import java.util.LinkedHashMap

class FaqViewHolder(view: View, faqClickHandler: HelpClickHandler) :
    RecyclerView.ViewHolder(view) {
    lateinit var adapter:DelegatingAdapter
    val binding: RadioCardBinding

    init {
        // Reports a child view that the card layout lacks by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws while the holder is being built if the layout lacks the view, so a
        // wrong layout fails at creation rather than at first bind.
        val arrow = ViewBindings.findChildViewById<RadioButton>(view, R.id.arrow)
            ?: throw missingView(R.id.arrow)
        val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faqRecycler)
            ?: throw missingView(R.id.faqRecycler)
        val header = ViewBindings.findChildViewById<LinearLayout>(view, R.id.header)
            ?: throw missingView(R.id.header)
        val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.heading)
            ?: throw missingView(R.id.heading)
        // The cast throws ClassCastException unless the root view is a MaterialCardView.
        binding = RadioCardBinding(view as MaterialCardView, arrow, faqRecycler, header, heading)

        // Delegates are keyed by the model class each one reports, so with this single entry only
        // HelpData items have a delegate.
        val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val delegate: ViewTypeDelegate<*, *> = HelpItemDelegate(faqClickHandler)
        map[delegate.modelClass] = delegate
        adapter = DelegatingAdapter(map)
        faqRecycler.adapter=adapter
    }

}
