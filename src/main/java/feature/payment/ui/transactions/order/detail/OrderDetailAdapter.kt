/*
 * Renders an order's detail rows by view type: each OrderDetailItem's layout id picks a holder in
 * onCreateViewHolder and the matching branch in onBindViewHolder. Title rows show order fields,
 * and they show lumpsum and SIP amounts only when those are non-null. Order-detail rows show
 * payment mode, bank details and an optional instructions button. Subtitle rows carry a
 * track-order button. Click listeners are attached once per holder, and the binding step stores
 * per-item values on the views so recycled holders need no new listeners.
 */
package feature.payment.ui.transactions.order.detail

import androidx.core.view.isVisible
import androidx.datastore.preferences.protobuf.i1_2
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardListAdapter
import app.ui.binding4.CalendarAdapter
import app.ui.binding4.ItemTableRowBinding
import app.ui.binding4.TextButtonBinding
import app.common.format.formatIndianNumber
import stringutils.StringUtils
import app.ui.getLayoutInflater
import `in`.raltanex.R
import order.detail.CopyTextClickListener
import order.detail.IntTagClickListener
import android.view.ViewGroup

internal class OrderDetailAdapter(
    private val onPaymentInstructionsClicked: (type: String?) -> Unit,
    private val onTrackOrderClicked: (type: Int?) -> Unit
) : CardListAdapter<OrderDetailItem>(OrderDetailItem.DIFF_CALLBACK) {

    /**
     * Has no listeners, so every field is set during binding.
     */
    inner class TitleViewHolder(val binding: ItemTableRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener is created once, so the order type for the current row is written to the
     * button's tag on each bind.
     */
    inner class TrackOrderViewHolder(val binding: TextButtonBinding, trackOrderClicked:(Int?)->Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.textTrackOrder.setOnClickListener(IntTagClickListener(trackOrderClicked))
        }
    }

    /**
     * The holder itself is passed along with the callback, and the safe call skips the listener
     * when the binding has no instructions button.
     */
    inner class PaymentInstructionsViewHolder(val binding: CalendarAdapter, paymentInstructionsClicked: (type: String?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.buttonInstructions?.setOnClickListener(CopyTextClickListener(paymentInstructionsClicked,this))
        }
    }

    /**
     * Each branch casts the holder and item to the types that onCreateViewHolder and
     * OrderDetailItem pair with that layout id, and a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_transaction_title -> {
                holder as TitleViewHolder
                val item = getItem(position) as OrderDetailItem.Title
                val binding = holder.binding
                binding.textOrderId.text = item.orderId
                binding.textFundName.text = item.name
                binding.textOrderType.text = item.type
                val context = holder.itemView.context
                item.apply {
                    // Both branches set every visibility because a recycled holder may still carry
                    // the state of another order, and the same holds for the SIP block below.
                    if (lumpsum != null) {
                        binding.textLumpsumLabel.isVisible = true
                        binding.textLumpsumValue.isVisible = true
                        // The status view appears only with a non-null status, and the formatter
                        // is called only in that case.
                        binding.textLumpsumStatus.isVisible = lumpsumStatus != null
                        binding.textLumpsumValue.text = lumpsum.formatIndianNumber(false)
                        lumpsumStatus?.let {
                            i1_2.z(context, it, binding.textLumpsumStatus, true)
                        }
                    } else {
                        binding.textLumpsumLabel.isVisible = false
                        binding.textLumpsumValue.isVisible = false
                        binding.textLumpsumStatus.isVisible = false
                    }
                    if (sip != null) {
                        binding.textSipLabel.isVisible = true
                        binding.textSipValue.isVisible = true
                        binding.textSipStatus.isVisible = sipStatus != null
                        binding.textSipDate.isVisible = true
                        binding.textSipValue.text = sip.formatIndianNumber(false)
                        binding.textSipDate.text = sipDate
                        sipStatus?.let {
                            // A null boVerified is passed as 0.
                            i1_2.A(context,it,boVerified ?: 0,binding.textSipStatus)
                        }
                    } else {
                        binding.textSipLabel.isVisible = false
                        binding.textSipValue.isVisible = false
                        binding.textSipStatus.isVisible = false
                        binding.textSipDate.isVisible = false
                    }
                }
            }
            R.layout.item_transaction_subtitle -> {
                holder as TrackOrderViewHolder
                val item = getItem(position) as OrderDetailItem.Subtitle
                val binding = holder.binding
                // The tag is reset on every bind so that a recycled button carries this row's type
                // and not a previous one.
                binding.textTrackOrder.tag = item.type
                binding.textSubTitle.text = item.title
            }
            R.layout.item_new_transaction_detail -> {
                holder as PaymentInstructionsViewHolder
                val item = getItem(position) as OrderDetailItem.OrderDetails
                val binding = holder.binding
                binding.textPaymentMode.text = item.paymentMode
                // A view is shown only for a non-null value that StringUtils.isEmpty does not
                // treat as empty, and a blank account number, for example, hides its line.
                binding.imageBankLogo.isVisible = item.bankLogo != null && !StringUtils.isEmpty(item.bankLogo)
                binding.textBankName.isVisible = item.bankName != null && !StringUtils.isEmpty(item.bankName)
                binding.textBankAcNumber.isVisible = item.bankAcNumber != null && !StringUtils.isEmpty(item.bankAcNumber)
                // The logo URL is passed even when the logo view has just been hidden.
                amountutils.loadImageUrl(binding.imageBankLogo, item.bankLogo, null, false, null, null, null,false)
                binding.textBankName.text = item.bankName

                binding.textBankAcNumber.text = item.bankAcNumber

                // A cheque number, when present, is shown in place of the bank name
                item.chequeNumber?.takeIf { !StringUtils.isEmpty(it) }?.let {
                    // This overwrites the text and visibility set above, so the cheque number
                    // shows even when bankName was null and its view had been hidden.
                    binding.textBankName.text = it
                    binding.textBankName.isVisible = true
                }

                // The flag is applied on every bind, so a recycled holder also hides the button
                // when needed.
                binding.buttonInstructions.isVisible = item.showPaymentInstruction

            }
        }
    }


    /**
     * Unknown view types throw IllegalStateException. The three layout ids must match the ones the
     * OrderDetailItem subclasses pass to TypedItem, so a Subtitle, for example, gets a
     * TrackOrderViewHolder.
     */
    @Suppress("ElseCaseInsteadOfExhaustiveWhen")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_transaction_title -> {
                TitleViewHolder(ItemTableRowBinding.inflate(parent.getLayoutInflater(), parent, false))
            }
           else ->  if(viewType == R.layout.item_transaction_subtitle){
                TrackOrderViewHolder(
                    TextButtonBinding.inflate(parent.getLayoutInflater(), parent, false), onTrackOrderClicked


                )
            } else if (viewType == R.layout.item_new_transaction_detail) {
                PaymentInstructionsViewHolder(
                    CalendarAdapter.inflate(parent.getLayoutInflater(), parent, false),
                    onPaymentInstructionsClicked
                )
            } else {
                throw IllegalStateException("Invalid view type")
            }

        }
    }
}
