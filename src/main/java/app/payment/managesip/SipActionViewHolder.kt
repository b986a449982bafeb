/*
 * Shows one ManageSipAction row in a RecyclerView and passes its taps to a
 * ManageSipActionListener. SipActionDelegate plugs the row into a ViewTypeDelegate adapter. It
 * inflates item_manage_sip, then binds the label text and colour, the icon and the info icon, and
 * stores the action in itemView.tag. The row click set up in init reads that tag back, so a tap
 * does nothing until the holder has been bound.
 */
package app.payment.managesip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import feature.payment.model.transactions.ManageSipAction
import `in`.raltanex.R
import app.ui.binding.ItemBinding
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class SipActionViewHolder(
    val binding: ItemBinding,
    val listener: ManageSipActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A cta whose ctaActionId equals this value shows the middle icon instead of the image loaded
     * into the top icon.
     */
    val expectedCtaActionId = 2

    class SipActionDelegate(val listener: ManageSipActionListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ManageSipAction::class.java) {

        override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
            SipActionViewHolder(
                ItemBinding.bind(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_manage_sip, viewGroup, false)
                ),
                listener
            )

        public override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val manageSipAction = item as ManageSipAction
            val viewHolder = holder as SipActionViewHolder

            // The row click in init reads this tag, so rebinding a reused holder also changes
            // which action its click reports.
            viewHolder.itemView.tag = manageSipAction

            viewHolder.binding.label.text = manageSipAction.text

            viewHolder.binding.label.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    if (manageSipAction.cta?.isEnabled == false) {
                        R.color.indcolors_grey_light
                    } else {
                        R.color.ind_black
                    }
                )
            )

            if (manageSipAction.cta?.ctaActionId == viewHolder.expectedCtaActionId) {
                viewHolder.binding.topIcon.hide()
                viewHolder.binding.middleIcon.show()
            } else {
                viewHolder.binding.topIcon.show()
                viewHolder.binding.middleIcon.hide()
                viewHolder.binding.topIcon.loadImageUrl(manageSipAction.image?.png)
            }

            // With info content, a label tap goes to the info listener instead of the row. The
            // else branch clears both the drawable and the listener, so a reused holder drops
            // them.
            if (manageSipAction.cta?.infoIconContent != null) {
                viewHolder.binding.label
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                viewHolder.binding.label
                    .setOnClickListener(InfoIconClickListener(viewHolder, manageSipAction))
            } else {
                viewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.binding.label.setOnClickListener(null)
            }
        }

        /**
         * The adapter uses this value to identify this row type.
         */
        override fun viewType(): Int = 400

        /**
         * Both checks use equals, so a change in any field makes the item count as a different
         * item rather than a changed one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as ManageSipAction) == (newItem as ManageSipAction)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as ManageSipAction
            val new = newItem as ManageSipAction
            return old == new
        }
    }

    init {
        itemView.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                val action = itemView.tag as? ManageSipAction
                if (action != null) {
                    val cta = action.cta
                    // Follows the same rule as the label colour: a tap passes unless isEnabled is
                    // exactly false.
                    if (cta == null || cta.isEnabled != false) {
                        listener?.onCtaClicked(action)
                    }
                }
            }
        })
    }
}
