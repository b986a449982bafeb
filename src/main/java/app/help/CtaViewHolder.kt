/*
 * Holds one CTA row and routes its taps: the row goes to onCtaClick and the label to
 * onInfoContent, each using the entry the adapter stored in the item view's tag.
 */
package app.help

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import com.raltanex.common.model.CtaTransactions
import app.common.view.DebouncedClickListener

class CtaViewHolder(view: View, private val handler: CtaClickHandler) : RecyclerView.ViewHolder(view) {
  val binding = ItemBinding.bind(view)

  init {
    view.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(view: View) {
        // Rows not yet bound, or tagged with something else, are ignored.
        if (itemView.tag != null && itemView.tag is CtaTransactions) {
          handler.onCtaClick(itemView.tag as CtaTransactions)
        }
      }
    })

    // The label has its own listener, so taps on it land here instead of on the row, and they do
    // nothing when the entry has no info content.
    binding.label.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(view: View) {
        if (itemView.tag != null && itemView.tag is CtaTransactions) {
          (itemView.tag as CtaTransactions).infoIconContent?.let {
            handler.onInfoContent(it)
          }
        }
      }
    })
  }
}
