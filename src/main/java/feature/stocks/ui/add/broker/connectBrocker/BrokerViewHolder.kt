/*
 * Shows one selectable broker row in a list and turns taps on it into selection events.
 * BrokerItemAdapter is the list delegate for BrokersItem models. It inflates the row, wraps it in
 * a BrokerViewHolder and binds the title, icon and selection mark. Its diff callbacks treat rows
 * with equal brokerId and title as the same item and redraw only when isSelected changes. They
 * pass the new item as payload, so only the selection mark is refreshed, and a tap reports the
 * most recently bound item to the listener.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import broker.connect.ui.BrokerSelectionListener2
import app.binding4.IconActionBinding
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.BrokersItem
import `in`.raltanex.R
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import app.ui.setVisibilityIfTrue
import app.common.view.DebouncedClickListener

class BrokerViewHolder(
    val binding: IconActionBinding,
    val listener: BrokerSelectionListener2?
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Set on every bind and read when a tap happens; it stays null until the first bind, so an
     * earlier tap reports nothing.
     */
    var brokersItem: BrokersItem? = null

    init {
        binding.actionLayout.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    brokersItem?.run {
                        // The listener is optional; with none, taps are ignored.
                        listener?.onBrokerSelected(
                            SelectBrokersEvent.SearchScreenBrokerSelected(this)
                        )
                    }
                }
            }
        )
    }

    class BrokerItemAdapter(
        val listener: BrokerSelectionListener2?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BrokersItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_select_broker, parent, false)
            // Each required child is looked up in turn; the id of the first missing one is reported
            var missingId = R.id.checkIc
            val checkIc = ViewBindings.findChildViewById<ImageView>(view, R.id.checkIc)
            if (checkIc != null) {
                missingId = R.id.heading
                val heading = ViewBindings.findChildViewById<TextView>(view, R.id.heading)
                if (heading != null) {
                    missingId = R.id.ic
                    val ic = ViewBindings.findChildViewById<ImageView>(view, R.id.ic)
                    if (ic != null) {
                        // The inflated root must be a ConstraintLayout or the cast throws; the
                        // same root is handed to IconActionBinding twice, as first and last
                        // argument.
                        val root = view as ConstraintLayout
                        return IconActionBinding(root, checkIc, heading, ic, root).let {
                            BrokerViewHolder(
                                binding = it,
                                listener = listener
                            )
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. missingId then holds that view's id, for
            // example R.id.heading when checkIc exists but heading does not.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindViewHolder(model: Any, viewHolder: RecyclerView.ViewHolder) {
            val data = model as BrokersItem
            val holder = viewHolder as BrokerViewHolder
            holder.brokersItem = data
            holder.binding.run {
                labelText.bindTextWithDefaults(data.title)
                actionIcon.loadImage(data.icon)
                iconImage.setVisibilityIfTrue(data.isSelected, null)
            }
        }

        /**
         * Partial rebind that updates only the selection mark, and only when the payload is a
         * BrokersItem. Visibility is taken from model, not from the payload; any other payload
         * only refreshes brokersItem.
         */
        override fun bindViewHolder(model: Any, viewHolder: RecyclerView.ViewHolder, payload: Any) {
            val data = model as BrokersItem
            val holder = viewHolder as BrokerViewHolder
            holder.brokersItem = data
            val payloadData = payload as? BrokersItem
            payloadData?.run {
                holder.binding.iconImage.setVisibilityIfTrue(data.isSelected, null)
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val first = oldItem as BrokersItem
            val second = newItem as BrokersItem
            // Identity needs both brokerId and title to match, so a broker whose title changes
            // under the same id counts as a different item.
            return first.brokerId == second.brokerId
                    && first.title == second.title
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val first = oldItem as BrokersItem
            val second = newItem as BrokersItem
            // Only isSelected is compared, so a change of icon alone does not trigger a rebind.
            return first.isSelected == second.isSelected
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // Always the new item, so every content change goes through the payload bind.
            val second = newItem as BrokersItem
            return second
        }

        override val DIFF_FLAG: Int = 1022
    }
}
