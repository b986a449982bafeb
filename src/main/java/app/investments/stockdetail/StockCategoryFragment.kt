/*
 * Shows a stock category screen: a masthead and one tab with a pager page per tag, built from the
 * category response observed on the activity-scoped StockCategoryViewModel. On view creation it
 * requests the masthead, observes the category and notification LiveData with the view's
 * lifecycle, and wires up the back and search buttons. A success fills the masthead, builds a
 * pager with one StockCategoryDetailFragment per tag, and marks the category as loaded. That flag
 * lives in the view model, so after the view is recreated it decides whether the banner is
 * requested again and whether search shows at once.
 */
package app.investments.stockdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.BaseFeatureFragment
import app.banner.notification.CommonNotificationBanner
import app.common.format.loadImageUrl
import app.common.format.showFragmentToast
import app.common.view.LambdaViewModelFactory
import app.common.view.show
import app.obrovia.CommonObroViaViewModel
import app.resource.UiState
import app.support.HelpCenterLauncher
import app.ui.binding.CaldaRioBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.investments.model.StockCategoryMainResponse
import com.raltanex.common.investments.model.StockCategoryMainResponse.TagsList
import kotlinx.coroutines.launch

class StockCategoryFragment : BaseFeatureFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes it runs
     * between those two calls.
     */
    var binding: CaldaRioBinding? = null
    var notificationBanner: CommonNotificationBanner? = null
    val analyticsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(WidgetRepositoryFactory(this)))
            .get(CommonObroViaViewModel::class.java)
    }

    /**
     * Scoped to the activity, so categoryId, categoryName and isCategoryLoaded are shared with the
     * host and survive this fragment's view recreation.
     */
    private val stockViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(ApplicationProvider(this))).get(StockCategoryViewModel::class.java)
    }

    private val viewModel: StockCategoryViewModel get() = stockViewModel

    private val supportLauncher: HelpCenterLauncher by lazy {
        HelpCenterLauncher(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CaldaRioBinding.inflate(inflater, group)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This has to come before binding is set to null below, since it reaches the pager through
        // binding!!.
        binding!!.portfolioPager.adapter = null
        notificationBanner?.hidePopup()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a category id or name there is nothing to show
        if (viewModel.categoryId.isNullOrEmpty() && viewModel.categoryName.isNullOrEmpty()) {
            showFragmentToast("Invalid Request", 0)
            // Finishing the host activity closes the whole screen, and the return skips the rest
            // of the setup.
            activity?.finish()
            return
        }

        // Launched in the view model's scope rather than the view's, so destroying this view does
        // not cancel the request.
        viewModel.viewModelScope.launch {
            viewModel.fetchCategoryMasthead()
        }
        // Skipped once a category has loaded, so a recreated view does not request the banner
        // message again.
        if (!viewModel.isCategoryLoaded) {
            analyticsViewModel.fetchNotificationBannerMessage("US_CATEGORISATION_PAGE")
        }
        viewModel.categoryLiveData.observe(viewLifecycleOwner, ::updateUi)
        analyticsViewModel.notificationLiveData.observe(viewLifecycleOwner, Observer(NotificationBannerObserver(this)))
        binding!!.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        if (viewModel.isCategoryLoaded) {
            binding!!.searchBtn.show()
        }
        binding!!.searchBtn.setOnClickListener(DebouncedSearchClickListener(this))
    }

    private fun updateUi(result: UiState<StockCategoryMainResponse?>) {
        if (result is UiState.Success) {
            val categoryMainResponse = result.data!!
            // An existing categoryId is kept. When it is null, as in a request made only by name,
            // it is filled from the masthead's selected tag category.
            if (viewModel.categoryId == null) {
                viewModel.categoryId = categoryMainResponse.data?.mastheadData?.selectedTagCategory
            }
            renderUi(categoryMainResponse.data?.mastheadData)
            renderViewPager(ArrayList(categoryMainResponse.data?.tagsList.orEmpty()))
            // Swiping is turned off, so pages change only through the tab layout attached in
            // renderViewPager.
            binding!!.portfolioPager.isUserInputEnabled = false
            viewModel.isCategoryLoaded = true
            binding!!.searchBtn.show()
        } else if (result is UiState.Failure) {
            // The early check in onViewCreated guarantees an id whenever the name is empty, so
            // this toast appears only for requests made by id alone.
            if (viewModel.categoryName.isNullOrEmpty()) {
                showFragmentToast(result.message, 0)
            }
        }
    }

    /** The category's masthead: heading, description, image and the two labels with their values. */
    private fun renderUi(masthead: StockCategoryMainResponse.CategoryMastheadData?) {
        val b = binding!!
        b.headingText.text = masthead?.heading
        b.descriptionText.text = masthead?.desc
        b.label1.text = masthead?.label1
        // The views pair up as label and value: label1 with label2, and label3 with label4.
        b.label2.text = masthead?.label1Value
        b.label3.text = masthead?.label2
        b.label4.text = masthead?.label2Value
        loadImageUrl(b.mainImage, masthead?.imageURL)
    }

    private fun renderViewPager(response: ArrayList<TagsList>) {
        val adapter = CategoryPagerAdapter(this, response)
        // Keeps one page built on each side of the visible one.
        binding!!.portfolioPager.offscreenPageLimit = 1
        binding!!.portfolioPager.adapter = adapter
        // Each tab is titled with the subCategory at its position, so the tabs and pages follow
        // the order of response.
        TabLayoutMediator(binding!!.tabLayout, binding!!.portfolioPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> tab.text = response[position].subCategory }).attach()
    }

    /**
     * Inner so that createFragment can read the outer fragment's view model; each position gets a
     * new detail page whose arguments carry that tag's category and subcategory.
     */
    inner class CategoryPagerAdapter(
        fragment: StockCategoryFragment,
        tags: ArrayList<TagsList>
    ) : FragmentStateAdapter(fragment) {
        val tags: List<TagsList> = tags

        override fun getItemCount(): Int {
            return tags.size
        }

        override fun createFragment(position: Int): Fragment {
            val data = StockCategoryDetailFragment()
            val bundle = Bundle()
            bundle.putString("category", tags[position].category)
            bundle.putString("subcategory", tags[position].subCategory)
            // Read when ViewPager2 asks for this position, not when the adapter is created, so the
            // page gets isCategoryLoaded as it stands at that moment.
            bundle.putBoolean("IS_IND_STOCK_FLOW", viewModel.isCategoryLoaded)
            data.arguments = bundle
            return data
        }
    }
}
