/*
 * Callbacks for choosing an issue and for the action, each carrying an issue id.
 */
package reportissue

import com.raltanex.common.model.CtaDetails

interface IssueSelectionListener {
    fun onIssueSelected(issueId: Int?)
    fun onCtaClick(ctaDetails: CtaDetails?, issueId: Int?)
}
