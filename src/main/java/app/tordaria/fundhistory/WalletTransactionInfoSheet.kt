/*
 * Bottom sheet dialog that shows the details of one wallet fund transfer, whose id is read from
 * the "transfer_id" argument. onCreateView inflates the layout and binds the required views,
 * throwing with the name of the first one missing. onViewCreated wires the close button, list
 * adapter and layout manager, starts the fetch on the view model, and observes its state through
 * TransactionInfoStateObserver, which fills the views. binding and infoAdapter are public so that
 * observer can reach them, and binding is cleared when the view is destroyed.
 */
package app.tordaria.fundhistory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.databinding2.ListLoadingBinding
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import kotlinx.coroutines.launch

class WalletTransactionInfoSheet : BaseBottomSheet() {
    /**
     * The id is read lazily, on first use in onViewCreated. It is null only when the fragment has
     * no arguments bundle; Bundle.getLong returns 0 for an absent key, so a bundle without
     * "transfer_id" yields 0.
     */
    private val transferId by lazy {
        val value = arguments?.getLong("transfer_id")

        value
    }
    var infoAdapter: DelegatingAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var binding: ListLoadingBinding? = null
    /**
     * The view model is scoped to this fragment, so it is retained across configuration changes
     * while the fragment lives.
     */
    private val viewModel: DwFundHistoryBottomSheetViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, because the dialog
        // takes its theme at that point.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_bottom_sheet_wallet_transaction_info, container, false)
        // Id of the view that is looked up next; reported if it is missing
        var missingId = R.id.bodyTextView
        // As missingId is advanced before each lookup, the exception below names the first absent
        // view.
        val bodyTextView = ViewBindings.findChildViewById(view, R.id.bodyTextView) as TextView?
        if (bodyTextView != null) {
            missingId = R.id.imageClose
            val imageClose = ViewBindings.findChildViewById(view, R.id.imageClose) as ImageView?
            if (imageClose != null) {
                missingId = R.id.progressBarInfo
                val progressBarInfo = ViewBindings.findChildViewById(view, R.id.progressBarInfo) as ContentLoadingProgressBar?
                if (progressBarInfo != null) {
                    missingId = R.id.timelineImage
                    val timelineImage = ViewBindings.findChildViewById(view, R.id.timelineImage) as ImageView?
                    if (timelineImage != null) {
                        missingId = R.id.titleText
                        val titleText = ViewBindings.findChildViewById(view, R.id.titleText) as TextView?
                        if (titleText != null) {
                            missingId = R.id.trnxInfo
                            val trnxInfo = ViewBindings.findChildViewById(view, R.id.trnxInfo) as RecyclerView?
                            if (trnxInfo != null) {
                                val root = view as ConstraintLayout
                                // The binding is stored in a field so that onViewCreated and
                                // TransactionInfoStateObserver can use it. The layout root must be
                                // a ConstraintLayout.
                                this.binding = ListLoadingBinding(
                                    root,
                                    bodyTextView,
                                    imageClose,
                                    progressBarInfo,
                                    timelineImage,
                                    titleText,
                                    trnxInfo
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed views. After this point, any binding!!
        // access would throw NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        val infoListAdapter = InfoListViewHolder.InfoListAdapter()
        // The map holds a single delegate, keyed by its own viewType, so every row in this list is
        // an InfoList line.
        val adapterMap = linkedMapOf(
            infoListAdapter.viewType
                    to
                    infoListAdapter)
        infoAdapter = DelegatingAdapter(adapterMap)
        (binding!!.trnxInfo.adapter) = infoAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.trnxInfo.layoutManager = this.layoutManager


        val id = transferId
        // The id is null only when there are no arguments, in which case the sheet dismisses
        // itself without fetching. The state observation below is still registered.
        if (id != null) {
            val viewModel = viewModel
            // Idle is set before the fetch is launched, so the observer shows the progress bar
            // first.
            viewModel.mutableState.value = UiState.Idle
            // The fetch runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than to this view.
            viewModel.viewModelScope.launch { viewModel.fetchFundTransferItemInfo(id) }
        } else
            dismiss()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. This keeps
        // the observer's binding!! accesses within the period when binding is set.
        viewModel.state.observe(viewLifecycleOwner, TransactionInfoStateObserver(this))
    }
}
