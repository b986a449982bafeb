/*
 * Shows a bottom sheet with a title, a subtitle and a list of funds from the ToolTipData passed
 * under the "tooltip data" argument. onCreateView builds the binding by hand from four required
 * child views. onViewCreated fills them and feeds the funds to a DelegatingAdapter, and
 * onDestroyView drops the binding. All setup, the close button included, happens only when the
 * argument is present.
 */
package stp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FundRecyclerBinding
import app.dialogs.BaseBottomSheet
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import androidx.viewbinding.ViewBindings
import feature.mutualfunds.models.stp.ToolTipData
import `in`.raltanex.R

internal class ToolTipBottomSheet : BaseBottomSheet() {
    private val tooltipDataLazy = lazy { arguments?.getParcelable<ToolTipData>("tooltip data") }
    /**
     * Assigned only when tooltip data is present, so reading it otherwise throws.
     */
    private lateinit var adapter: DelegatingAdapter
    /**
     * Non-null from a successful onCreateView until onDestroyView.
     */
    private var binding: FundRecyclerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.review_tooltip_bottom_sheet, container, false)
        // Tracks the child view looked up last, to name it if it is missing
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById(root, R.id.close) as AppCompatImageView?
        if (close != null) {
            missingId = R.id.descriptionRecycler
            val descriptionRecycler = ViewBindings.findChildViewById(root, R.id.descriptionRecycler) as RecyclerView?
            if (descriptionRecycler != null) {
                missingId = R.id.header
                val header = ViewBindings.findChildViewById(root, R.id.header) as AppCompatTextView?
                if (header != null) {
                    missingId = R.id.subHeading
                    val subHeading = ViewBindings.findChildViewById(root, R.id.subHeading) as AppCompatTextView?
                    if (subHeading != null) {
                        // Throws ClassCastException if the layout root is not a LinearLayout.
                        val layout = root as LinearLayout
                        binding = FundRecyclerBinding(layout, close, descriptionRecycler, header, subHeading)
                        return layout
                    }
                }
            }
        }
        // Names the view whose lookup failed. For example, it names R.id.descriptionRecycler when
        // close was found but that view was not.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolTipData = tooltipDataLazy.value
        if (toolTipData != null) {
            binding!!.title.text = toolTipData.title
            binding!!.subtitle.text = toolTipData.subtitle
            // The LinkedHashMap keeps delegates in insertion order, keyed by each delegate's own
            // key. Only TooltipItemAdapter is registered, so it is the one delegate the adapter
            // has for the funds.
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = TooltipItemViewHolder.TooltipItemAdapter()
            delegates[delegate.key] = delegate
            adapter = DelegatingAdapter(delegates)
            binding!!.recyclerView.adapter = adapter
            adapter.submitList(toolTipData.funds)
            binding!!.close.setOnClickListener(DismissClickListener(this))
        }
    }
}
