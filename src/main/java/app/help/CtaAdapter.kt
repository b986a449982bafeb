/*
 * Binds CtaTransactions entries to item_manage_sip rows for ActionNeededSheet. Each bound row
 * stores its entry in the item view's tag, which CtaViewHolder reads on click. The label is styled
 * from the entry, with the text colour set by enabled state and a trailing info icon added when
 * info content exists.
 */
package app.help

import android.view.ViewGroup
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import compat.ColorResolver
import com.raltanex.common.model.CtaTransactions
import `in`.raltanex.R
import app.common.view.ViewUtils

class CtaAdapter(private val ctaClickHandler: ActionNeededSheet) : RecyclerView.Adapter<CtaViewHolder>() {

  /**
   * Filled and refreshed by the owning sheet; the adapter itself never changes it.
   */
  val items = ArrayList<CtaTransactions>()

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CtaViewHolder {
    return CtaViewHolder(v0.e(parent, R.layout.item_manage_sip, parent, false, "inflate(...)"), ctaClickHandler)
  }

  override fun onBindViewHolder(holder: CtaViewHolder, position: Int) {
    val cta = items[position]
    // The tag is how click listeners, set once per holder, find the entry currently bound to a
    // recycled row.
    holder.itemView.tag = cta
    holder.binding.run {
      label.text = cta.ctaText
      // show text color as grey if the cta is disabled
      if(cta.isEnabled == false) {
        label.setTextColor(
          ColorResolver.getColor(
            holder.itemView.context,
            R.color.indcolors_grey_light))
      } else {
        label.setTextColor(
          ColorResolver.getColor(
            holder.itemView.context,
            R.color.ind_black))
      }
      ViewUtils.hide(topIcon)
      ViewUtils.show(middleIcon)
      // Both branches set the drawables, so a recycled row does not keep the info icon of a
      // previous entry.
      if (cta.infoIconContent != null) {
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
      } else {
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }
    }
  }
}
