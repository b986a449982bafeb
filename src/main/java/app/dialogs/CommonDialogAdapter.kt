/*
 * Lists CommonDialogItemModel titles in a RecyclerView and reports each tap as a position plus its
 * item through onItemClick. Each holder sets its click listener once, at creation, and looks up
 * the item at its current adapter position when clicked.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding.CommonDialogBinding
import com.raltanex.common.model.CommonDialogItemModel

class CommonDialogAdapter(private val items: List<CommonDialogItemModel>, private val onItemClick: (Int, CommonDialogItemModel) -> Unit) : RecyclerView.Adapter<CommonDialogAdapter.CommonDialogViewHolder>() {

    /**
     * Returns null for out-of-range positions, including RecyclerView.NO_POSITION (-1), so binding
     * and clicks skip them instead of throwing.
     */
    fun itemAt(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CommonDialogViewHolder, position: Int) {
        // Uses the holder's current bindingAdapterPosition rather than the position argument; when
        // that is -1 the text is left as it was.
        itemAt(holder.bindingAdapterPosition)?.let { item ->
            holder.binding.commonDialogListItem.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonDialogViewHolder(CommonDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class CommonDialogViewHolder(val binding: CommonDialogBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.commonDialogListItem.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Read at click time, so a holder reused for another row reports that row.
                    val position = bindingAdapterPosition
                    itemAt(position)?.let { item ->
                        onItemClick.invoke(position, item)
                    }
                }
            })
        }
    }
}
