/*
 * Builds and binds the fixed-width info cards shown in a broker-connect list.
 * BrokerConnectInfoDelegate inflates the card layout and checks its child views. It then sizes the
 * root to a share of the screen width, using columnCount and compact, and wraps it in a
 * BrokerConnectInfoViewHolder. Full binds and payload binds both run the holder's bind, which
 * rewrites the title, icon and container background from a BrokerConnectInfoCards item.
 */
package broker.connect.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.g1
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.BrokerConnectInfoCardsBinding
import broker.connect.ui.BrokerSelectionListener
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.BrokerConnectInfoCards
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import `in`.raltanex.R
import app.ui.bindAndToggleVisibility
import verifyaccount.inset
import app.ui.loadImage

class BrokerConnectInfoViewHolder(
    val binding: BrokerConnectInfoCardsBinding,
    callback: BrokerSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BrokerConnectInfoCards) {
        // bind title
        binding.title.bindAndToggleVisibility(item.title) {
            text = it
            g1.k(context, R.color.indcolors_grey_dark,
                item.txtColor, this)
        }
        // bind icon
        binding.icon.loadImage(
            item.icon)
        binding.container.bindAndToggleVisibility(item){
            // The colour comes from item.bgColor, with the grey background resource given to
            // parseColorOrDefault as the fallback.
            val color = parseColorOrDefault(
                ContextCompat.getColor(context,R.color.indcolors_grey_bg), item.bgColor)
            binding.container.background = color.inset(
                com.google.android.gms.internal.firebase_auth_api.a_2.a(this, "getContext(...)", 8))
        }
    }

    /**
     * columnCount and compact only affect the width computed in createViewHolder; callback is
     * handed to each holder it creates.
     */
    class BrokerConnectInfoDelegate(
        val columnCount: Int,
        val compact: Boolean,
        val callback: BrokerSelectionListener?)
        : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BrokerConnectInfoCards::class.java) {
        override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
            val item = model as BrokerConnectInfoCards
            val h = holder as BrokerConnectInfoViewHolder
            h.bind(item)
        }

        /**
         * Identity and contents both use full equality of the model, so the two checks always give
         * the same answer.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as BrokerConnectInfoCards == newItem as BrokerConnectInfoCards
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as BrokerConnectInfoCards == newItem as BrokerConnectInfoCards
        }

        /**
         * The payload is ignored, so a payload bind is the same as a full bind.
         */
        override fun bindWithPayload(model: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val item = model as BrokerConnectInfoCards
            val h = holder as BrokerConnectInfoViewHolder
            h.bind(item)
        }

        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(group, "parent", R.layout.item_broker_connect_info_cards, group, false)
            // look up the required child views, failing with the id of the first one missing
            var missingId = R.id.div
            // The div view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.div) != null) {
                missingId = R.id.ic
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.ic)
                if (icon != null) {
                    val layout = view as ConstraintLayout
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        // The root ConstraintLayout fills two of the binding's slots, so the
                        // container that bind colours is the root itself.
                        val binding = BrokerConnectInfoCardsBinding(icon, title, layout, layout)
                        // card width is a column share of the screen width minus the margins
                        val compactWidth = if (compact) 0.08f else 0f
                        // For example, columnCount 3 gives a weightSum of 1/3, and compact makes
                        // it 1/3.08, so each card is a little narrower than an even split.
                        val weightSum = 1/(columnCount.toFloat() + compactWidth)
                        // Because .minus binds tighter than *, the share applies to (screen width
                        // − numberToDp(36) − numberToDp(8)×columnCount). With 1000 px left after
                        // both subtractions and 3 columns, the width is about 333 px, or about 324
                        // px when compact.
                        val width =
                            (group.context.screenWidth - numberToDp(36, group.context))
                                .minus(numberToDp(8, group.context) * columnCount) *
                                    weightSum
                        // The width is fixed once per inflated view, so a holder keeps the width
                        // set by the delegate that created it.
                        layout.layoutParams.width = width.toInt()
                        return BrokerConnectInfoViewHolder(binding, callback)
                    }
                    missingId = R.id.title
                }
            }
            // For example, if div is present but ic is not, missingId is R.id.ic and that resource
            // name goes into the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * This is the fixed view type number for this delegate; the other delegates in these files
         * return 1019 and 1014.
         */
        override fun viewType(): Int {
            return 1015
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any {
            return newItem as BrokerConnectInfoCards
        }
    }
}
