/*
 * Shows the details of one transaction list item: its type, formatted amount and date, with a
 * close icon and a delete icon whose visibility the item decides. Callers assign transaction and
 * onDeleteClicked before showing the sheet. onCreateView checks the required children and builds
 * the binding. onViewCreated dismisses an instance that lacks either field; otherwise it wires the
 * icons and fills the text views. Delete runs onDeleteClicked and then dismisses the sheet, while
 * close only dismisses it.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.TransactionDetailsBinding
import utils.DateUtils
import app.common.format.formatRupeeDefault
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.viewutil.ViewLookup
import feature.aif.ui.other.ppf.ListItem
import `in`.raltanex.R

class TransactionDetailsSheet : BaseBottomSheet() {

    /**
     * Both lateinit fields are required; onViewCreated tests each with isInitialized before the
     * binding is used.
     */
    lateinit var transaction: ListItem.TransactionItem2
    lateinit var onDeleteClicked: () -> Unit
    private var _binding: TransactionDetailsBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_transaction_details, container, false)
        var missingId = R.id.bgView
        // bgView, spaceBottom, tvLabel1 and tvLabel2 only have to exist. The binding keeps the
        // close and delete icons, the title and the two value views.
        if (ViewLookup.findChildView<View>(view, R.id.bgView) != null) {
            missingId = R.id.ivClose
            val ivClose = ViewLookup.findChildView(view, R.id.ivClose) as ImageView?
            if (ivClose != null) {
                missingId = R.id.ivDelete
                val ivDelete = ViewLookup.findChildView(view, R.id.ivDelete) as ImageView?
                if (ivDelete != null) {
                    missingId = R.id.spaceBottom
                    if ((ViewLookup.findChildView(view, R.id.spaceBottom) as Space?) != null) {
                        missingId = R.id.tvLabel1
                        if ((ViewLookup.findChildView(view, R.id.tvLabel1) as TextView?) != null) {
                            missingId = R.id.tvLabel2
                            if ((ViewLookup.findChildView(view, R.id.tvLabel2) as TextView?) != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewLookup.findChildView(view, R.id.tvTitle) as TextView?
                                if (tvTitle != null) {
                                    missingId = R.id.tvValue1
                                    val tvValue1 = ViewLookup.findChildView(view, R.id.tvValue1) as TextView?
                                    if (tvValue1 != null) {
                                        missingId = R.id.tvValue2
                                        val tvValue2 = ViewLookup.findChildView(view, R.id.tvValue2) as TextView?
                                        if (tvValue2 != null) {
                                            // The root must be a ConstraintLayout; any other root
                                            // type throws here.
                                            val root = view as ConstraintLayout
                                            _binding = TransactionDetailsBinding(
                                                root, ivClose, ivDelete, tvTitle, tvValue1,
                                                tvValue2
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // missingId names the first required view that was absent, for example spaceBottom when
        // bgView and both icons exist. getResourceName turns it into a resource name for the
        // message.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing reaches them after the views are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has neither field set, so it closes instead of binding.
        if (!::transaction.isInitialized || !::onDeleteClicked.isInitialized) {
            dismiss()
            return
        }

        binding.apply {
            ivClose.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
            ivDelete.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // onDeleteClicked runs before dismiss, so a callback that throws leaves the
                    // sheet open.
                    onDeleteClicked()
                    dismiss()
                }
            })

            // When showDelete is false the icon is GONE, so a tap cannot reach the listener set
            // above, even though the listener stays attached.
            ivDelete.visibility = if (transaction.showDelete) View.VISIBLE else View.GONE

            tvTitle.text = transaction.data.txnType
            tvValue1.text = transaction.data.amount.formatRupeeDefault()
            tvValue2.text = DateUtils.formatDate("dd MMM, yyyy", transaction.data.transactionDate.time)
        }
    }
}
