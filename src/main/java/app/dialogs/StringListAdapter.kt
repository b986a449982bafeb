/*
 * Shows a list of strings in a RecyclerView and reports each tap, with its position and string,
 * through onItemClick. Each holder sets its click listener once and resolves the item at click
 * time from its current adapter position.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding.CommonDialogBinding

class StringListAdapter(
    private val items: List<String>,
    private val onItemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    /**
     * getOrNull returns null for any index outside the list, including -1 from a holder with no
     * position, so callers just skip it.
     */
    fun itemAt(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        // Binds from the position passed in, which stays valid while updates are pending.
        itemAt(position)?.let { item ->
            holder.binding.commonDialogListItem.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StringViewHolder(CommonDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class StringViewHolder(val binding: CommonDialogBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.commonDialogListItem.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Taken at click time, so a recycled holder reports the row it currently
                    // shows.
                    val position = bindingAdapterPosition
                    itemAt(position)?.let { item ->
                        onItemClick.invoke(position, item)
                    }
                }
            })
        }
    }
}
