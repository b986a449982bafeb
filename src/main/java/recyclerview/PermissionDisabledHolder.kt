package recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PermissionDisabledBinding
import app.cards.PermissionViewData
import app.common.view.DebouncedClickListener

/**
 * The permission-disabled card of a list. The bound item's data is kept in the view's tag; a tap
 * hands it to onClick.
 */
class PermissionDisabledHolder(
    val binding: PermissionDisabledBinding,
    onClick: (PermissionViewData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                (itemView.tag as? PermissionViewData)?.let(onClick)
            }
        })
    }
}
