/*
 * Shows a bottom sheet with a title, a subtitle and a vertical list of label-value rows taken from
 * a CtaBottomSheetData, set directly or through the data alias. onCreateView looks up the required
 * child views into a binding that onDestroyView clears. onViewCreated builds an adapter with a
 * single row delegate and attaches it with a lazily built layout manager and a divider. It then
 * fills the texts and passes the list items to the adapter.
 */
package app.bottomsheet

import app.actions.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DividerDecoration
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.applyToTextView
import app.ui.binding.RecyclerTextBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.view.ViewUtils

/**
 * bottomSheetData must be assigned before onViewCreated; with no data, the texts and the list are
 * passed null.
 */
class WithdrawableBalanceBottomSheet : BaseBottomSheetFragment() {

    private var binding: RecyclerTextBinding? = null
    private var adapter: DelegatingAdapter? = null

    /**
     * Created once per fragment instance on first use, with the application context and vertical,
     * non-reversed orientation.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity().application, LinearLayoutManager.VERTICAL, false)
    }
    var bottomSheetData: CtaBottomSheetData? = null

    /** bottomSheetData, under the name the widgets list navigator sets it by. */
    var data: CtaBottomSheetData?
        get() = bottomSheetData
        set(value) { bottomSheetData = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottomsheet_withdrawable_balance, null, false)
        // id follows the lookup in progress, so a failed lookup reports that view; a missing
        // tvSubtitle, for instance, produces an exception naming tvSubtitle.
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            id = R.id.rvLabelValue
            val rvLabelValue = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvLabelValue)
            if (rvLabelValue != null) {
                id = R.id.tvSubtitle
                val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubtitle)
                if (tvSubtitle != null) {
                    id = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        val root = view as ConstraintLayout
                        binding = RecyclerTextBinding(root, ivClose, rvLabelValue, tvSubtitle, tvTitle)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delegates are keyed by their own type value; LabelValueAdapter is the only one
        // registered, so the adapter is set up for label-value rows alone.
        val delegates = LinkedHashMap<Any?, ViewTypeDelegate<*, *>>()
        val delegate: ViewTypeDelegate<*, *> = LabelValueViewHolder.LabelValueAdapter()
        delegates[delegate.type] = delegate
        adapter = DelegatingAdapter(delegates)
        with(binding!!) {
            rvLabelValue.layoutManager = layoutManager
            rvLabelValue.adapter = adapter
            // The divider color comes from the data's separatorColor, and null is passed when no
            // data is set.
            val dividerDecoration = DividerDecoration(
                requireContext(),
                false,
                color = bottomSheetData?.separatorColor
            )
            // An index of -1 appends the decoration after any the list already has.
            rvLabelValue.addItemDecoration(dividerDecoration, -1)
            bottomSheetData?.bottomSheetTitle.applyToTextView(tvTitle)
            bottomSheetData?.bottomSheetDescription.applyToTextView(tvSubtitle)
            // adapter was assigned just above, so the let always runs here; the list it receives
            // may be null.
            adapter?.let { ViewUtils.bindItems(it, bottomSheetData?.labelValueList, null) }
            // Unlike the CTA sheet's plain lambda, close taps go through the debounced
            // DismissClickListener.
            ivClose.setOnClickListener(DismissClickListener(this@WithdrawableBalanceBottomSheet))
        }
    }
}
