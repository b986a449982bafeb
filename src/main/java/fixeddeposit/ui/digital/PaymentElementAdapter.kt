/*
 * Shows payment details as title and value pairs in a RecyclerView, one row per entry in items.
 * Rows are inflated from a layout and bound by hand into a TwoTextRowBinding. Tapping a row's
 * value is handled by a CopyTextClickListener attached when the holder is created. Callers fill
 * items directly and must notify the adapter themselves.
 */
package fixeddeposit.ui.digital

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.items.TwoTextRowBinding
import com.google.android.material.textview.MaterialTextView
import fixeddeposit.digital.verify.CopyTextClickListener
import `in`.raltanex.R

class PaymentElementAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    data class PaymentElement(val title: String, val name: String)

    val items: ArrayList<PaymentElement> = arrayListOf()
    override fun getItemCount(): Int {
        return if(items.isEmpty()) 0 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_element_item_layout, parent, false)
        // missingId tracks which child lookup is in progress, so the exception below names the
        // first view that was not found.
        var missingId = R.id.paymentBy
        val paymentBy = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.paymentBy)
        if (paymentBy != null) {
            missingId = R.id.paymentElementLabel
            val paymentElementLabel = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.paymentElementLabel)
            if (paymentElementLabel != null) {
                // The root is cast to LinearLayout, so the layout's root must be one.
                val binding = TwoTextRowBinding(view as LinearLayout, paymentBy, paymentElementLabel)
                return PaymentElementViewHolder(binding)
            }
        }
        // A required child view is absent from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder is always a PaymentElementViewHolder because onCreateViewHolder only returns that
        // type.
        val item = items[position]
        (holder as PaymentElementViewHolder).binding.apply {
            primaryText.text = item.title
            secondaryText.text = item.name
        }
    }

    inner class PaymentElementViewHolder(val binding: TwoTextRowBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.secondaryText.setOnClickListener(
                CopyTextClickListener(this, binding)
            )
        }
    }

}
