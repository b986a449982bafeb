/*
 * Renders the individual payment options of a horizontal payment method strip. Each option is
 * inflated from item_horizontal_payment_method and shown by PaymentMethodViewHolder with a title,
 * a logo and, when selected, a selection border image. Every pair of options counts as the same
 * item with changed contents. So, on each update, the diff rebinds rows in place with the new
 * option as payload and never reports moves. A click on a row reports its adapter position to the
 * given listener.
 */
package delegates

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.applyToTextView
import databinding.ItemHorizontalPaymentMethodBinding
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.payment.widget.HorizontalPaymentMethodWidgetData
import app.payments.widgets.PaymentMethodIndexClick
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener

class PaymentMethodDelegate(
    itemClickListener: PaymentMethodIndexClick,
) : ViewTypeDelegate<HorizontalPaymentMethodWidgetData.PaymentOption, PaymentMethodDelegate.PaymentMethodViewHolder>(
    HorizontalPaymentMethodWidgetData.PaymentOption::class.java,
) {
    /**
     * The constructor listener is stored as a plain (Int) -> Unit and handed to every view holder.
     */
    val itemClickListener: (Int) -> Unit = itemClickListener

    /**
     * Always true, so the diff treats any old and new option at a position as one item.
     */
    override fun areItemsTheSame(
        oldItem: HorizontalPaymentMethodWidgetData.PaymentOption,
        newItem: HorizontalPaymentMethodWidgetData.PaymentOption,
    ): Boolean = true

    /**
     * Always false, so every surviving row is rebound on each update.
     */
    override fun areContentsTheSame(
        oldItem: HorizontalPaymentMethodWidgetData.PaymentOption,
        newItem: HorizontalPaymentMethodWidgetData.PaymentOption,
    ): Boolean = false

    override fun getChangePayload(
        oldItem: HorizontalPaymentMethodWidgetData.PaymentOption,
        newItem: HorizontalPaymentMethodWidgetData.PaymentOption,
    ): Any = newItem

    override fun bindWithPayload(
        item: HorizontalPaymentMethodWidgetData.PaymentOption,
        holder: PaymentMethodViewHolder,
        payload: Any,
    ) {
        // A payload of any other type is ignored and leaves the row as it was.
        if (payload is HorizontalPaymentMethodWidgetData.PaymentOption) {
            holder.bind(payload)
        }
    }

    override fun createViewHolder(parent: ViewGroup): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            v0.e(parent, R.layout.item_horizontal_payment_method, parent, false, "inflate(...)"),
            itemClickListener,
        )
    }

    /**
     * The layout resource id doubles as the view type, so it must not collide with other
     * delegates' types.
     */
    override fun getViewType(): Int = R.layout.item_horizontal_payment_method

    override fun bind(
        item: HorizontalPaymentMethodWidgetData.PaymentOption,
        holder: PaymentMethodViewHolder,
    ) {
        holder.bind(item)
    }

    /**
     * Holds the binding for one option row and wires its click once, when the holder is created.
     */
    class PaymentMethodViewHolder(
        view: View,
        val paymentOptionItemClickListener: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        val binding: ItemHorizontalPaymentMethodBinding = ItemHorizontalPaymentMethodBinding.bind(view)

        init {
            // The position is read at click time, so recycled holders report their current row. A
            // negative position, meaning the holder is not bound, is ignored.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    if (getBindingAdapterPosition() >= 0) {
                        paymentOptionItemClickListener(getBindingAdapterPosition())
                    }
                }
            })
        }

        fun bind(data: HorizontalPaymentMethodWidgetData.PaymentOption) {
            data.title.applyToTextView(binding.tvItemTitle)
            binding.ivItemLogo.bindImageUrlWithDefaults(data.logo)
            // An unselected option passes null here, so the selection layer receives no image URL.
            // A selected one shows its selectedBorder.
            binding.layoutItemLogoSelection.bindImageUrlWithDefaults(
                if (data.selected) data.selectedBorder else null
            )
        }
    }
}
