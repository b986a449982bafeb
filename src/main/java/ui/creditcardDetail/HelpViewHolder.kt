/*
 * Renders the customer support banner row. The delegate inflates view_credit_card_customer_support
 * and keeps the parent's context in the view holder. It then binds the background tint, icon and
 * title from a CustomerSupportBanner, and each of these fields may be absent.
 */
package ui.creditcardDetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import amountutils.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.ui.binding3.CardIconBinding
import app.share.delegate.ViewTypeDelegate
import feature.creditcard.models.CustomerSupportBanner
import `in`.raltanex.R

/**
 * context is the RecyclerView parent's context, used to resolve the white resource colour during
 * binding.
 */
class HelpViewHolder (itemView: View, val context: Context): RecyclerView.ViewHolder(itemView) {
    val binding = CardIconBinding.bind(itemView)

    class HelpDelegate: ViewTypeDelegate<CustomerSupportBanner,HelpViewHolder>(CustomerSupportBanner::class.java) {

        override fun bindViewHolder(model: CustomerSupportBanner, viewHolder: HelpViewHolder) {
            viewHolder.binding.apply {
                val color = model.bgColor
                // A null bgColor skips tinting. Otherwise the white resource colour and the
                // bgColor string go to parseColorOrDefault, and the root background is tinted with
                // the result.
                if(color != null)
                    root.background.setTint(getColorCompat(viewHolder.context, R.color.indcolors_ind_white).parseColorOrDefault( color))

                val icon =model.image?.png
                // Only the png variant is loaded; with no image or no png, loading is skipped.
                if(icon != null)
                    ivHelp.loadImageUrl(icon)

                // A null title shows as empty text.
                tvHelp.text = (model.title ?: "")
            }
        }

        override fun createViewHolder(parent: ViewGroup): HelpViewHolder {
            return HelpViewHolder(s_2.d(parent, "parent", R.layout.view_credit_card_customer_support, parent, false), parent.context)
        }

        // Full equality for both checks, the same as the other delegates here.
        override fun areItemsTheSame(oldItem: CustomerSupportBanner, newItem: CustomerSupportBanner): Boolean = oldItem==newItem
        override fun areContentsTheSame(oldItem: CustomerSupportBanner, newItem: CustomerSupportBanner): Boolean = oldItem==newItem
        // 2 is the lowest priority value among the delegates in these files.
        override fun getPriority(): Int {
            return 2
        }

    }
}
