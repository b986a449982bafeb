/*
 * Shows a fixed list of two issue types in a vertical list and, when one is tapped, opens a
 * follow-up screen chosen by its tag. The base class hands init the list view and button, and the
 * adapter's click callback passes a string to openIssueDetail, which matches it against the two
 * tags and starts the resulting intent.
 */
package feature.bankaccounts.ui.reportissue

import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.BaseReportIssueActivity
import app.core.common.deeplink.model.Destination
import app.core.common.navigation.Navigator

class IssueTypeActivity : BaseReportIssueActivity() {

    companion object

    /**
     * Each tag here must have a matching branch in openIssueDetail, or tapping that item throws.
     */
    private val issueTypes: List<IssueType> = listOf(
        IssueType(
            title = "Missing Transaction",
            description = "My Transaction messages are not captured",
            tag = "tag_missing_data"
        ),
        IssueType(
            title = "Incorrect Data",
            description = "The data shown on the my screen is incorrect",
            tag = "tag_incorrect_data"
        )
    )

    private val adapter: IssueTypeAdapter by lazy {
        IssueTypeAdapter {
            openIssueDetail(it)
        }
    }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        recyclerview.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            adapter.submitList(issueTypes)
        }
    }

    override fun getActivityTitle(): String = "Report an issue"

    private fun openIssueDetail(tag: String) {
        // For example, "tag_incorrect_data" opens the record-mismatch destination with an empty
        // argument, while any unmatched string throws instead of navigating.
        val intent = when (tag) {
            "tag_missing_data" -> {
                Navigator.getReportIssueIntent(this,
                    issueType = "Missing Transaction")
            }
            "tag_incorrect_data" -> {
                Navigator.getIntent(this, Destination.RECORD_MISMATCH, "")
            }
            else -> throw IllegalStateException("invalid tag")

        }
        startActivity(intent)
    }
}
