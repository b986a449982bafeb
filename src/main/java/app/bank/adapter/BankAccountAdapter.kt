/*
 * Shows a list of bank accounts as selectable cards in a RecyclerView. onCreateViewHolder inflates
 * a BankItemBinding and passes the adapter's listener into the holder, whose init wires the card
 * click once per holder. onBindViewHolder fills each card with the bank name, account number,
 * logo, verification labels, a background chosen by selectedPosition and, only for net banking, a
 * supported badge. selectedPosition is public state that is read only during binding, so changing
 * it has no visible effect until the affected rows are bound again.
 */
package app.bank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bankselect2.BankItemClickListener
import app.click2.NavigationClickListener
import app.common.format.loadImageUrl
import app.listener.OnItemClickListener
import app.ui.binding.BankItemBinding
import com.raltanex.common.model.BankDetailsResponse
import `in`.raltanex.R

class BankAccountAdapter(
    private val context: Context,
    internal val banks: ArrayList<BankDetailsResponse>,
    private val listener: BankItemClickListener,
    private val paymentMode: String
) : RecyclerView.Adapter<BankAccountAdapter.BankViewHolder>() {

    // -1 means no card is selected
    var selectedPosition = -1

    /**
     * Keeps the binding and the click listener together so the card's click handler, set once in
     * init, can reach them later.
     */
    class BankViewHolder(
        val binding: BankItemBinding,
        val onItemClickListener: OnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding
                .cardLayout
                .setOnClickListener(NavigationClickListener(this, 4))
        }
    }

    override fun getItemCount() = banks.size

    /**
     * Item ids equal positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = banks[position]
        holder.binding.apply {
            bankName.text = bank.bankDetails?.bankName
            accountNumber.text = bank.accountNumber
            // Both labels are shown whenever boVerified is not 1, including null; for example, 0
            // shows both labels and 1 hides both.
            textVerificationPending.visibility = if (bank.boVerified == null || bank.boVerified != 1) View.VISIBLE else View.GONE
            textUnVerified.visibility = if (bank.boVerified != 1) View.VISIBLE else View.GONE
            bankLogoImage.loadImageUrl(bank.bankDetails?.bankLogoUrl)

            // Only the row whose position equals selectedPosition gets the selected background;
            // with the default of -1, every row gets the unselected one.
            val drawable = if (position == selectedPosition) {
                ContextCompat.getDrawable(root.context, R.drawable.bank_card_selected_background)
            } else {
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bank_card_unselected_background
                )
            }
            cardLayout.background = drawable

            val billdeskSupported = bank.bankDetails?.billdeskSupported
            // The badge needs both a non-null billdeskSupported and paymentMode "net_banking". For
            // example, with "upi" it stays GONE whatever the flag is, while with "net_banking" and
            // false it shows a grey "Not Supported".
            textBankSupported.visibility = when {
                billdeskSupported == null -> View.GONE
                paymentMode != "net_banking" -> View.GONE
                else -> {
                    textBankSupported.visibility = View.VISIBLE
                    if (billdeskSupported == true) {
                        textBankSupported.text = "Supported"
                        // The tint is resolved from the adapter's context, not from root.context.
                        textBankSupported.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.supported_green)
                    } else {
                        textBankSupported.text = "Not Supported"
                        textBankSupported.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.not_supported_grey)
                    }
                    View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(
            BankItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }
}
