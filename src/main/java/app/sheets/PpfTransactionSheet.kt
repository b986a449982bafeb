/*
 * Offers a bottom sheet with deposit, withdraw and an optional interest action, plus a close icon.
 * Each action runs its callback and then dismisses the sheet. Callers assign the nullable title
 * and callbacks on the instance before it is shown. onCreateView verifies the required children
 * and builds the binding, and onViewCreated fills the title, wires the listeners and decides
 * whether the interest card is shown. Because every field is nullable, a sheet built without them
 * still opens, and each action then only dismisses it.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.binding3.PpfAddTransactionBinding
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.viewutil.ViewLookup
import `in`.raltanex.R

class PpfTransactionSheet : BaseBottomSheet() {

    /**
     * A null title leaves the title view empty, since setText with null shows no text.
     */
    var title: String? = null
    var onDepositClicked: (() -> Unit)? = null
    var onWithdrawClicked: (() -> Unit)? = null
    var onInterestClicked: (() -> Unit)? = null
    var onCloseClicked: (() -> Unit)? = null

    /**
     * Set by onCreateView and cleared by onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: PpfAddTransactionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_ppf_add_transaction, container, false)
        var missingId = R.id.clipboardSheetTitle
        val clipboardSheetTitle = ViewLookup.findChildView(view, R.id.clipboardSheetTitle) as TextView?
        if (clipboardSheetTitle != null) {
            missingId = R.id.clipboardSheetTitlea
            // This second title view is only checked for presence and is not kept in the binding.
            if ((ViewLookup.findChildView(view, R.id.clipboardSheetTitlea) as TextView?) != null) {
                missingId = R.id.cvLayoutInterest
                val cvLayoutInterest = ViewLookup.findChildView(view, R.id.cvLayoutInterest) as CardView?
                if (cvLayoutInterest != null) {
                    missingId = R.id.ivClose
                    val ivClose = ViewLookup.findChildView(view, R.id.ivClose) as ImageView?
                    if (ivClose != null) {
                        missingId = R.id.tvDeposit
                        val tvDeposit = ViewLookup.findChildView(view, R.id.tvDeposit) as TextView?
                        if (tvDeposit != null) {
                            missingId = R.id.tvInterest
                            val tvInterest = ViewLookup.findChildView(view, R.id.tvInterest) as TextView?
                            if (tvInterest != null) {
                                missingId = R.id.tvWithdraw
                                val tvWithdraw = ViewLookup.findChildView(view, R.id.tvWithdraw) as TextView?
                                if (tvWithdraw != null) {
                                    // The root must be a LinearLayout; the cast throws for any
                                    // other root type.
                                    val root = view as LinearLayout
                                    _binding = PpfAddTransactionBinding(
                                        root, clipboardSheetTitle, cvLayoutInterest, ivClose,
                                        tvDeposit, tvInterest, tvWithdraw
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // missingId holds the ID of the lookup that returned null. For example, it is tvInterest
        // when every view checked before it exists. getResourceName turns that ID into a readable
        // name.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The deposit, withdraw and close callbacks are read only when a click fires, so one
            // assigned after the view is created is still used. The title, by contrast, is copied
            // only here.
            clipboardSheetTitle.text = title
            ivClose.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onCloseClicked?.invoke()
                    dismiss()
                }
            })
            tvDeposit.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onDepositClicked?.invoke()
                    dismiss()
                }
            })
            tvWithdraw.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onWithdrawClicked?.invoke()
                    dismiss()
                }
            })
            // Whether the interest card shows depends on onInterestClicked at this moment. If it
            // is set, the card is visible and its text runs that callback; if it is null, the card
            // is hidden. The elvis branch runs only for null, because run returns the Unit from
            // setOnClickListener, which is never null.
            onInterestClicked?.run {
                cvLayoutInterest.visibility = View.VISIBLE
                tvInterest.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        invoke()
                        dismiss()
                    }
                })
            } ?: run { cvLayoutInterest.visibility = View.GONE }
        }
    }
}
