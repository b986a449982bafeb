/*
 * A swipe-up reward banner reads its content from fragment arguments and fills two groups of views
 * with it. Swiping to the target starts a redemption through EarnStockViewModel. The fragment
 * observes the view model's result LiveData: a failure shows an error, and a success broadcasts
 * two refresh intents, opens the success screen with the redeemed data and finishes the host
 * activity. The other swipe callbacks only send analytics events.
 */
package feature.earnstock.reward

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.c_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import broadcast.LocalBroadcastHelper
import app.mirevan.MireVanSwipeUpFragment
import feature.creditcard.models.CreditCardRewardsItemData
import app.common.format.loadImageUrl
import kotlinx.coroutines.launch
import app.resource.UiState
import ui.earnStock.EarnStockSuccessActivity
import app.common.view.LambdaViewModelFactory
import app.common.view.show
import scopes.ViewModelScopes

class EarnRewardBannerFragment : MireVanSwipeUpFragment() {

    /**
     * This is read once on first access. Every missing value below falls back to an empty string,
     * so the views show blank text instead of failing.
     */
    private val earnScreenDetail: CreditCardRewardsItemData.EarnScreenData? by lazy {
        arguments?.getParcelable("detail")
    }
    private val viewModel: EarnStockViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(EarnViewModelProvider(this))).get(EarnStockViewModel::class.java)
    }

    companion object {

        const val DEFAULT_MODE = 0

    }




    private val marketInfo by lazy {
        arguments?.getParcelable<CreditCardRewardsItemData.MarketInfoData>("marketInfo")
    }

    /**
     * If there are no arguments or no "rewardId" entry, the value is 0, and 0 is still sent to the
     * redeem call.
     */
    private val rewardId by lazy {
        arguments?.getLong("rewardId", 0L) ?: 0L
    }

    private val logo by lazy {
        arguments?.getString("logo") ?: ""
    }

    private val title by lazy {
        arguments?.getString("title") ?: ""
    }


    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackFragmentPairs(this, "CC_reward_banner_viewed", emptyArray(), false)

        // This local title hides the lazy title property; it comes from the earn screen data,
        // while onTargetReached uses the "title" argument.
        val title = getEarnScreenData()?.title ?: ""
        val commodityImage = logo
        val cta = getEarnScreenData()?.actionMsg ?: ""
        val marketTitle = marketInfo?.title ?: ""
        val marketSubTitle = marketInfo?.subtitle ?: ""


        with(binding!!) {
            titleText.text = title
            commodityLogoIv.loadImageUrl(commodityImage)
            swipeInfoTv.text = cta

            // The market layout is only ever shown, never hidden, so a blank title leaves it in
            // whatever visibility the layout gives it.
            if (!marketTitle.isBlank()) {
                textSix.text = marketTitle
                textFive.text = marketSubTitle
                marketCloseLayout.show()
            }


        }



        // Each entry gets two newlines after it, so ["A", "B"] becomes "A\n\nB\n\n", trailing
        // newlines included.
        var descs = ""
        getEarnScreenData()?.info?.descs?.list?.forEach {
            descs += it + "\n\n"
        }

        val stockImage = logo
        val stockName = getEarnScreenData()?.info?.title ?: ""
        val date = getEarnScreenData()?.info?.expiryDate ?: ""
        val quantity = getEarnScreenData()?.info?.unit ?: ""
        val price = getEarnScreenData()?.info?.subtitle ?: ""
        val descTitle = getEarnScreenData()?.info?.descs?.title ?: ""


        with(binding!!) {
            infoLogoIv.loadImageUrl(stockImage)
            textFour.text = stockName
            textThree.text = date
            textOne.text = quantity
            textTwo.text = price
            textEight.text = descTitle
            textSeven.text = descs
        }

        viewModel.redeemResults.observe(viewLifecycleOwner, Observer { state ->
            if (state !is UiState.Idle) {
                if (state is UiState.Failure) {
                    showError(state.message)
                } else if (state is UiState.Success) {
                    LocalBroadcastHelper.getInstance(requireContext())
                        .sendBroadcast(Intent("INTENT_BROADCAST_REWARD_CLAIMED"))
                    c_2.g("INTENT_BROADCAST_REFRESH_CC_MINIAPP",
                        LocalBroadcastHelper.getInstance(requireContext()))

                    val intent = Intent(requireContext(), EarnStockSuccessActivity::class.java)
                    intent.putExtra("data", state.data)
                    startActivity(intent)
                    // Finishing the host activity ends the whole banner flow once the success
                    // screen is open.
                    requireActivity().finish()
                }
            }
        })


    }

    @Override
    override fun onSwipeEnd() {
        AnalyticsHelper.trackFragmentPairs(this, "CC_stock_banner_clicked", emptyArray(), false)
    }

    @Override
    override fun onCloseClicked() {
        AnalyticsHelper.trackFragmentPairs(this, "CC_stock_reward_screen_closed", emptyArray(), false)
    }

    @Override
    override fun onTargetReached() {
        AnalyticsHelper.trackFragmentPairs(this, "CC_stock_rewards_claim_swipe_up", emptyArray(), false)
        binding!!.titleText.text = "Processing your $title"
        binding!!.swipeInfoTv.visibility = View.INVISIBLE
        val id = rewardId
        // The state is reset to Idle before the request, so the observer ignores the reset and
        // reacts only to the new outcome.
        viewModel.redeemResult.setValue(UiState.Idle)
        ViewModelScopes.forViewModel(viewModel).launch {
            viewModel.redeemRewardCoroutine(id)
        }
    }

    fun getEarnScreenData(): CreditCardRewardsItemData.EarnScreenData? {
        return earnScreenDetail
    }

}
