/*
 * Lists tax documents by display name and reports the file key of a tapped row. The items list is
 * filled from outside and followed by notifyDataSetChanged. onBindViewHolder stores the row's item
 * on its holder, and the holder's single click listener reads that item at click time, so a
 * recycled row reports its current document.
 */
package accountstatement

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TaxDocumentItemBinding
import app.ui.getLayoutInflater
import `in`.raltanex.R

class TaxDocumentAdapter(
    val onItemPressed: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<AccountStatementInformation> = ArrayList()
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every holder comes from onCreateViewHolder, so the cast holds.
        holder as TaxDocumentViewHolder
        holder.item = item
        holder.binding.textStatus.text = item.displayName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.getLayoutInflater().inflate(R.layout.item_tax_statement_document, parent, false)
        val root = view as ConstraintLayout
        // Required views are looked up in turn; the first missing one is reported by its id
        var missingId = R.id.image_right_arrow
        run {
            // The arrow and divider are only checked for presence; the binding keeps just the text
            // and the root.
            view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.statusdivider
            view.findViewById<View>(missingId) ?: return@run
            missingId = R.id.text_status
            val textStatus = view.findViewById<TextView>(missingId) ?: return@run
            val binding = TaxDocumentItemBinding(textStatus, root)
            return TaxDocumentViewHolder(binding, onItemPressed)
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class TaxDocumentViewHolder(
        val binding: TaxDocumentItemBinding,
        onPressed: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the holder is first bound; a click before that does nothing.
         */
        var item: AccountStatementInformation? = null
        init {
            binding.root.setOnClickListener(TaxDocumentClickListener(this, onPressed))
        }
    }
}
