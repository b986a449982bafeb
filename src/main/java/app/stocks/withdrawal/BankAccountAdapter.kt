/*
 * Shows a list of bank accounts for withdrawal plus an add-bank row, tracks which account row is
 * selected, and reports selection and add-bank taps through BankListCallback. Each item's viewType
 * is a layout id, which getItemViewType passes through and onCreateViewHolder uses to pick a
 * holder. Tapping an account row stores its position in selectedPosition and rebinds every row.
 * The row whose position matches draws the selected background and reports its bank to the
 * callback while it is being bound.
 */
package app.stocks.withdrawal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.CardListAdapter
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.databinding2.ItemBankAccountWithdrawBinding
import app.ui.getLayoutInflater
import `in`.raltanex.R

class BankAccountAdapter(private val callback: BankListCallback) :
    CardListAdapter<BankItem>(BankItem.diffCallback) {

    /**
     * Adapter position of the highlighted account row, compared against each holder's adapter
     * position at bind time; it starts at 0, so the first row is selected before any tap.
     */
    var selectedPosition: Int = 0

    inner class BankDetailsViewHolder(val binding: ItemBankAccountWithdrawBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // When the holder has no adapter position this stores
                    // RecyclerView.NO_POSITION, and then no row matches on the next bind. A full
                    // data-set change is used because both the old and the new selected rows must
                    // redraw.
                    selectedPosition = getBindingAdapterPosition()
                    notifyDataSetChanged()
                }
            })
        }
    }

    inner class AddNewBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The add-bank row only forwards the tap; it does not touch selectedPosition.
                    callback.onAddNewBankClick()
                }
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item yields -1, which onCreateViewHolder rejects with IllegalStateException.
        return getItem(position)?.viewType ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_bank_account_withdraw -> {
                val view = parent.getLayoutInflater().inflate(R.layout.item_bank_account_withdraw, parent, false)
                val card = view as CardView
                // Builds the binding by hand: each required child is looked up in turn, and
                // missingId is advanced before each lookup so the first absent view's resource
                // name ends up in the NullPointerException below. checkbox_bank and chipIgnored
                // must exist but are not passed into the binding, and the root must be a CardView
                // or the cast throws ClassCastException.
                var missingId = R.id.checkbox_bank
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.checkbox_bank) != null) {
                    missingId = R.id.chipIgnored
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.chipIgnored) != null) {
                        missingId = R.id.image_checkbox
                        val imageCheckbox: ImageView? = ViewBindings.findChildViewById(view, R.id.image_checkbox)
                        if (imageCheckbox != null) {
                            missingId = R.id.itemAccountIvBankLogo
                            val bankLogo: AppCompatImageView? =
                                ViewBindings.findChildViewById(view, R.id.itemAccountIvBankLogo)
                            if (bankLogo != null) {
                                missingId = R.id.itemAccountLink
                                val itemAccountLink: TextView? = ViewBindings.findChildViewById(view, R.id.itemAccountLink)
                                if (itemAccountLink != null) {
                                    missingId = R.id.itemAccountNo
                                    val itemAccountNo: TextView? = ViewBindings.findChildViewById(view, R.id.itemAccountNo)
                                    if (itemAccountNo != null) {
                                        val binding = ItemBankAccountWithdrawBinding(
                                            card, card, imageCheckbox, bankLogo, itemAccountLink, itemAccountNo
                                        )
                                        return BankDetailsViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            R.layout.item_add_another_bank_withdraw -> {
                AddNewBankViewHolder(inflateView(parent, viewType))
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_bank_account_withdraw -> {
                val viewHolder = holder as BankDetailsViewHolder
                val item = getItem(position) as BankItem.BankDetails
                holder.binding.run {
                    if (imageCheckbox.visibility == View.VISIBLE) {
                        selectedPosition
                        holder.getBindingAdapterPosition()
                    }
                    // Selection is decided only here, so callback.onBankSelected fires whenever
                    // the selected row is bound, including the first bind of position 0 and every
                    // rebind after notifyDataSetChanged, not just on taps.
                    val isSelected = selectedPosition == holder.getBindingAdapterPosition()
                    if (isSelected) {
                        imageCheckbox.visibility = View.VISIBLE
                        card.setBackgroundResource(R.drawable.bank_card_selected_background)
                        card.invalidate()
                        callback.onBankSelected(bankId = item.bankId, bankLogo = item.bankLogo)
                    } else {
                        imageCheckbox.visibility = View.GONE
                        card.setBackgroundResource(R.drawable.bank_card_unselected_background)
                        card.invalidate()
                    }

                    bankName.text = item.bankName
                    val accNo = item.accountNo
                    // Mask every digit except the last four
                    val formattedAccountNo = if (accNo != null) {
                        // The lookahead matches a digit only when four more digits follow it
                        // directly, e.g. 1234567890 becomes XXXXXX7890, while 1234-5678 stays
                        // unchanged because no digit has four digits right after it.
                        accNo.replace("\\d(?=\\d{4})".toRegex(), "X")
                    } else ""
                    accountNo.text = formattedAccountNo
                    bankLogo.loadImageUrl(item.bankLogo)
                }
            }
            R.layout.item_add_another_bank_withdraw -> {
                val viewHolder = holder as AddNewBankViewHolder
                val item = getItem(position) as BankItem.AddBankItem
            }
        }
    }
}
