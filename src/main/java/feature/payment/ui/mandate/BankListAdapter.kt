/*
 * Backs a RecyclerView of bank accounts with section titles, showing each account's name, number,
 * logo, maximum debit limit, mandate type and approval time. getItemViewType maps each
 * BankListItem kind to a view type, and onCreateViewHolder builds the matching holder.
 * paymentMode, set by the caller before binding, picks between physical and digital auto-pay
 * wording and limits. A debounced row tap passes the BankDetailsResponse stored in the row's tag
 * to the BankSelectListener, and radio changes go through the holder's CheckedDispatchListener.
 */
package feature.payment.ui.mandate

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.formatIndianNumber
import app.common.format.loadImageUrl
import app.sip.widget.CheckedDispatchListener
import app.ui.binding4.QuataRelItemBinding
import app.ui.binding4.TitleDescriptionBinding
import com.raltanex.common.model.BankDetailsResponse
import `in`.raltanex.R
import payment.mandate.ui.BankSelectListener
import app.ui.getLayoutInflater
import app.common.view.DebouncedClickListener

class BankListAdapter(val bankListCallback: BankSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; callers that change it directly must also call the matching notify
     * method.
     */
    val items = ArrayList<BankListItem>()
    var paymentMode = 1 // 0 for Physical 1 for Digital auto-pay

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is BankListItem.BankTitle -> VIEW_TYPE_BANK_TITLE
            is BankListItem.BankItem -> VIEW_TYPE_BANK_ITEM
            is BankListItem.NewBankItem -> VIEW_TYPE_NEW_BANK_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is BankListItem.BankTitle) {
            val titleHolder = (holder as BankTitleViewHolder)
            with(titleHolder.binding) {
                titleText.text = item.title
                descriptionText.text = item.subtitle
            }
        } else if (item is BankListItem.BankItem) {
            val bankHolder = (holder as BankItemViewHolder)

            with(bankHolder.binding) {

                // Detaches the listener before isChecked is set, so restoring a recycled row's
                // state dispatches no selection; it is attached again at the end of binding.
                selectedRadio.setOnCheckedChangeListener(null)

                val view = bankHolder.itemView

                val bank = item.bankDetailsResponse

                // Read back by the holder's click listener to know which bank was tapped.
                view.tag = bank

                // Any boVerified other than 1 counts as unverified and gets the suffix, so a
                // bankName of "ABC" shows "ABC (Unverified)".
                val bankNameText = if (bank.boVerified != 1) {
                    val sb = StringBuilder()
                    sb.append(bank.bankDetails?.bankName)
                    sb.append(" (Unverified)").toString()
                } else {
                    bank.bankDetails?.bankName
                }

                val isActuallyChecked = item.selected
                selectedRadio.isChecked = isActuallyChecked
                bankNameText.apply {
                    this@with.bankNameText.text = this
                }
                this@with.acNumberValue.text = bank.accountNumber
                val logoUrl = bank.bankDetails?.bankLogoUrl
                if (logoUrl.isNullOrEmpty()) bankLogoImage.setImageDrawable(null)
                else bankLogoImage.loadImageUrl(logoUrl)

                with(bankHolder) {

                    // Only an explicit "false" marks the bank as lacking e-mandate support
                    var isDigitalMandateIsSupported = !(bank.bankDetails?.eMandateSupported == false)

                    with(binding) {

                        // Mode 0 always shows the physical limit of 10000000 and 30-45 days;
                        // otherwise a bank with e-mandate support shows the digital limit of
                        // 1000000 and 5-7 days, and one without falls back to 10000000 and 30-45
                        // days.
                        if (paymentMode == 0) {

                            maxDebitLimitValue.text = physicalLimit.formatIndianNumber(true)
                            mandateTypeText.text = "Physical auto-pay"
                            mandateApprovalTime.text = "30-45 days"

                        } else {

                            maxDebitLimitValue.text = (if (isDigitalMandateIsSupported) digitalLimit else physicalLimit).formatIndianNumber(true)
                            mandateTypeText.text = if (isDigitalMandateIsSupported) "Digital auto-pay" else "Physical auto-pay"
                            mandateApprovalTime.text = if (isDigitalMandateIsSupported) "5-7 days" else "30-45 days"

                        }

                        // Unverified rows are dimmed to 60% and can be neither tapped nor checked.
                        view.alpha = if (bank.boVerified == 1) 1f else 0.6f
                        view.isEnabled = bank.boVerified == 1
                        selectedRadio.isEnabled = bank.boVerified == 1
                        approvalLayout.apply {

                            // The colours follow e-mandate support alone, not paymentMode, so a
                            // supported bank in mode 0 still gets the success background.
                            setBackgroundResource(if (!isDigitalMandateIsSupported) R.drawable.bg_failed else R.drawable.bg_success)
                            visibility = View.VISIBLE

                        }

                        mandateApprovalTime.setTextColor(ContextCompat.getColor(view.context, if (!isDigitalMandateIsSupported) R.color.error else R.color.success))
                    }

                    selectedRadio.setOnCheckedChangeListener(checkedListener)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BANK_TITLE -> BankTitleViewHolder(
                TitleDescriptionBinding.bind(
                    parent.getLayoutInflater().inflate(R.layout.bank_list_title, parent, false)
                )
            )
            VIEW_TYPE_BANK_ITEM -> BankItemViewHolder(QuataRelItemBinding.inflate(parent.getLayoutInflater(), parent), bankListCallback)
            else -> throw IllegalStateException("View Holder not defined for given type")
        }
    }

    /**
     * Replaces a BankItem in place, appends when the position is out of range, and inserts before
     * any other kind. With items [Title, Bank], position 1 replaces Bank, position 0 gives [new,
     * Title, Bank], and position 9 appends at index 2.
     */
    fun setOrAddItem(position: Int, item: BankListItem.BankItem) {
        val isPositionInRange = position >= 0 && position < itemCount
        if (isPositionInRange && items[position] is BankListItem.BankItem) {
            items[position] = item
            notifyItemChanged(position)
        } else if (position < 0 || position >= itemCount) {
            val insertedPosition = itemCount
            items.add(item)
            notifyItemInserted(insertedPosition)
        } else {
            items.add(position, item)
            notifyItemInserted(position)
        }
    }

    inner class BankTitleViewHolder(val binding: TitleDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BankItemViewHolder(val binding: QuataRelItemBinding, bankListCallback: BankSelectListener) : RecyclerView.ViewHolder(binding.root) {
        val physicalLimit: Int = 10000000
        val digitalLimit: Int = 1000000

        /**
         * Attached again in onBindViewHolder after the checked state is restored.
         */
        val checkedListener = CheckedDispatchListener(3, bankListCallback, this)

        init {

            // Debounced with a 500 ms window; the tag it reads is set on every bind of a bank row.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val responseData = itemView.tag as BankDetailsResponse
                    bankListCallback.onBankSelected(responseData)
                }
            })

        }
    }

    companion object {
        private const val VIEW_TYPE_BANK_TITLE = 0
        private const val VIEW_TYPE_BANK_ITEM = 1
        private const val VIEW_TYPE_NEW_BANK_ITEM = -1
    }
}
