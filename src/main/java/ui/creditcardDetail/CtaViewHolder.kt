/*
 * Renders a centred call-to-action row for CreditCardCenterCtaViewItem models. The delegate
 * inflates view_center_cta, sets the model title as the text and attaches a ViewAllClickListener.
 * That listener is given the view holder, which carries the delegate's ViewAllNavigator as its
 * callback.
 */
package ui.creditcardDetail

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FramedTextBinding
import creditcard.cta.CreditCardCenterCtaViewItem
import creditcard.cta.ViewAllCallback
import creditcard.cta.ViewAllClickListener
import creditcard.cta.ViewAllNavigator
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

class CtaViewHolder(itemView: View, val callback: ViewAllCallback) : RecyclerView.ViewHolder(itemView) {
    val binding = FramedTextBinding.bind(itemView)

    class CtaDelegate(listener: ViewAllNavigator) : ViewTypeDelegate<CreditCardCenterCtaViewItem, CtaViewHolder>(CreditCardCenterCtaViewItem::class.java) {
        // Stored as a ViewAllCallback and passed into each view holder's constructor.
        private val listener: ViewAllCallback = listener

        override fun createViewHolder(parent: ViewGroup): CtaViewHolder =
            CtaViewHolder(s_2.d(parent, "parent", R.layout.view_center_cta, parent, false), listener)
        // The click listener is replaced on every bind, so a recycled holder never keeps the
        // previous model's listener.
        override fun bindViewHolder(model: CreditCardCenterCtaViewItem, viewHolder: CtaViewHolder) {
            viewHolder.binding.run {
                ctaTv.text = model.title
                ctaTv.setOnClickListener(ViewAllClickListener(viewHolder))
            }
        }

        // Both checks use full equality, so any change in content also makes two items count as
        // different items.
        override fun areContentsTheSame(oldItem: CreditCardCenterCtaViewItem, newItem: CreditCardCenterCtaViewItem): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: CreditCardCenterCtaViewItem, newItem: CreditCardCenterCtaViewItem): Boolean = oldItem == newItem
        // Fixed at 700, against 900 for ZeroStateDelegate and 2 for HelpDelegate.
        override fun getPriority(): Int = 700
    }
}
