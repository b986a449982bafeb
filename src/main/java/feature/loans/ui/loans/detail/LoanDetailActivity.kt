/*
 * Shows the details of one loan: onCreate finds the loan id, either from an extra or from a deep
 * link URL, and hands it to the view model factory. Clicks on the update button and the delete
 * icon go to the view model. Its state LiveData is observed and passed to handleState, which fills
 * or clears the adapter, shows a dialog, opens the edit screen, reveals the update button, or
 * sends refresh broadcasts and leaves through a deep link. The loan id must be set before the view
 * model is first touched.
 */
package feature.loans.ui.loans.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import com.google.android.material.button.MaterialButton
import com.raltanex.common.R as CommonR
import common.ui.dialog.MessageDialog
import feature.loans.R
import feature.loans.ui.loans.add.EditLoanActivity
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class LoanDetailActivity : BaseActivity() {

    /**
     * Keeps -1 if there is no extra and the data is not a parseable URL.
     */
    var loanId = -1
    override val lightStatusBar: Boolean
        get() = true

    companion object {
        private fun getViewModelOf(activity: LoanDetailActivity) =
            activity.viewModel

        /**
         * Progress is hidden first for every state, before the state-specific work.
         */
        private fun handleState(activity: LoanDetailActivity, state: LiabilitiesDetailState) {
            with(activity) {
                hideProgress()
                when (state) {
                    is LiabilitiesDetailState.Empty -> {
                        adapter.clearItems()
                    }
                    is LiabilitiesDetailState.Loaded -> {
                        adapter.submitList(state.items)
                    }
                    is LiabilitiesDetailState.ShowDialog -> {
                        // The dialog is skipped when offline; this return leaves handleState,
                        // because the body of with is inlined.
                        if (activity.isNetworkConnected().not()) return
                        MessageDialog.newInstance(state.title, state.message, false)
                                .show(supportFragmentManager, MessageDialog::class.java.simpleName)
                    }
                    is LiabilitiesDetailState.Edit -> {
                        val intent = Intent(this, EditLoanActivity::class.java)
                                .putExtra("loan_data", state.loan.id)

                        // Request code 2002 tags this launch when the edit screen returns its
                        // result.
                        startActivityForResult(intent, 2002)
                    }
                    is LiabilitiesDetailState.ShowUpdate -> {
                        val updateButton = findViewById<MaterialButton>(R.id.buttonUpdate)
                        updateButton.isVisible = true
                    }
                    is LiabilitiesDetailState.Deeplink -> {
                        // Both refresh broadcasts are sent before the deep link opens and this
                        // screen finishes, so listening screens can reload their lists.
                        LocalBroadcastManager.getInstance(activity)
                                .sendBroadcast(Intent("intent_broadcast_liabilities_refresh"))
                        LocalBroadcastManager.getInstance(activity)
                                .sendBroadcast(Intent("intent_broadcast_loan_list_refresh"))
                        openDeeplink(state.url)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The factory runs only on first access, which happens in onCreate after loanId is assigned;
     * any earlier access would build the view model with -1.
     */
    private val viewModel by viewModels<LoanDetailViewModel> {
        LoanDetailViewModelFactory(loanId, application)
    }

    private lateinit var adapter: LoanDetailAdapter

    override fun needFullScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_details)
        val action = intent.action
        val data = intent.dataString
        // The extra takes precedence over any deep link data.
        if (intent.hasExtra("detailId")) {
            loanId = intent.getIntExtra("detailId", 0)
        } else
            if (Intent.ACTION_VIEW == action && data.isNullOrEmpty().not()) {
                // Deep link: the loan id is the third path segment
                val urlbuilder = data!!.toHttpUrlOrNull()
                if (urlbuilder != null) {
                    // For example, a URL ending in /a/b/42 has the segments a, b and 42 and gives
                    // 42; a non-numeric or missing third segment gives 0.
                    loanId = urlbuilder.pathSegments.getOrNull(2)?.toIntOrNull() ?: 0
                }
            }
        val updateButton = findViewById<MaterialButton>(R.id.buttonUpdate)
        updateButton.setOnSingleClickListener { getViewModelOf(this).onUpdateClick() }

        val imageDelete = findViewById<ImageView>(R.id.imageDelete)
        imageDelete.setOnSingleClickListener { getViewModelOf(this).onDeleteClick() }

        val toolbarList = findViewById<Toolbar>(R.id.exploreToolbar)
        toolbarList.setNavigationOnClickListener { onBackPressed() }

        adapter = LoanDetailAdapter(AdapterListener(this))

        findViewById<RecyclerView>(R.id.stockDetailList).apply {
            layoutManager = LinearLayoutManager(this@LoanDetailActivity)
            itemAnimator = FadeItemAnimator()
            adapter = this@LoanDetailActivity.adapter
            addOnScrollListener(ScrollListener(this@LoanDetailActivity))
        }

        // The activity is the lifecycle owner, so state updates arrive only while it is active.
        getViewModelOf(this)
                .state
                .observe(this) { state -> handleState(this, state) }
    }

    // Goes back to the liabilities screen through its deep link
    override fun onBackPressed() {
        val httpUrlBuilder = HttpUrl.Builder().apply {
            scheme("https")
            host(getString(CommonR.string.deeplink_host))
            addPathSegment("liabilities")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(httpUrlBuilder.build().toString()))
        intent.apply {
            // Restricts resolution to this app's own package.
            setPackage(packageName)
            // CLEAR_TOP removes any activities above an existing liabilities screen in the task
            // instead of stacking a new copy on top of them.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        // The default back behaviour is not called; this screen closes itself after its exit
        // transition.
        finishAfterTransition()
    }
}
