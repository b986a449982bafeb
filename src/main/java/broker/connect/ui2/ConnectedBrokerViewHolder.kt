/*
 * Binds one connected broker as an icon with a label. ConnectedBrokerDelegate inflates the item
 * layout, checks that the icon and title views exist, and wraps them in an IconLabelBinding for a
 * ConnectedBrokerViewHolder. Full binds and payload binds both call bind, which sets the label
 * text and loads the icon with a coloured background.
 */
package broker.connect.ui2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.IconLabelBinding
import broker.connect.ui.BrokerSelectionListener
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.BrokersItem2
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindTextWithDefaults
import verifyaccount.inset
import app.ui.loadImage

class ConnectedBrokerViewHolder(
    val binding: IconLabelBinding,
    callback: BrokerSelectionListener?
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * The label colour falls back to the white colour resource. The icon background is set inside
     * the loadImage callback, from iconBgColor with white as the fallback colour.
     */
    fun bind(item: BrokersItem2) {
        // bind text
        binding.labelText.bindTextWithDefaults(item.title, item.textColor,
            defaultColorRes = R.color.indcolors_ind_white)
        // bind image
        binding.iconImage.loadImage(
            item.icon, viewWithCallback = {
                val iconBgColor = item.iconBgColor
                val color = parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white), iconBgColor)
                val drawable = color.inset(shape = 1)
                background = drawable
            })
    }

    class ConnectedBrokerDelegate :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BrokersItem2::class.java) {
        /**
         * This is always null, so every holder this delegate creates gets a null callback.
         */
        val callback: BrokerSelectionListener? = null
        override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
            val item = model as BrokersItem2
            val h = holder as ConnectedBrokerViewHolder
            h.bind(item)
        }

        /**
         * Identity and contents both use full equality, so the two checks always agree.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as BrokersItem2 == newItem as BrokersItem2
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as BrokersItem2 == newItem as BrokersItem2
        }

        /**
         * The payload is ignored, so a payload bind is the same as a full bind.
         */
        override fun bindWithPayload(model: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val item = model as BrokersItem2
            val h = holder as ConnectedBrokerViewHolder
            h.bind(item)
        }

        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(group, "parent", R.layout.item_connected_brokers, group, false)
            // look up the required child views, failing with the id of the first one missing
            var missingId = R.id.ic
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.ic)
            if (icon != null) {
                // The root must be a ConstraintLayout; any other root type makes this cast throw.
                val layout = view as ConstraintLayout
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    val binding = IconLabelBinding(icon, title, layout)
                    return ConnectedBrokerViewHolder(binding, callback)
                }
                missingId = R.id.title
            }
            // For example, with ic present and title missing, missingId has become R.id.title
            // before its name is looked up.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun viewType(): Int {
            return 1019
        }

        /**
         * The payload is the whole new item, though bindWithPayload does not read it.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any {
            return newItem as BrokersItem2
        }
    }

}
