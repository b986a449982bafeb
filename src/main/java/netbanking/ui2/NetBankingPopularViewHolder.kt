/*
 * Renders one popular bank as an icon and a name, and forwards taps to a NetBankingCtaListener.
 * The delegate inflates the item layout and hands its listener to each holder it creates. The
 * holder looks up its two views once, at construction. Each bind then loads the bank's image, sets
 * its name and replaces the click listener.
 */
package netbanking.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.share.delegate.ViewTypeDelegate
import app.ui.binding4.ImageTextBinding
import `in`.raltanex.R
import feature.payment.model.genericPayment.NetBankingCtaBank
import payment.callback.NetBankingCtaListener

class NetBankingPopularViewHolder(
    itemView: View,
    val callback: NetBankingCtaListener
) : RecyclerView.ViewHolder(itemView) {

    // Binds the item views by hand, failing with the missing view's resource name
    val binding: ImageTextBinding = run {
        // id always holds the view being looked up, so if the icon is found but the name is
        // missing, the error names tv_netbanking_popular_name.
        var id = R.id.iv_netbanking_popular
        val icon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.iv_netbanking_popular)
        if (icon != null) {
            id = R.id.tv_netbanking_popular_name
            val text = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_netbanking_popular_name)
            if (text != null) {
                // The layout root must be a LinearLayout, or the cast throws.
                return@run ImageTextBinding(itemView as LinearLayout, icon, text)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class NetBankingPopularDelegate(
        val listener: NetBankingCtaListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NetBankingCtaBank::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            NetBankingPopularViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_netbanking_popular_banks,
                    parent,
                    false
                ),
                listener
            )

        override fun bindViewHolder(payload: Any, holder: RecyclerView.ViewHolder) {
            val data = payload as NetBankingCtaBank
            (holder as NetBankingPopularViewHolder).apply {
                with(binding) {
                    icon.loadImageUrl(data.imageUrl)
                    text.text = data.name
                    // Setting a new listener replaces the old one, so a recycled holder reports
                    // the bank from its latest bind.
                    root.setOnClickListener { callback.onNetBankingCta(data) }
                }
            }
        }

        override val kind: Int = 500

        /**
         * Both checks use full equality, and arguments that are not NetBankingCtaBank make the
         * cast throw.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as NetBankingCtaBank == newItem as NetBankingCtaBank

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as NetBankingCtaBank == newItem as NetBankingCtaBank
    }
}
