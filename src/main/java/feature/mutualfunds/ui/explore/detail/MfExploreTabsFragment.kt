/*
 * Shows a fund category as swipeable tabs, one list page per subcategory read from the fragment
 * arguments. On view creation it builds a pager adapter from those subcategories, links the tab
 * strip to the pager, logs analytics for each selected subcategory, observes the activity-scoped
 * view model and wires the back and search buttons before jumping to the requested tab. Each page
 * is a list fragment given its subcategory's link, or the view model's pending URL when that link
 * is blank. The binding exists only between onCreateView and onDestroyView.
 */
package feature.mutualfunds.ui.explore.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.m_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import feature.mutualfunds.models.mfsearch.FundSearchCategory
import feature.mutualfunds.models.mfsearch.FundSearchSubCategory
import app.ui.binding.CaldaRioBinding
import app.actions.BaseFeatureFragment
import app.dispatch.TaggedCallback
import app.common.view.LambdaViewModelFactory
import app.ui.isNotNullOrBlank
import app.support.HelpCenterLauncher
import caldario.BackClickListener
import caldario.DeeplinkClickListener
import analytics.AnalyticsHelper

class MfExploreTabsFragment : BaseFeatureFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private var position: Int = 0
    internal var categoryUrl: String? = null
    internal var lastUrl: String? = null

    val categoryFilter by lazy {
        requireArguments().getParcelable<FundSearchCategory>("CategoryFilterData")
    }

    private val helpFormLauncher by lazy { HelpCenterLauncher(context) }

    internal var binding: CaldaRioBinding? = null

    /**
     * Scoped to the host activity, so every fragment requesting this class through that activity
     * gets one shared instance; the factory runs only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(MfExploreTabsViewModelFactoryProvider(this))
        ).get(ExploreCategoryDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CaldaRioBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the destroyed view from being held while the fragment lives
        // on, and any later binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing position argument reads as 0, so the first tab is shown.
        position = requireArguments().getInt("position")

        // With no category or no subcategories no adapter is set and the pager stays empty.
        categoryFilter?.subCategories?.let { categories ->
            val adapter = CategoryPagerAdapter(this, categories)
            binding!!.portfolioPager.adapter = adapter

            TabLayoutMediator(
                binding!!.portfolioTabs,
                binding!!.portfolioPager,
                TaggedCallback(categories, 13)
            ).attach()
            // Each selected subcategory sends two tracking events, using a blank name and an empty
            // property list when those are missing.
            categories.forEach {
                if (it.isSelected == true) {
                    AnalyticsHelper.trackFragment(
                        this, it.eventName ?: "",
                        it.eventProps?.toList() ?: emptyList(), false
                    )
                    AnalyticsHelper.trackFragment(this,
                        it.eventName2 ?: "",
                        it.eventProps2?.toList()?: emptyList(),
                        false)
                }
            }
        }

        viewModel.liveData.observe(
            viewLifecycleOwner,
            m_2(this, 4)
        )

        binding!!.backButton.setOnClickListener(BackClickListener(this))
        binding!!.searchBtn.setOnClickListener(DeeplinkClickListener(this))

        // Jumps straight to the requested tab without a scroll animation, which works only because
        // the adapter was set above.
        position?.let { binding!!.portfolioPager.setCurrentItem(it, false) }
    }

    inner class CategoryPagerAdapter(
        fm: Fragment,
        private val subCategories: List<FundSearchSubCategory>
    ) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = subCategories.size

        override fun createFragment(position: Int): Fragment {
            val fragment = MfExploreListFragment()

            fragment.arguments = Bundle().apply {
                // An out-of-range position leaves the bundle empty, so the list fragment gets no
                // URL or position; with three subcategories, position 3 would be such a case.
                if (subCategories.getOrNull(position) != null) {
                    var url = subCategories[position].navlink?.android
                    // Without a link of its own the tab uses the view model's URL.
                    if (url.isNotNullOrBlank().not()) {
                        url = viewModel.pendingUrl
                    }
                    putString("CategoryUrl", url)
                    putInt("CategoryPosition", position)
                }
            }
            return fragment
        }
    }
}

/** The fund category tabs screen under the name its click listeners use. */
typealias MfCaldaRioFragment = MfExploreTabsFragment
