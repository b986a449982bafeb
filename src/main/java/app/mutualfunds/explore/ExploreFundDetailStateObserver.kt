/*
 * Draws each ExploreFundDetailViewState onto a MutualFundDetailFragment, acting as a Function1
 * observer callback. The loader and any error are applied first. A fund detail then fires
 * analytics and rebuilds the header, CTA buttons, tabs, pager and toolbar buttons. Graph data,
 * similar funds and action cards go to the masthead independently. The tab mediator is kept
 * between calls, and fragment.binding must be non-null whenever a state with content arrives,
 * since every access uses !!.
 */
package app.mutualfunds.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.format.loadImageUrl
import app.common.format.loadImageDrawable
import app.common.format.numberToDp
import analytics.trackFragment
import analytics.trackFragmentEvent
import analytics.trackFragmentGained
import app.ui.bindImageUrlWithDefaults
import app.common.view.gone
import app.common.view.visible
import app.binding5.ImageButtonItemBinding
import com.google.android.material.tabs.TabLayoutMediator
import feature.mutualfunds.models.funddetails.ExploreFundDetailViewState
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment
import `in`.raltanex.R

class ExploreFundDetailStateObserver(
    private val fragment: MutualFundDetailFragment
) : Function1<ExploreFundDetailViewState, Unit> {
    /**
     * Kept across states so the previous mediator can be detached before a new one is attached; it
     * is only created for states that are not cold.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun invoke(it: ExploreFundDetailViewState) {
        // The loader is toggled on every state, even one whose other fields are all null.
        if (it.showLoader) fragment.showProgress() else fragment.hideProgress()

        it.errorMessage?.let {
            errorMessage -> fragment.showError(errorMessage)
        }

        it.fundDetail?.let {
                fundDetail ->
            trackFragmentEvent(fragment, fundDetail.eventName.orEmpty(), fundDetail.eventProps?.toList().orEmpty())
            trackFragmentGained(fragment, fundDetail.eventName2.orEmpty(), fundDetail.eventProps2?.toList().orEmpty(), false)
            trackFragmentEvent(fragment, fundDetail.eventName2.orEmpty(), fundDetail.eventProps2?.toList().orEmpty())

            val scheme = fundDetail.name.orEmpty()
            fragment.fundName = fundDetail.name.orEmpty()
            // The screen-view event carries the fund name, sent as an empty string when the name
            // is null.
            trackFragment(
                fragment, "mf_funddetail_screen_viewed", arrayOf("mf_fund_name" to scheme), true
            )

            // The header shows only when showHeader is exactly true; null hides it just as false
            // does.
            if (fundDetail.showHeader == true) {
                fragment.binding!!.header.visible()
                fragment.binding!!.headerImage.visible()
                fragment.binding!!.header.text = fundDetail.headerText
                fragment.binding!!.headerImage.loadImageUrl(fundDetail.headerImageUrl)
            } else {
                fragment.binding!!.header.gone()
                fragment.binding!!.headerImage.gone()
            }

            // The container is cleared before rebuilding, so repeated states do not stack
            // duplicate buttons; when ctas is null the existing buttons are left untouched.
            fundDetail.ctas?.let { ctas ->
                fragment.binding!!.headerContainer.removeAllViews()
                ctas.forEachIndexed { index, cta ->
                    val buttonView = ImageButtonItemBinding.inflate(
                        LayoutInflater.from(fragment.binding!!.headerContainer.context),
                        fragment.binding!!.headerContainer
                    )
                    buttonView.image.loadImageUrl(cta.imageUrl)
                    buttonView.label.text = cta.text
                    // Each button's view id is its CTA index, so the first button gets id 0, the
                    // second 1, and so on.
                    val v = buttonView.root.apply { id = index }
                    // Only an explicit false disables the look; a null enable flag renders as
                    // enabled. The grey tint needs a context, but the half alpha does not.
                    if (cta.enable == false) {
                        buttonView.root.alpha = 0.5f
                        if (fragment.context != null) {
                            buttonView.root.backgroundTintList =
                                ContextCompat.getColorStateList(fragment.requireContext(), R.color.indcolors_grey)
                        }
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Without a context the button keeps zero margins.
                    fragment.context?.let { context ->
                        val margin = numberToDp(4, context).toInt()
                        layoutParams.setMargins(margin, margin, margin, margin)
                    }
                    v.layoutParams = layoutParams
                    v.setOnClickListener(
                        MfExploreCtaClickListener(
                            fragment, buttonView, cta
                        )
                    )
                    fragment.binding!!.headerContainer.addView(v)
                }
            }

            fragment.basketType = fundDetail.stateType
            // A null or cold state builds tabs by hand. A placeholder tab with id 0 and empty text
            // comes first, then one tab per entry with its position as id. Two tabs from the
            // server give three tabs in the layout.
            if (fundDetail.stateType == null || fundDetail.stateType == "cold_type") {
                fragment.viewModel.isInitialized = true
                fragment.binding!!.tabLayout.removeAllTabs()
                var tabItem = fragment.binding!!.tabLayout.newTab()
                tabItem.setId(0)
                tabItem.text = ""
                fragment.binding!!.tabLayout.addTab(tabItem)
                fundDetail.tabs?.forEachIndexed { _, tab ->
                    tabItem = fragment.binding!!.tabLayout.newTab()
                    tabItem.setId(tab.position ?: 0)
                    tabItem.text = tab.tabTitle
                    fragment.binding!!.tabLayout.addTab(tabItem)
                }
                // The empty placeholder tab added first stays hidden
                val tabStrip: ViewGroup =
                    fragment.binding!!.tabLayout.getChildAt(0) as ViewGroup
                val tab = tabStrip.getChildAt(0)
                tab.gone()
            } else {
                fragment.viewModel.isInitialized = false
            }

            // Keys are list indices. In the cold state only index 0 is kept, so three tabs give
            // {0: first title} and a single page. A null title becomes an empty string.
            val tabTitles = mutableMapOf<Int, String>()
            fundDetail.tabs?.forEachIndexed { index, tab ->
                if (fundDetail.stateType == "cold_type" && index > 0) {
                    return@forEachIndexed
                }
                tabTitles[index] = tab.tabTitle ?: ""
            }
            val isColdState = fundDetail.stateType == "cold_type"
            // The LinkedHashMap copy keeps the pages in index order.
            val pagerAdapter = fragment.FundDetailPagerAdapter(fragment, LinkedHashMap(tabTitles))
            fragment.binding!!.viewPager.adapter = pagerAdapter
            // Swiping is off, so pages change only through tab selection.
            fragment.binding!!.viewPager.isUserInputEnabled = false
            if (isColdState) {
                // Removing before adding keeps repeated cold states from registering the same
                // listener twice.
                fragment.binding!!.tabLayout.removeOnTabSelectedListener(fragment.tabSelectedListener)
                fragment.binding!!.tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener)
            } else {
                // Attaching a TabLayoutMediator repopulates the TabLayout from the adapter. For a
                // null stateType this replaces the tabs built by hand above.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(
                    fragment.binding!!.tabLayout, fragment.binding!!.viewPager
                ) { tab, position -> tab.text = tabTitles[position] }.also { it.attach() }
            }

            if (fundDetail.stateType == "basket_type") {
                // In the basket state the horizontal button is fully transparent in the motion
                // layout's end constraint set.
                val endSet = fragment.binding!!.contentMotionLayout.getConstraintSet(R.id.end)
                endSet?.apply { getConstraint(R.id.horizontalBtn).propertySet.alpha = 0f }
            }

            fragment.binding!!.masthead.setData(fragment, fundDetail)

            val share = fundDetail.shareData
            val isWarmState = fundDetail.isWarmState == true
            // The share button shows only when isVisible is exactly true; the hidden branch also
            // clears its click listener.
            if (share?.isVisible == true) {
                fragment.binding!!.shareBtn.loadImageUrl(share.linkShareData?.logo)
                fragment.binding!!.shareBtn.visible()
                fragment.binding!!.shareBtn.setOnClickListener(ShareDataClickListener(share, fragment))
            } else {
                fragment.binding!!.shareBtn.gone()
                fragment.binding!!.shareBtn.setOnClickListener(null)
            }

            val wishlist = fundDetail.wishlist
            // Without an icon the wishlist button is hidden; otherwise its image comes from the
            // icon's primary URL.
            if (wishlist?.icon == null) {
                fragment.binding!!.wishlistBtn.gone()
                fragment.binding!!.wishlistBtn.setOnClickListener(null)
            } else {
                fragment.binding!!.wishlistBtn.bindImageUrlWithDefaults(
                    wishlist.icon?.primary?.imgUrl
                )
                fragment.binding!!.wishlistBtn.setOnClickListener(WishlistClickListener(wishlist, fragment))
            }

            val compare = fundDetail.compareData
            if (compare?.isVisible == true) {
                fragment.binding!!.compareBtn.visible()
                val context = fragment.context
                if (context != null) {
                    // The compare icon loads only when the fragment has a context, but the click
                    // listener is set either way.
                    fragment.binding!!.compareBtn.loadImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.mf_compare_icon)
                    )
                }
                fragment.binding!!.compareBtn.setOnClickListener(ShareDataClickListener(compare, fragment))
            } else {
                fragment.binding!!.compareBtn.gone()
            }
        }

        // These three fields are applied whether or not fundDetail is present, so a state may
        // carry any subset of them.
        it.graphData?.let {
            graphData -> fragment.binding!!.masthead.setGraphData(graphData)
        }

        it.similarFund?.let {
                similarFund -> fragment.binding!!.masthead.setSimilarFunds(similarFund)
        }

        it.actionCards?.let {
                actionCards -> fragment.binding!!.masthead.setChartItems(actionCards)
        }
    }
}
