/*
 * Shows the detail screen for one PMS item, identified either by a deep-link URL or by an int
 * extra. initViewModel builds a view model for that id through a factory and observes its uiState.
 * loadUiBasedOnState renders each emitted state. Loading and Error toggle the progress indicator.
 * Success carries a sub-state: Title sets the toolbar, Data appends rows to the list adapter, and
 * SaveOrder opens the confirmation screen. onCreate wires the toolbar, the interest button, the
 * list and its scroll listener.
 */
package feature.pms.ui.explore.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feature.pms.R
import feature.pms.ui.SaveOrderSuccessActivity
import com.raltanex.core.BaseApplication
import app.common.format.showToast
import com.app.core.ui.ViewState
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import analytics.trackEvent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PMSDetailActivity : BaseActivity() {
    override fun getScreenName(): String = "InvestmentsPmsCaldaRio"
    override val lightStatusBar: Boolean
        get() = true

    private lateinit var adapter: PMSDetailAdapter
    private lateinit var pmsDetailViewModel: PMSDetailViewModel

    /**
     * A Data state touches the lateinit adapter, so it must arrive only after onCreate has
     * assigned it; otherwise the access throws.
     */
    private fun loadUiBasedOnState(state: ViewState<DetailState>) {
        when (state) {
            is ViewState.Loading -> showProgress()
            is ViewState.Error -> {
                hideProgress()
                showToast(state.message)
            }
            is ViewState.Success -> {
                // Title leaves the progress indicator as it is. Only Data and SaveOrder hide it.
                when (val detailState = state.detailState) {
                    is DetailState.Title -> {
                        findViewById<TextView>(R.id.toolbarText).text = detailState.title
                    }
                    is DetailState.Data -> {
                        hideProgress()
                        // The interest button is faded in and enabled only once detail items have
                        // loaded.
                        findViewById<TextView>(R.id.interestedText).animate().alpha(1f)
                        findViewById<TextView>(R.id.interestedText).isEnabled = true
                        // Items are appended, not replaced. For example, with 3 items shown and 2
                        // arriving, the insert covers positions 3–4, so every Data state grows the
                        // list.
                        val position = adapter.itemCount
                        adapter.items.addAll(detailState.items)
                        adapter.notifyItemRangeInserted(position, detailState.items.size)
                    }
                    is DetailState.SaveOrder -> {
                        trackEvent("PMS requested")
                        hideProgress()
                        // The result is set for this activity's caller before the success screen
                        // is pushed on top; this activity itself is not finished here.
                        setResult(Activity.RESULT_OK)
                        val saveIntent = SaveOrderSuccessActivity.createIntent(
                            context = this,
                            message = detailState.message
                        )
                        startActivity(saveIntent)
                    }
                }
            }
        }
    }

    override fun needFullScreen() = false

    override fun initViewModel() {
        val data = intent
        var deepLinkId: Int? = null
        if (data.action == Intent.ACTION_VIEW && !data.dataString.isNullOrEmpty()) {
            // For a path /pms/42 the segments are [pms, 42], giving 42. Fewer than two segments,
            // or a non-numeric second one, gives null.
            deepLinkId = data.dataString.toString().toHttpUrlOrNull()
                ?.takeIf { it.pathSegments.size > 1 }?.pathSegments?.get(1)?.toIntOrNull()
        }
        // Falls back to the pms_id extra, and to -1 when neither source supplies an id.
        val pmsId = deepLinkId ?: intent.getIntExtra("pms_id", -1)
        val application = application as BaseApplication
        val viewModel =
            ViewModelProvider(
                this,
                PMSDetailViewModelFactory(pmsId = pmsId, app = application)
            ).get(PMSDetailViewModel::class.java)
        pmsDetailViewModel = viewModel
        // Every emitted state, including any value already held when observing starts, goes
        // through loadUiBasedOnState.
        pmsDetailViewModel.uiState.observe(this) {
            loadUiBasedOnState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pms_detail)
        findViewById<Toolbar>(R.id.exploreToolbar).setNavigationOnClickListener(PMSDetailNavigationListener(this))
        findViewById<TextView>(R.id.interestedText).setOnClickListener(
            PMSDetailInterestedClickListener(500, 500, this)
        )
        adapter = PMSDetailAdapter(listener = PMSDetailAdapterListener(this))
        findViewById<RecyclerView>(R.id.pmsDetailList).run {
            layoutManager = LinearLayoutManager(this@PMSDetailActivity)
            itemAnimator = FadeItemAnimator()
            adapter = this@PMSDetailActivity.adapter
            addOnScrollListener(PMSDetailScrollListener(this@PMSDetailActivity))
        }
    }
}
