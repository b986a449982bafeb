/*
 * A bottom sheet that lists report-issue choices as radio rows, under a description and a single
 * action button. The caller sets reportIssueData, description and listener before the view is
 * created. onCreateView binds the views. onViewCreated fills them, preselects the first issue and
 * wires the button, or dismisses the sheet when there are no issues. Row selections update
 * selectedIssueId, and the button sends the data's cta with that id to the listener.
 */
package reportissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.ui.binding.ScrollRecyclerBinding

internal class ReportIssueBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val defaultIssueIndex = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; bindContent and onViewCreated
     * dereference it with !!, so they must run inside that window.
     */
    var binding: ScrollRecyclerBinding? = null
    lateinit var adapter: DelegatingAdapter
    var selectedIssueId: Int? = null
    var description: String? = null
    var reportIssueData: VerifyAccountReportIssueSheetData? = null
    var listener: IssueSelectionListener? = null

    /**
     * Sits between the rows and the outer listener, so the sheet updates selectedIssueId before
     * forwarding each selection.
     */
    private val itemListener = object : IssueSelectionListener {
        override fun onIssueSelected(issueId: Int?) {
            this@ReportIssueBottomSheet.run {
                selectedIssueId = issueId
                listener?.onIssueSelected(issueId)
            }
        }

        override fun onCtaClick(ctaDetails: CtaDetails?, issueId: Int?) {
            with(listener) { this?.onCtaClick(ctaDetails, issueId) }
        }
    }


    fun bindContent() {
        binding!!.apply {
            progress.hide()
            text.text = description
            // A missing primary cta sets the label to null, which shows as empty text.
            button.text = reportIssueData?.cta?.primary?.label
            button.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_account_report_issue, container, false)
        // Id of the child view currently looked up, reported if it is missing.
        var missingId = R.id.btn_report_issue_bs_action
        // Each required view is looked up in turn, with missingId updated before each lookup, so
        // the exception names the first absent view. The container is only checked, not kept.
        val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (button != null) {
            missingId = R.id.container_kyc_aadhaar_bs
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                missingId = R.id.progress_report_issue_bs_action
                val progress = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                if (progress != null) {
                    missingId = R.id.rv_report_issue_bs_description
                    val recycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (recycler != null) {
                        missingId = R.id.tv_report_issue_bs_title
                        val title = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (title != null) {
                            // The inflated root must be a NestedScrollView for this cast to
                            // succeed.
                            binding = ScrollRecyclerBinding(view as NestedScrollView, button, progress, recycler, title)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The text and button are filled before the list is checked, even when the sheet then
        // dismisses itself.
        bindContent()

        val issueList = reportIssueData?.issueList
        if (issueList.isNullOrEmpty()) {
            dismiss()
        } else {
            binding!!.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                val itemDelegate = IssueViewHolder.IssueItemDelegate(itemListener)
                val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
                delegates[itemDelegate.type] = itemDelegate
                // Inside apply, this adapter is the RecyclerView's, so the same DelegatingAdapter
                // is both attached to the list and kept in the fragment's field for setItems.
                adapter =
                    DelegatingAdapter(delegates).also {
                        this@ReportIssueBottomSheet.adapter = it
                    }
                // The first issue's own isSelected flag is set, so its row binds checked.
                // selectedIssueId is set to match, so pressing the button without touching a row
                // reports that first id.
                val issue =
                    issueList.getOrNull(defaultIssueIndex)?.apply {
                        this.isSelected = true
                    }
                selectedIssueId = issue?.id
                this@ReportIssueBottomSheet.adapter.setItems(issueList, null)
            }
            binding!!.button.setOnClickListener {
                listener?.onCtaClick(reportIssueData?.cta, selectedIssueId)
            }
        }
    }
}
