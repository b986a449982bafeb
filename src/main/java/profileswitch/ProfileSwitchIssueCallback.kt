/*
 * Handles the report-issue sheet, both for submitting a chosen reason and for changing which
 * reason is selected. A submit click is tracked and validated, then sent by submitIssue inside the
 * view model's scope, so the request outlives the view and ends by posting a result state.
 * Selecting a reason rebuilds the visible sheet's items with the new selection marked and posts
 * them as a state for the sheet to render.
 */
package profileswitch

import app.common.format.findAppCompatActivity
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.VerifyAccountIssueItem
import reportissue.IssueSelectionListener
import reportissue.ReportIssueBottomSheet
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ProfileSwitchIssueCallback(private val view: ProfileSwitchView) : IssueSelectionListener {
    override fun onCtaClick(details: CtaDetails?, selectedReason: Int?) {
        val viewModel = view.viewModel
        viewModel.accountsTracker.trackCta(details?.primary)
        val url = details?.primary?.request?.url
        val httpMethod = details?.primary?.request?.method
        val data = details?.primary?.request?.data
        // A null reason, an empty URL or method, or a primary CTA that explicitly reports itself
        // invalid stops here with a failure result and sends nothing.
        if (selectedReason == null || details?.primary?.isValidApiCta() == false
                || url.isNullOrEmpty() || httpMethod.isNullOrEmpty()) {
            viewModel.uiState.value = ProfileSwitchViewState(issueSubmitResult = IssueSubmitResult("Invalid params, please try again.", false))
            return
        }
        viewModel.viewModelScope.launch {
            submitIssue(viewModel, url, selectedReason, data, httpMethod, details)
        }
    }

    override fun onIssueSelected(selectedId: Int?) {
        val activity = findAppCompatActivity(view) ?: return
        val fragment = activity.supportFragmentManager.findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName)
        // The list is rebuilt only while the sheet is attached and visible, and only
        // VerifyAccountIssueItem entries are kept, each copied with isSelected true where its id
        // equals selectedId.
        if (fragment is ReportIssueBottomSheet && fragment.isVisible) {
            val viewModel = view.viewModel
            val dataList = ArrayList<VerifyAccountIssueItem>()
            fragment.adapter.currentList.forEach {
                if (it is VerifyAccountIssueItem) {
                    dataList.add(it.copy(isSelected = it.id == selectedId))
                }
            }
            viewModel.uiState.value = ProfileSwitchViewState(updateReportIssueSelection = dataList)
        }
    }
}
