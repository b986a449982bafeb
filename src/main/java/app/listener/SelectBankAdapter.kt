/*
 * Shows bank accounts as cards in a RecyclerView, with verification labels, a logo and a selected
 * or unselected background. A tap on a card goes through ClickHandler TYPE_BANK to the shared
 * OnItemClickListener with the holder's position. The adapter never changes the selection itself.
 * Its owner sets selectedPosition and calls notifyDataSetChanged to redraw.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.ui.binding.BankItemBinding
import `in`.raltanex.R
import com.raltanex.common.model.BankDetailsResponse

class SelectBankAdapter(
    context: Context,
    val banks: MutableList<BankDetailsResponse>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<SelectBankAdapter.BankViewHolder>() {

    /**
     * NO_POSITION means no card is highlighted. The owner writes this field.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * Ids equal positions, so an item's id changes when items are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bankDetailsResponse = banks[position]

        val binding = holder.binding
        binding.bankName.text = bankDetailsResponse.bankDetails?.bankName
        binding.accountNumber.text = bankDetailsResponse.accountNumber

        // The pending label shows for any value other than 1, including null and 0.
        binding.textVerificationPending.isVisible =
            bankDetailsResponse.boVerified == null || bankDetailsResponse.boVerified != 1
        // As a result, a value of 0 or null shows both labels, and a value of 1 hides both.
        binding.textUnVerified.isGone = bankDetailsResponse.boVerified == 1

        binding.bankLogoImage.loadImageUrl(bankDetailsResponse.bankDetails?.bankLogoUrl)

        // Only the card at selectedPosition gets the selected background. Every other card is
        // reset, so recycled holders do not keep an old highlight.
        binding.cardContainer.background = if (position == selectedPosition) {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bank_card_selected_background
            )
        } else {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bank_card_unselected_background
            )
        }

        // This label is hidden on every bind.
        binding.textBankSupported.visibility = View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val context = parent.context
        val binding = BankItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // All holders share the adapter's single listener.
        return BankViewHolder(binding, listener)
    }

    class BankViewHolder(
        val binding: BankItemBinding,
        val onItemClickListener: OnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once per holder, not on every bind. ClickHandler reads
         * the current position at click time.
         */
        init {
            binding.cardContainer.setOnClickListener(
                ClickHandler(
                    target = this,
                    actionType = ClickHandler.TYPE_BANK
                )
            )
        }

    }
}
