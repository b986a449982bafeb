/*
 * Fills the rewards home header from a TechStarMastHeadResponse. On success it hides progress and,
 * while the fragment's isDirty flag is false, builds the tab pager from the non-blank tab labels.
 * It then selects the page named by the deeplink's tab query parameter. Every success then binds
 * the terms CTA, the mast labels and values, and the gain/loss colours. Failure only hides
 * progress, and Idle does nothing.
 */
package rewards.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.actions.BaseFeatureFragment
import app.resource.UiState
import com.google.android.material.tabs.TabLayoutMediator
import feature.rewards.model.TechStarMastHeadResponse
import app.common.format.parseColorOrDefault
import viewhelpers.autoSize
import app.common.view.hide
import app.common.view.show
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import `in`.raltanex.R

class TechStarMastHeadObserver(private val fragment: TechStarHomeFragment): (UiState<*>) -> Unit{
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                // Hide loading view
                fragment.hideProgress()
                fragment.apply {
                    (state.data as TechStarMastHeadResponse).data?.let {
                        // Without this guard, each later success would create new tab fragments
                        // and a new pager adapter, and would add another tab-selected listener.
                        if (!isDirty) {
                            val tabs = LinkedHashMap<Int, Pair<String, BaseFeatureFragment>>()
                            var counter = 0
                            if (!(it.tabLabelHolding).isNullOrBlank()) {
                                // Tab keys are consecutive positions from 0, so a blank label
                                // shifts later tabs down. For example, with no holding label,
                                // rewards gets key 0 and activity gets key 1.
                                tabs[counter++] =
                                    Pair(it.tabLabelHolding.orEmpty(), TechStarHoldingsFragment().apply {arguments = Bundle().apply { putString("source", "rewards") }})
                            }
                            if (!(it.tabLabelReward).isNullOrBlank()) {
                                tabs[counter++] =
                                    Pair(it.tabLabelReward.orEmpty(), TechStarMyRewardsFragment().apply {arguments = Bundle().apply { putString("source", "rewards") }})
                            }
                            if (!(it.tabLabelActivity).isNullOrBlank()) {
                                // No post-increment is needed because this is the last tab.
                                tabs[counter] =
                                    Pair(it.tabLabelActivity.orEmpty(), RewardsActivityFragment())
                            }
                            binding!!.tabLayout.tabRippleColor = null
                            binding!!.viewPager.isUserInputEnabled = false // disable swipe to next
                            binding!!.viewPager.adapter = HomeTabsAdapter(tabs)
                            // The mediator titles each tab by looking up its position in the same
                            // map, so the keys must match pager positions.
                            val seller =
                                TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
                                    tab.text = tabs[position]?.first
                                }
                            seller.attach()
                            binding!!.tabLayout.addOnTabSelectedListener(RewardsTabSelectedListener(fragment))

                            // read page from deeplink
                            val deeplink = fragment.activity?.intent?.getStringExtra("deeplink_url")
                            // A missing or unparsable deeplink gives a null URL, which leads to
                            // the default page below.
                            val httpUrl = try{
                                deeplink?.toHttpUrlOrNull()
                            }catch (e: IllegalArgumentException){
                                null
                            }
                            // The tab query value is used as a pager index. With no deeplink, no
                            // "tab" text in the URL, or a non-integer value, page falls back to 1.
                            // For example, ?tab=0 selects the first tab.
                            page = (if(httpUrl?.toString()?.contains("tab")==true){
                                httpUrl?.queryParameter("tab")?.toIntOrNull()
                            }else{
                                null
                            }) ?: 1 // default tab
                            binding!!.viewPager.setCurrentItem(page)
                            isDirty = true
                        }

                        binding!!.apply {
                            //banner cta
                            it.cta?.let { _ ->
                                tvTerms.text = it.cta?.primary?.label.orEmpty()
                                tvTerms.show()
                                tvTerms.setOnClickListener(RewardsTermsClickListener(fragment, it))
                            } ?: tvTerms.hide()

                            // mast content
                            totalRewardsLabel.text = it.totalRewardsLabel.orEmpty()
                            totalRewardsValue.text = it.totalRewardsValue.orEmpty()
                            holdingLabel.text = it.holdingLabel.orEmpty()
                            holdingValue.text = it.holdingValue.orEmpty()
                            returnLabel.text = it.returnLabel.orEmpty()
                            returnValue.text = it.returnValue.orEmpty()
                            returnValue.autoSize()
                            returnGainLoss.text = it.returnGainLossValue.orEmpty()
                            returnGainLoss.autoSize()
                            // Both gain/loss colours are parsed with white passed as the default,
                            // and are left unchanged when the fragment has no context.
                            fragment.context?.let { context ->
                                returnGainLoss.setTextColor(parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                                    it.returnGainLossColor
                                ))
                                withdrawGainLoss.setTextColor(parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                                    it.withdrawGainLossColor
                                ))
                            }
                            withdrawLabel.text = it.withdrawLabel.orEmpty()
                            withdrawValue.text = it.withdrawValue.orEmpty()
                            withdrawValue.autoSize()
                            withdrawGainLoss.text = it.withdrawGainLossValue.orEmpty()
                            withdrawGainLoss.autoSize()

                        }
                    }
                }
            }
            is UiState.Failure -> {
                // Failure leaves any previously bound header values and tabs in place.
                fragment.hideProgress()
            }

            is UiState.Idle -> {

            }
        }
    }
}
