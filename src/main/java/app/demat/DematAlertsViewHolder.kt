/*
 * Shows expandable alert cards in a RecyclerView. The nested delegate inflates
 * item_demat_alert_list, binds the icon, heading, body and footer, and resets each card to
 * collapsed. The holder builds its binding from required views, throwing if any is missing. In
 * init it attaches a debounced header click that toggles the alert group, the arrow's checked
 * state and the footer's weight. Because holders are recycled, binding must reset the expanded
 * state so a reused card does not show the previous item open.
 */
package app.demat

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.DematAlertItemBinding
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.bold
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView

class DematAlertsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The adapter routes items to this delegate by the class DematAlertsViewItem.
     */
    class DematAlertsAdapterDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DematAlertsViewItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_demat_alert_list,
                parent,
                false
            )
            return DematAlertsViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val candidate = item as DematAlertsViewItem
            val matcher = holder as DematAlertsViewHolder

            val binding = matcher.binding
            // A null icon hides the icon view; otherwise the view is shown and loaded from the
            // URL.
            if (candidate.icon != null) {
                binding.headingIcon.show()
                binding.headingIcon.loadImageUrl(candidate.icon)
            } else {
                binding.headingIcon.hide()
            }
            binding.headingTv.text = candidate.heading
            binding.bodyTv.text = candidate.body
            binding.footerTv.text = candidate.footer
            // Resets the card to collapsed: the group is hidden, the arrow unchecked and the
            // footer set to normal weight. This matches the state the header click treats as
            // closed.
            binding.alertGroup.gone()
            binding.arrow.isChecked = false
            // Creating a NORMAL typeface from the current one removes any bold applied while the
            // card was expanded.
            binding.footerTv.setTypeface(Typeface.create(binding.footerTv.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }

        /**
         * Uses full equality, the same test as areContentsTheSame, so a change in any field makes
         * the item count as a different item rather than as changed content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as DematAlertsViewItem) == (newItem as DematAlertsViewItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as DematAlertsViewItem) == (newItem as DematAlertsViewItem)
        }

        override fun getMaxRecycledViews(): Int = 400
    }

    val binding = DematAlertItemBinding(
        root = itemView as MaterialCardView,
        alertGroup = itemView.findViewById(R.id.alertGroup)
            ?: missingView(R.id.alertGroup),
        arrow = itemView.findViewById(R.id.arrow)
            ?: missingView(R.id.arrow),
        bodyTv = itemView.findViewById(R.id.bodyTv)
            ?: missingView(R.id.bodyTv),
        footerTv = run {
            // the border view is required by the layout but not kept in the binding
            itemView.findViewById<View>(R.id.border) ?: missingView(R.id.border)
            itemView.findViewById<AppCompatTextView>(R.id.footerTv)
                ?: missingView(R.id.footerTv)
        },
        header = itemView.findViewById(R.id.header)
            ?: missingView(R.id.header),
        headingIcon = itemView.findViewById(R.id.headingIcon)
            ?: missingView(R.id.headingIcon),
        headingTv = itemView.findViewById(R.id.headingTv)
            ?: missingView(R.id.headingTv)
    )

    init {
        // Taps that arrive inside the debounce window given as 500L are ignored, so a quick double
        // tap does not open and close the card at once.
        binding.header.setOnClickListener(object: DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The visibility of alertGroup is the only record of whether the card is expanded;
                // the arrow and footer weight follow from it.
                if(binding.alertGroup.visibility == View.GONE) {
                    binding.alertGroup.show()
                    binding.arrow.isChecked = true
                    binding.footerTv.bold()
                } else {
                    binding.alertGroup.gone()
                    binding.arrow.isChecked = false
                    binding.footerTv.setTypeface(Typeface.create(binding.footerTv.typeface, Typeface.NORMAL), Typeface.NORMAL)
                }
            }
        })
    }

    /**
     * Returns Nothing, so each ?: lookup in the binding keeps its non-null type.
     */
    private fun missingView(id: Int): Nothing {
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
