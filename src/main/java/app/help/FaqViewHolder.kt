/*
 * Holds one FAQ row whose root view is also its text view, and reports a tap with the HelpData
 * found in the item view's tag.
 */
package app.help

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import binding.TextPairBinding
import com.raltanex.common.model.HelpData
import app.common.view.DebouncedClickListener

class FaqViewHolder(view: View, faqClickHandler: HelpClickHandler) : RecyclerView.ViewHolder(view) {
  val binding: TextPairBinding

  init {
    view.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(view: View) {
        // Taps on rows without a HelpData tag are ignored.
        if (itemView.tag != null && itemView.tag is HelpData) {
          faqClickHandler.onHelpClicked(itemView.tag as HelpData)
        }
      }
    })
    // the item layout is a single text view serving as both root and text
    val textView = view as AppCompatTextView
    // The cast throws if the root of the item layout is not an AppCompatTextView.
    binding = TextPairBinding(textView, textView)
  }
}
