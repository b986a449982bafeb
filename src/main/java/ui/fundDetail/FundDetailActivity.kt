/*
 * Shows one fund's detail screen for the page identified by a page meta id. The id comes from the
 * launch extra or a family-dashboard VIEW link. The id must be resolved before the view model is
 * first read, because the factory reads it at that moment. After that, every state the view model
 * emits goes through loadDataIntoUi, which fills the header views or the recycler list. The
 * adapter reports bottom-sheet, chart-range and know-more events back through the
 * FundDetailCallbacks methods.
 */
package ui.fundDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import app.core.ui.dialog.ReportIssueDialog
import com.raltanex.common.widget.FadeItemAnimator
import app.core.util.ext.format
import app.core.util.ext.formatCurrency
import app.core.util.ext.inflate
import feature.ui.R
import kotlinx.android.synthetic.main.activity_fund_detail.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FundDetailActivity : BaseActivity(), FundDetailCallbacks {
	private lateinit var adapter: FundDetailAdapter

	private val fundDetailViewModel: FundDetailViewModel
		get() = fundDetailViewModelDelegate.value
	/**
	 * This lambda runs only on the first read of fundDetailViewModel, which happens in onCreate
	 * after pageMetaId is set; a still-null id reaches the factory as an empty string.
	 */
	private val fundDetailViewModelDelegate = viewModels<FundDetailViewModel> {
		val viewModelFactory = FundDetailViewModelFactory(pageMetaId.orEmpty(), application)
		viewModelFactory
	}

	private var pageMetaId: String? = null
	override var showReportIssue: String? = "Family Dashboard"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_fund_detail)
		// The extra is read only while no id is set; a matching deep link below then overrides it.
		if (pageMetaId == null) {
			pageMetaId = intent.getStringExtra("pageMetaId")
		}

		val intentAction = intent.action
		val dataString = intent.dataString
		// Only VIEW intents with a data string that parses as an HTTP or HTTPS URL are checked;
		// any other link keeps the extra's id.
		if (intentAction == Intent.ACTION_VIEW && !dataString.isNullOrEmpty()) {
			val url = dataString.toHttpUrlOrNull()
			if (url != null) {
				val pathSegments = url.pathSegments
				// a family-dashboard link carries the page meta id as its third path segment
				if (pathSegments.size > 2 && pathSegments[0] == "family-dashboard") {
					// For example, the path /family-dashboard/x/abc gives segments
					// [family-dashboard, x, abc] and the id "abc".
					pageMetaId = pathSegments[2]
				}
			}
		}

		setSupportActionBar(portfolioFundToolbar)
		portfolioFundToolbar.setNavigationOnClickListener(NavigationClickListener(this@FundDetailActivity))
		val onOffsetChangedListener = ScrollListener(this@FundDetailActivity)

		adapter = FundDetailAdapter(this)
		pageRecycler.layoutManager = LinearLayoutManager(this)
		pageRecycler.itemAnimator = FadeItemAnimator()
		pageRecycler.adapter = adapter
		pageRecycler.addOnScrollListener(onOffsetChangedListener)

		// This is the first read of the view model, so it must stay after the id resolution above.
		fundDetailViewModel.state.observe(this, Observer { loadDataIntoUi(it) })

	}

	override fun openBottomSheet(text: String) {
		val textBottomSheet = TextBottomSheet()
		val bundle = Bundle()
		bundle.putString("text", text)
		textBottomSheet.arguments = bundle
		textBottomSheet.show(supportFragmentManager, TextBottomSheet::class.java.simpleName)
	}

	override fun graphChangeClicked(startDate: String, endDate: String) {
		fundDetailViewModel.run {
			chartLoading = true
			if (metaPage?.performanceChart != null) {
				// Each query param becomes "&key=value", followed by the date range; params {type:
				// nav} give url?&type=nav&start_date=S&end_date=E.
				var queryString = ""
				metaPage?.let {
					it.performanceChart?.queryParams?.forEach { queryParam -> queryString += "&${queryParam.key}=${queryParam.value}" }
				}
				queryString += "&start_date=$startDate&end_date=$endDate"
				val url = StringBuilder().append(metaPage?.performanceChart?.url).append("?").append(queryString).toString()
				loadChart(url)
			}
		}
	}

	override fun knowMoreClicked() {
		val dialog = ReportIssueDialog()
		dialog.show(supportFragmentManager, ReportIssueDialog::class.java.simpleName)
	}

	private fun loadDataIntoUi(data: FundDetailState) {
		// The progress indicator is hidden for every state variant, including Empty.
		hideProgress()
		when (data) {
			is FundDetailState.ToolbarData -> {
				portfolioFundAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
				fundName.text = data.title
				toolbarText.text = data.title
			}
			is FundDetailState.Portfolio -> {
				portfolioFundXirr.text = StringBuilder().append(data.xirr.format(1))
						.append("%").toString()
				portfolioFundInvestedSince.text = data.investedSince
				portfolioFundInvested.text = data.invested
				portfolioFundCurrentValue.text = data.currentValue

				portfolioFundStars.visibility = if (data.stars.isNotEmpty()) View.VISIBLE else View.GONE
				portfolioFundStars.text = data.stars

				// The colour depends only on the sign of change: zero counts as a gain and gets
				// the success colour.
				val labelColor = if (data.change.toLong() >= 0) R.color.success else R.color.error
				val color = ContextCompat.getColor(this, labelColor)
				portfolioFundChange.setTextColor(color)
				// With an empty changePercent, the text keeps its previous value while the colour
				// above is still updated.
				if (data.changePercent.isNotEmpty()) {
					portfolioFundChange.text = StringBuilder()
							.append(data.changePercent.toFloat().format(1))
							.append("% (")
							.append(data.change.formatCurrency(false, 1))
							.append(")")
							.toString()

				}

				// Old chips are cleared first so that a repeated Portfolio state does not add
				// duplicates.
				insightChips.removeAllViews()
				for (str in data.chips) {
					insightChips.inflate(R.layout.layout_chip).apply {
						findViewById<TextView>(R.id.chipText).apply {
							setTextColor(Color.WHITE)
							setBackgroundResource(R.drawable.chip_darker_background)
							text = str
						}
					}.also {
						insightChips.addView(it)
					}
				}
			}
			is FundDetailState.Page -> {
				adapter.submitList(data.items)
			}
			is FundDetailState.Empty -> {
				// Submitting an empty list clears any rows left from an earlier Page state.
				adapter.submitList(listOf())
			}
		}
	}

	companion object {
		/**
		 * This writes the "pageMetaId" extra key that onCreate reads.
		 */
		fun createIntent(context: Context, pageMetaId: String): Intent {
			return Intent(context, FundDetailActivity::class.java).putExtra("pageMetaId", pageMetaId)
		}
	}
}
