/*
 * Shows one mutual fund transaction as a card row in a RecyclerView. The holder looks up six
 * TextViews in the inflated card and fails at construction if any is absent. The nested delegate
 * inflates the layout and builds the holder. On bind, it fills in the amount, date, type, units
 * and folio text, plus a status chip, from the item.
 */
package mutualfunds.miniapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import utils.DateUtils
import feature.mutualfunds.models.funddetails.MFDetailTxnItem
import app.binding5.FundTxnItemBinding
import `in`.raltanex.R
import app.common.format.formatIndianNumber
import app.viewutil.ViewLookup

class FundTxnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Holds the six resolved child views; it is set once in init and is never null after
     * construction.
     */
    val binding: FundTxnItemBinding

    /**
     * Each lookup first records the id it is about to check, so a failed lookup leaves missingId
     * naming that view. For example, if folioNumber and transactionCardAmount exist but
     * transactionCardDate does not, the error names transactionCardDate.
     */
    init {
        // id of the first required child view that could not be found
        var missingId = R.id.folioNumber
        var viewBinding: FundTxnItemBinding? = null
        val folioNumber = ViewLookup.findChildViewById<TextView>(view, R.id.folioNumber)
        if (folioNumber != null) {
            missingId = R.id.transactionCardAmount
            val transactionCardAmount = ViewLookup.findChildViewById<TextView>(view, R.id.transactionCardAmount)
            if (transactionCardAmount != null) {
                missingId = R.id.transactionCardDate
                val transactionCardDate = ViewLookup.findChildViewById<TextView>(view, R.id.transactionCardDate)
                if (transactionCardDate != null) {
                    missingId = R.id.transactionCardStatus
                    val transactionCardStatus =
                        ViewLookup.findChildViewById<TextView>(view, R.id.transactionCardStatus)
                    if (transactionCardStatus != null) {
                        missingId = R.id.transactionCardType
                        val transactionCardType =
                            ViewLookup.findChildViewById<TextView>(view, R.id.transactionCardType)
                        if (transactionCardType != null) {
                            missingId = R.id.units
                            val units = ViewLookup.findChildViewById<TextView>(view, R.id.units)
                            if (units != null) {
                                // The binding is built only when all six views were found, and the
                                // root itself must be a CardView or the cast throws.
                                viewBinding = FundTxnItemBinding(
                                    view as CardView,
                                    folioNumber,
                                    transactionCardAmount,
                                    transactionCardDate,
                                    transactionCardStatus,
                                    transactionCardType,
                                    units
                                )
                            }
                        }
                    }
                }
            }
        }
        // Construction fails at once, with the resource name of the first missing view, rather
        // than keeping a null binding.
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class FundTxnDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MFDetailTxnItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The layout is inflated without attaching it to the parent; the RecyclerView attaches
            // it later, while the parent still supplies the layout params.
            return FundTxnViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_portfolio_fund_txns_item, parent, false)
            )
        }

        /**
         * The identity check and the content check are the same equals comparison, so two items
         * count as the same row only when equals holds.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as MFDetailTxnItem
            val new = newItem as MFDetailTxnItem
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as MFDetailTxnItem
            val new = newItem as MFDetailTxnItem
            return old == new
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val txn = item as MFDetailTxnItem
            val rcv = holder as FundTxnViewHolder
            // hasAmount is true when investmentAmountNew is null or blank; in that case
            // investmentAmount is formatted through formatIndianNumber, otherwise
            // investmentAmountNew is shown as given.
            val hasAmount = txn.investmentAmountNew.isNullOrBlank()
            rcv.binding.transactionCardAmount.text = if (hasAmount) formatIndianNumber(
                txn.investmentAmount,
                true
            ) else {
                txn.investmentAmountNew
            }
            // A null investmentDate skips parsing and leaves the date text null.
            rcv.binding.transactionCardDate.text =
                txn.investmentDate?.let { DateUtils.parseDate(it, null) }?.let { DateUtils.formatDate(it) }
            rcv.binding.transactionCardType.text = txn.transactionType.orEmpty()
            rcv.binding.units.text = "Units: ${txn.units}"
            rcv.binding.folioNumber.text = "Folio number: ${txn.investmentId}"
            // Status 0 maps to In Progress, 1 to Success, and any other value to Failed. The
            // background below uses the same three cases, so both when blocks must change
            // together.
            val status = when (txn.investmentStatus) {
                0 -> "In Progress"
                1 -> "Success"
                else -> "Failed"
            }
            rcv.binding.transactionCardStatus.text = status
            val statusBackground = when (txn.investmentStatus) {
                0 -> R.drawable.bg_in_progress
                1 -> R.drawable.chip_success_background
                else -> R.drawable.chip_error_background
            }
            rcv.binding.transactionCardStatus.setBackgroundResource(
                statusBackground
            )
        }

        override fun getViewType(): Int = 451
    }
}
