/*
 * Shows one bank in a selectable list. The holder looks up four views once, and the delegate fills
 * in the name, the status, the bank logo and a second logo that reflects selection. Items are
 * matched by bankId and compared with equals. When an item with the same bankId changes, the new
 * card becomes the payload and bindWithPayload reruns the full bind on it. loadLogo sets an image
 * view's size from the url's height and width before loading the image, or hides the view when
 * there is no png.
 */
package app.bankcards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.i_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.view.ViewUtils
import app.investment.nudge.ActionClickListener
import app.ui.binding4.BankCardItemBinding
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.model.BankListCard
import `in`.raltanex.R

class BankListViewHolder(view: View, val activityListener: BankCardSelectionListener) : RecyclerView.ViewHolder(view) {
    /**
     * View binding of the bank card item; throws when one of its views is missing
     */
    val binding: BankCardItemBinding = run {
        // The ids are checked in order: iv_banklogo, iv_logo2, tv_bankname, tv_status. missingId
        // always holds the current one, so the exception names the first view that is absent.
        var missingId = R.id.iv_banklogo
        val bankLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_banklogo)
        if (bankLogo != null) {
            missingId = R.id.iv_logo2
            val logo2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo2)
            if (logo2 != null) {
                missingId = R.id.tv_bankname
                val bankName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_bankname)
                if (bankName != null) {
                    missingId = R.id.tv_status
                    val status = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_status)
                    if (status != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        return@run BankCardItemBinding(view as ConstraintLayout, bankLogo, logo2, bankName, status)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * BankListDelegate - provides bind functions to
     * bind view elements with data
     */
    class BankListDelegate(private val activityListener: BankCardSelectionListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(BankListCard::class.java) {

        override fun viewType(): Int = R.layout.item_authorized_bank_card

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = BankListViewHolder(v0.e(parent, R.layout.item_authorized_bank_card, parent, false, "inflate(...)"), activityListener)

        /**
         * Identity uses only bankId. A card whose selection flips keeps its row, fails the
         * full-equality content check, and reaches getChangePayload.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as BankListCard).bankId == (newItem as BankListCard).bankId

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as BankListCard) == (newItem as BankListCard)

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val bankCard = item as BankListCard
            val vh = holder as BankListViewHolder
            bankCard.title1.applyToTextView(vh.binding.bankName)
            bankCard.title2.applyToTextView(vh.binding.status)
            vh.loadLogo(vh.binding.bankLogo, bankCard.logo1)
            vh.bind(bankCard)
        }

        /**
         * The payload is the whole new card. Partial updates rebind the name, status, bank logo
         * and selection from it.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? = newItem as BankListCard

        override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val vh = holder as BankListViewHolder
            // Payloads that are not a BankListCard are ignored, and the row keeps what it showed.
            when (payload) {
                is BankListCard -> {
                    // The payload is the new card, so binding it is the same as a full bind; the
                    // item argument is not used here.
                    bindViewHolder(payload, vh)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shows the selected or unselected logo and sets the click listener
     *
     * @param item - represents each item holding the data
     */
    fun bind(item: BankListCard) {
        // isSelected is nullable, and null counts as unselected, so it shows unselectedLogo.
        if (item.isSelected == true) loadLogo(binding.logo2, item.selectedLogo)
        else loadLogo(binding.logo2, item.unselectedLogo)
        // The listener is replaced on every bind so that it holds the current card and holder, not
        // a card from before recycling.
        binding.root.setOnClickListener(ActionClickListener(1, item, this@BankListViewHolder))
    }

    /**
     * Load [ImageView] based on [ImageUrl]
     *
     * @param view [ImageView]
     * @param imgUrl [ImageUrl]
     */
    fun loadLogo(view: ImageView, imgUrl: ImageUrl?) {
        with(view) {
            // A null image or a null or empty png hides the view instead of loading anything.
            if (imgUrl != null && !imgUrl.png.isNullOrEmpty()) {
                // The size is changed only when both height and width are given. If just one is
                // present, the layout params keep their existing values.
                if (imgUrl.height != null && imgUrl.width != null) {
                    layoutParams.apply {
                        imgUrl.height?.let { height = i_2.d(itemView, "getContext(...)", it.toFloat()).toInt() }
                        imgUrl.width?.let { width = i_2.d(itemView, "getContext(...)", it.toFloat()).toInt() }
                    }
                }
                loadImageUrl(imgUrl.png)
                ViewUtils.show(this)
            } else ViewUtils.hide(this)
        }
    }
}
