/*
 * Hosts the mutual fund category detail screen inside a single fragment container and shares one
 * ExploreCategoryDetailViewModel with whatever runs inside it. Fund selections arrive through
 * FundSelectionListener and are pushed into the view model's fundListParentLiveData. When the
 * intent carries a non-empty "deeplink_url", the activity first starts observing resultState. It
 * then stores the URL as pendingUrl and passes it to handleCategoryUrl. After that, each new
 * result re-runs filtering and search with the view model's current parameters.
 */
package feature.mutualfunds.ui.explore.detail

import `in`.raltanex.R
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.binding5.FragmentPairBinding
import app.common.view.LambdaViewModelFactory
import com.raltanex.common.investments.model.CategoryDescriptionData
import feature.mutualfunds.models.funddetails.ShareData
import kotlin.math.max
import mutualfunds.ui.FundSelectionListener

class MfCaldaRioActivity : FeatureBaseActivity(), FundSelectionListener {

    override fun getScreenName(): String = "MfCaldaRio"

    /**
     * The view model is built on the first getViewModel call through ViewModelProvider, so the
     * same instance survives configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, LambdaViewModelFactory { ExploreCategoryDetailViewModel(application) })
            .get(ExploreCategoryDetailViewModel::class.java)
    }

    lateinit var binding: FragmentPairBinding

    /**
     * A null fund is still published, paired with the category header data.
     */
    override fun onCategoryFundSelected(headData: CategoryDescriptionData, data: ShareData?) {
        getViewModel().fundListParentLiveData.setValue(
            ExploreCategoryDetailViewModel.FundListParentViewData(
                headData,
                data
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root inflates with no parent, and it must be a FragmentContainerView or the cast
        // below throws.
        val view = layoutInflater.inflate(R.layout.activity_explore_details, null, false)
            ?: throw NullPointerException("rootView")
        val container = view as FragmentContainerView
        binding = FragmentPairBinding(container, container)
        setContentView(container)

        // The bottom padding is the larger of the keyboard and navigation bar insets. For example,
        // a keyboard inset of 800 and a nav bar inset of 48 pad by 800. Returning CONSUMED keeps
        // children from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { insetsView, insets ->
            val imeHeight =
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            insetsView.setPadding(0, 0, 0, max(imeHeight, navBarHeight))

            WindowInsetsCompat.CONSUMED
        }

        val deepLinkUrl = intent.getStringExtra("deeplink_url")
        // Without a deep link, nothing is observed or loaded here.
        if (deepLinkUrl.isNullOrEmpty()) return

        // The observer is registered before handleCategoryUrl, so results produced by that call
        // are caught.
        getViewModel().resultState.observe(this) { refreshData() }

        getViewModel().pendingUrl = deepLinkUrl

        getViewModel().handleCategoryUrl(deepLinkUrl)

    }

    fun getViewModel(): ExploreCategoryDetailViewModel = viewModelLazy.value

    /**
     * Feeds the view model's own stored filter, source, range and duration state back into
     * applyFiltersAndSearch.
     */
    fun refreshData() {
        val viewModel = getViewModel()
        viewModel.applyFiltersAndSearch(
            viewModel.eventParams,
            viewModel.filterParams,
            viewModel.source,
            viewModel.rangeFilters,
            viewModel.durationParams
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
