/*
 * Hosts the transactions screen: it inflates a layout with a pager container and a toolbar, then
 * reads an optional "deeplink_url" extra to pick what goes into the pager. A URL with a non-empty
 * third path segment leaves at once for SipDetailsActivity. Otherwise the second path segment
 * picks a fragment, or sends the user to the dashboard. With no usable URL the pager stays empty.
 */
package feature.payment.ui.transactions

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.ui.binding4.ToolbarBinding
import app.net.WebUrl
import app.viewutil.ViewLookup
import feature.payment.ui.transactions.newTransactions.TransactionsFragment2 as TransactionListFragment
import feature.payment.ui.transactions.newTransactions.TransactionsFragment
import feature.payment.ui.transactions.sip.SipDetailsActivity
import `in`.raltanex.R

class TransactionsActivity : FeatureBaseActivity() {

    private lateinit var binding: ToolbarBinding
    private val title = "Transactions"
    override val feedbackPage: String? = "Transactions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.transactions, null, false)
        // Both views are required; the first missing one is reported
        val pager = ViewLookup.findChild(view, R.id.pager) as FrameLayout?
        val toolbar = if (pager != null) ViewLookup.findChild(view, R.id.toolbarFragment) as Toolbar? else null
        if (pager == null || toolbar == null) {
            val missingId = if (pager == null) R.id.pager else R.id.toolbarFragment
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // This cast assumes the layout root is a LinearLayout and throws ClassCastException if it
        // is not.
        val root = view as LinearLayout
        binding = ToolbarBinding(root, toolbar)
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        // The icon is mutated before tinting so the white filter applies only to this toolbar's
        // copy; the `!!` throws if the toolbar has no overflow icon.
        val drawable = binding.toolbar.overflowIcon!!.mutate()
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        binding.toolbar.overflowIcon = drawable
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // A missing or empty extra skips all routing, leaving the pager with no fragment.
        if (!deeplinkUrl.isNullOrEmpty()) {
            val url = try {
                WebUrl.Builder().apply { parse(null, deeplinkUrl) }.build()
            } catch (e: IllegalArgumentException) {
                // An unparseable URL becomes null, which skips both the SIP check and the segment
                // routing below.
                null
            }
            url?.run {
                // For example, path segments [a, b, 42] have a size of 3 and a non-empty third
                // entry, so SIP details open and this activity finishes before any fragment is
                // added.
                if (pathSegments.size > 2 && pathSegments[2].isNotEmpty()) {
                    startActivity(
                        Intent(this@TransactionsActivity, SipDetailsActivity::class.java)
                            .putExtra("sipRegNo", queryParameter("sip_reg_no")?.toIntOrNull())
                    )
                    finish()
                    return
                }
            }
            // The URL needs at least two path segments; the second one alone chooses the
            // destination.
            val segments = url?.pathSegments?.takeIf { it.size > 1 }
            if (segments != null) {
                if (segments[1] == "orders") {
                    FragmentNavigator.navigate(
                        this@TransactionsActivity,
                        TransactionsFragment(),
                        R.id.pager,
                        false
                    )
                } else if (segments[1] == "transaction-history") {
                    // "transaction-history" opens the same fragment as "orders".
                    FragmentNavigator.navigate(this@TransactionsActivity, TransactionsFragment(), R.id.pager, false)
                } else if (segments[1] == "sips") {
                    FragmentNavigator.navigate(
                        this@TransactionsActivity,
                        TransactionListFragment().apply {
                            this.arguments = Bundle().apply {
                                // The "sips" route opens the list fragment with transactionCode
                                // set to 2.
                                putInt("transactionCode", 2)
                            }
                        },
                        R.id.pager,
                        false
                    )
                } else {
                    // Any other second segment, such as [x, foo], goes to the dashboard instead of
                    // filling the pager.
                    navigateTo("dashboard")
                }
            }
        }
    }

    override fun getScreenName(): String = title
}
