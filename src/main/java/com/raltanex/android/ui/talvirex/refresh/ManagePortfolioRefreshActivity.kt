package com.raltanex.android.ui.talvirex.refresh

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.UiState
import app.actions.FeatureBaseActivity
import app.binding.HeaderListBinding
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.talvirex.ActivityTitleBinder
import app.talvirex.AppBarOffsetListener
import app.talvirex.TrackingType
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import otherasset.OtherAssetRepository

/**
 * Refresh settings of a tracked portfolio (mutual funds, or NPS for investmentType 9), opened from
 * the manage tracking screen with the "investmentType" extra, or by its link with investmentType in the query.
 */
class ManagePortfolioRefreshActivity : FeatureBaseActivity() {

    lateinit var binding: HeaderListBinding

    val viewModel: ManageMutualFundRefreshViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                val app = application as BaseApplication
                ManageMutualFundRefreshViewModel(
                    // -1 marks a missing extra; a link (/manage/refresh?investmentType=9) carries it in its query
                    // instead. With neither, the view model tracks mutual funds.
                    intent.getIntExtra("investmentType", -1).takeIf { it != -1 }
                        ?: intent.getStringExtra("deeplink_url")?.toHttpUrlOrNull()?.queryParameter("investmentType")?.toIntOrNull(),
                    MutualFundRepository.getInstance(app),
                    OtherAssetRepository.getInstance(app.retrofitFactory),
                    CommonRepository.getInstance(app),
                    app
                )
            }
        ).get(ManageMutualFundRefreshViewModel::class.java)
    }

    override fun getScreenName(): String = "ManagePortfolioRefresh"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, 0))
        ActivityTitleBinder(this)(
            if (viewModel.getTrackingType() == TrackingType.NPS) "NPS Refresh Settings" else "Mutual Funds Refresh Settings"
        )

        val showEmails = ShowEmailsObserver(this)
        viewModel.emailState.observe(this) { showEmails(it) }
        viewModel.message.observe(this) { showToast(it) }
        val adapter = RefreshItemsAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.refreshItems.observe(this) { state ->
            if (state is UiState.Success<*>) adapter.submitList((state.data as List<*>).filterIsInstance<RefreshItem>())
            else if (state is UiState.Failure) showToast(state.message)
        }
        lifecycleScope.launch {
            if (viewModel.getTrackingType() == TrackingType.NPS) viewModel.fetchNpsAssetDetails()
            else viewModel.fetchMutualFundSummary()
        }
        lifecycleScope.launch { viewModel.fetchEmailPreferences() }
    }
}
