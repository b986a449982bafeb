package app.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.HelpData
import `in`.raltanex.R

/**
 * One row per help question. The row is tagged with its HelpData, so a tap hands the current
 * item to the handler.
 */
class FaqAdapter(private val handler: HelpClickHandler) : RecyclerView.Adapter<FaqViewHolder>() {

    val items = ArrayList<HelpData>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            // The row layout is a single text view.
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_faq, parent, false) as AppCompatTextView,
            handler
        )

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val data = items[position]
        holder.itemView.tag = data
        holder.binding.textView.text = data.question ?: data.header
    }
}
