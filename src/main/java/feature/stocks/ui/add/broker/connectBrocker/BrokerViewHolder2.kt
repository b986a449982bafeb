/*
 * Shows one broker as a RecyclerView row with an icon, a title and a checkbox, and reports a tap
 * on the row to an optional selection listener. The nested delegate inflates the row layout,
 * builds the binding by hand from its child views, and binds item data into the holder. The holder
 * keeps the last bound item in boundItem, so the click handler set once in init always sends
 * whichever broker the row shows now. Full binds set the icon, title and check state, while
 * payload binds refresh only the checkbox.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.CheckableRowBinding
import broker.connect.ui.BrokerSelectionListener2
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.BrokersItem
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import `in`.raltanex.R

class BrokerViewHolder2(private val binding: CheckableRowBinding, private val listener: BrokerSelectionListener2?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both bindItem and bindItemPayload write this; it stays null until the first bind, so a tap
     * before then sends nothing.
     */
    private var boundItem: BrokersItem? = null

    init {
        // The handler is attached once per holder, not per bind, and reads boundItem when the tap
        // arrives; DebouncedClickListener, built with 500, filters repeated taps.
        binding.item.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                boundItem?.let { listener?.onBrokerSelected(SelectBrokersEvent.ConnectScreenBrokerSelected(it)) }
            }
        })
    }

    class BrokerItemDelegate(val listener: BrokerSelectionListener2?) : ViewTypeDelegate<BrokersItem, BrokerViewHolder2>(BrokersItem::class.java) {
        /**
         * Identity needs both brokerId and title to match, so a broker whose title changes counts
         * as a different item rather than a changed one.
         */
        override fun areItemsTheSame(oldItem: BrokersItem, newItem: BrokersItem): Boolean =
            oldItem.brokerId == newItem.brokerId && oldItem.title == newItem.title

        /**
         * Only the selection flag decides whether a row with the same identity gets rebound.
         */
        override fun areContentsTheSame(oldItem: BrokersItem, newItem: BrokersItem): Boolean =
            oldItem.isSelected == newItem.isSelected

        /**
         * The new item is the payload, and bindItemPayload reacts only to a BrokersItem payload,
         * so such changes update just the checkbox.
         */
        override fun getChangePayload(oldItem: BrokersItem, newItem: BrokersItem): Any? = newItem

        override fun createViewHolder(parent: ViewGroup): BrokerViewHolder2 {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.broker_list_item, parent, false)
            // Tracks the view that is looked up, so a missing one can be reported by name
            var id = R.id.brokerIc
            // The lookups are nested so the first missing child ends construction; id names that
            // child in the exception thrown below.
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.brokerIc)
            if (icon != null) {
                id = R.id.checkBox
                val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkBox)
                if (checkBox != null) {
                    id = R.id.heading
                    val heading = ViewBindings.findChildViewById<TextView>(view, R.id.heading)
                    if (heading != null) {
                        // The root ConstraintLayout is passed twice, as the binding root and as
                        // its item field, so the click listener covers the whole row.
                        val layout = view as ConstraintLayout
                        val binding = CheckableRowBinding(layout, icon, checkBox, heading, layout)
                        return BrokerViewHolder2(binding, listener)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        override fun getViewType(): Int = 1023

        override fun bindItem(item: BrokersItem, holder: BrokerViewHolder2) {
            holder.boundItem = item

            with(holder.binding) {
                icon.loadImage(item.icon)
                heading.bindTextWithDefaults(item.title)
                // A null isSelected shows the box unchecked.
                checkBox.isChecked = item.isSelected ?: false
            }
        }

        override fun bindItemPayload(item: BrokersItem, holder: BrokerViewHolder2, payload: Any) {
            // Updating boundItem here keeps later taps sending the latest item even when only the
            // checkbox is refreshed.
            holder.boundItem = item

            if (payload is BrokersItem) {
                holder.binding.checkBox.isChecked = item.isSelected ?: false
            }
        }
    }
}
