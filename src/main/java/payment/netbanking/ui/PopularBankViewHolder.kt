/*
 * Shows one bank row with an icon and a name and forwards taps to the listener. The holder's init
 * builds PopularBankBinding by hand: it looks up the icon view, then the name view, and throws
 * with the resource name of the first view not found. The delegate inflates the row layout, builds
 * the holder, and on bind loads the image, sets the name and installs a click handler that passes
 * the bound item to onNetBankingCta.
 */
package payment.netbanking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.share.delegate.ViewTypeDelegate
import app.ui.binding4.PopularBankBinding
import feature.payment.model.genericPayment.NetBankingCtaBank
import `in`.raltanex.R
import payment.callback.NetBankingCtaListener
import androidx.viewbinding.ViewBindings

class PopularBankViewHolder(view: View, val listener: NetBankingCtaListener) : RecyclerView.ViewHolder(view) {
    val binding: PopularBankBinding

    // Looks up the required child views; the first missing one is reported by its resource name
    init {
        // missingId is moved forward before each lookup, so it always names the view that is
        // pending; if the icon is found but the name is not, the error names
        // tv_netbanking_popular_name.
        var missingId = R.id.iv_netbanking_popular
        val iconView = ViewBindings.findChildViewById(view, R.id.iv_netbanking_popular) as ImageView?
        var bound: PopularBankBinding? = null
        if (iconView != null) {
            missingId = R.id.tv_netbanking_popular_name
            val nameView = ViewBindings.findChildViewById(view, R.id.tv_netbanking_popular_name) as TextView?
            if (nameView != null) {
                // The root passed in must be a LinearLayout, or this cast throws
                // ClassCastException.
                bound = PopularBankBinding(view as LinearLayout, iconView, nameView)
            }
        }
        if (bound == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = bound
    }

    companion object{
        const val ZERO_VALUE = 0
    }
    class PopularBankDelegate(
        val listener: NetBankingCtaListener
    ) : ViewTypeDelegate<NetBankingCtaBank, PopularBankViewHolder>(NetBankingCtaBank::class.java) {

        override fun getViewType(): Int = 501
        /**
         * Both checks compare with ==, so an unequal new bank is always treated as a new item.
         */
        override fun areItemsTheSame(oldItem: NetBankingCtaBank, newItem: NetBankingCtaBank) = oldItem == newItem

        override fun areContentsTheSame(oldItem: NetBankingCtaBank, newItem: NetBankingCtaBank) = oldItem == newItem

        override fun createViewHolder(parent: ViewGroup): PopularBankViewHolder {
            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // the view itself.
            val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_netbanking_all_banks, parent, false)
            return PopularBankViewHolder(binding, listener)
        }

        override fun bind(item: NetBankingCtaBank, holder: PopularBankViewHolder) {
            with(holder.binding) {
                iconView.loadImageUrl(item.imageUrl)
                nameView.text = item.name

                // The click handler is replaced on every bind, so a recycled row reports the item
                // it currently shows.
                root.setOnClickListener {
                    holder.listener.onNetBankingCta(item)
                }
            }
        }
    }
}
