/*
 * Binds an "add bank card" list item. The holder looks up its icon and title views once, when it
 * is built, and the nested delegate creates holders for AddBankCard items and fills them. Binding
 * sets the title from the card's primary button and shows the icon only when a PNG url exists. It
 * also attaches a debounced click listener that opens the button's deeplink.
 */
package app.bankcards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.ui.binding4.IconLabelBinding
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.model.AddBankCard
import `in`.raltanex.R

class AddBankCardViewHolder(view: View, activityListener: BankCardSelectionListener) : RecyclerView.ViewHolder(view) {
    /**
     * Binds the item views; throws when one of them is missing from the layout.
     */
    val binding: IconLabelBinding = run {
        // missingId follows the view being looked up, so the exception names the first absent
        // view; if ivAdd exists but tvTitle does not, the message names tvTitle.
        var missingId = R.id.ivAdd
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivAdd)
        if (icon != null) {
            missingId = R.id.tvTitle
            val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            if (labelText != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root fails
                // with a ClassCastException.
                return@run IconLabelBinding(view as ConstraintLayout, icon, labelText)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    class AddBankCardDelegate(private val activityListener: BankCardSelectionListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(AddBankCard::class.java) {

        override fun viewType(): Int = R.layout.item_add_bank_card

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = AddBankCardViewHolder(v0.e(parent, R.layout.item_add_bank_card, parent, false, "inflate(...)"), activityListener)

        /**
         * Identity and content both use equals on the whole card, so DiffUtil treats any changed
         * field as a different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as AddBankCard) == (newItem as AddBankCard)

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = (oldItem as AddBankCard) == (newItem as AddBankCard)

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val addBankCard = item as AddBankCard
            val viewHolder = holder as AddBankCardViewHolder
            addBankCard.button1?.primary?.title.applyToTextView(viewHolder.binding.labelText)
            val imgUrl = addBankCard.button1?.primary?.imgUrl
            with(viewHolder.binding.icon) {
                // A null image or a null or empty png hides the icon, so a recycled holder does
                // not keep showing an earlier card's image.
                if (imgUrl != null && !imgUrl.png.isNullOrEmpty()) {
                    if (imgUrl.height != null && imgUrl.width != null) {
                        layoutParams.apply {
                        }
                    }
                    loadImageUrl(imgUrl.png)
                    ViewUtils.show(this)
                } else ViewUtils.hide(this)
            }
            // A new listener is set on every bind so that a recycled holder opens the deeplink of
            // the card it now shows.
            viewHolder.binding.root.setOnClickListener(AddBankCardClickListener(addBankCard, viewHolder))
        }
    }
}
