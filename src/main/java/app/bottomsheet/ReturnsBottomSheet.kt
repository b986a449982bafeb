/*
 * Shows a bottom sheet that lists return options, read from the "data" argument, in a RecyclerView
 * backed by ReturnOptionAdapter. onCreateView binds the header, close icon and list. onViewCreated
 * then creates the adapter, preselects the option whose type equals "selectedKey" and inserts
 * every option. Picking a different option builds an UpdatedData from its first widget entry and
 * passes it to onItemSelected. With no data, the sheet shows a toast and dismisses itself.
 */
package app.bottomsheet

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.dialogs.BaseBottomSheet
import app.ui.binding.ListHeaderBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.StockAppReturnCardDetail
import `in`.raltanex.R

class ReturnsBottomSheet : BaseBottomSheet() {

    private var binding: ListHeaderBinding? = null
    private var optionsAdapter: ReturnOptionAdapter? = null
    private val returnsData: ArrayList<StockAppReturnCardDetail>? by lazy { arguments?.getParcelableArrayList<StockAppReturnCardDetail>("data") as ArrayList<StockAppReturnCardDetail>? }
    private val title: String? by lazy { arguments?.getString("title") }
    private val selectedKey: String? by lazy { arguments?.getString("selectedKey") }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Set by the caller. While it is null, selections are dropped without error.
     */
    var onItemSelected: ((UpdatedData) -> Unit)? = null

    /**
     * Only the first widget entry is forwarded. An empty list produces no callback.
     */
    private val optionListener = ReturnOptionAdapter.OptionSelectListener { key, data ->
        data.getOrNull(0)?.let {
            onItemSelected?.invoke(
                UpdatedData(
                    title = it.title,
                    value = it.value,
                    dataOrdinal = it.dataOrdinal,
                    value_color = it.valueColor,
                    selectedItemKey = key
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.bottom_sheet_returns, container, false)

        // Each missing view fails fast with a NullPointerException naming its resource.
        val closeIcon: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.showReturnCloseIv)
            ?: throw missingViewError(view, R.id.showReturnCloseIv)
        val titleText: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.showReturnTitleTv)
            ?: throw missingViewError(view, R.id.showReturnTitleTv)
        val recyclerView: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.showReturnsRv)
            ?: throw missingViewError(view, R.id.showReturnsRv)

        binding = ListHeaderBinding(
            closeIcon,
            view as ConstraintLayout,
            recyclerView,
            titleText
        )

        return view
    }

    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view tree. onViewCreated assumes a binding set by onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view creation, so its selection always starts at 0.
        optionsAdapter = ReturnOptionAdapter(listener = optionListener)

        binding!!.let {
            it.titleText.text = title
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = optionsAdapter
            // Reached through ListHeaderBinding's showReturnCloseIv, which wraps closeIcon.
            it.showReturnCloseIv.setOnClickListener(CloseClickListener(this))
        }

        if (!returnsData.isNullOrEmpty()) {
            // Pre-select the option whose type matches the requested key
            returnsData?.forEachIndexed { index, data ->
                if (data.type != null && data.type == selectedKey) {
                    // The last match wins, so with types [A, B, B] and key B the selection is 2.
                    // With no match, the selection stays at 0.
                    optionsAdapter?.selectedPosition = index
                }
            }

            optionsAdapter?.let { adapter ->
                val start = adapter.itemCount
                adapter.items.addAll(returnsData as List<StockAppReturnCardDetail>)
                adapter.notifyItemRangeInserted(start, returnsData!!.size)
            }
        } else {
            (activity as? FeatureBaseActivity)?.showToast("Data not available")
            // The toast appears only when the host activity is a FeatureBaseActivity. The sheet is
            // dismissed either way.
            dismiss()
        }
    }

    /**
     * Carries the chosen option's first widget entry, plus the option's type key as
     * selectedItemKey.
     */
    data class UpdatedData(
        val title: String?,
        val value: String?,
        val value_color: String?,
        val dataOrdinal: Int?,
        val selectedItemKey: String?,
    )
}
