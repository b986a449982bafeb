package delegates

import android.view.View
import app.common.view.DebouncedClickListener

class UpiAppClickListener(private val holder: UpiAppDelegate.UpiAppViewHolder) :
    DebouncedClickListener(500L) {
    // Only forwards clicks from holders that still have a valid position
    override fun onDebouncedClick(v: View) {
        // The handler is invoked only when j() is zero or more.
        holder.takeIf {
            it.getBindingAdapterPosition() >= 0
        }?.clickListener?.invoke(holder.getBindingAdapterPosition())
    }
}
