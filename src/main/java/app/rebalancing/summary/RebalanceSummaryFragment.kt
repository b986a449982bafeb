/*
 * Shows the success screen after a rebalance switch request by inflating the summary layout,
 * restyling shared views for the success state and wiring the Done and Transactions buttons. It
 * also fetches basket details for the basket id in its arguments on the view model's coroutine
 * scope. It pushes Idle, then Success or Failure, into a LiveData that a MultiObserver watches for
 * the view's lifetime. The binding exists only between onCreateView and onDestroyView.
 */
package app.rebalancing.summary

import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.common.format.numberToDp
import app.common.format.setTextSizeDimen
import analytics.trackFragmentPairs
import app.actions.BaseFeatureFragment
import app.basket.BasketDetailsContinuation
import app.callbacks.MultiObserver
import app.resource.CoreActivity
import app.resource.UiState
import app.ui.AppUtils
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.binding5.RebalanceSummaryBinding
import feature.payment.model.transactions.BasketDetails
import `in`.raltanex.R
import kotlinx.coroutines.launch

class RebalanceSummaryFragment : BaseFeatureFragment() {

    override var screenName: String = "InvestmentsMFRebalanceSuccess"

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on this through
     * binding!!.
     */
    var binding: RebalanceSummaryBinding? = null
    /**
     * Built on first access, which needs the fragment attached to an activity whose application is
     * a BaseApplication.
     */
    private val viewModel: RebalancingSuccessViewModel by lazy {
        val vmf =
            RebalancingViewModelFactory((requireActivity().application as BaseApplication).retrofitFactory)
        ViewModelProvider(
            this, vmf
        ).get(
            RebalancingSuccessViewModel::class.java
        )
    }

    /**
     * Shows only the message as a snackbar; requireView throws if this runs before the view exists
     * or after it is destroyed.
     */
    override fun showError(errorMsg: String, errorTitle: String) {
        AppUtils.showSnackbar(requireView(), errorMsg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RebalanceSummaryBinding.bind(
            inflater.inflate(
                R.layout.layout_rebalance_summary, container, false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.also {
            trackFragmentPairs("Switch Requested", arrayOf(), false)
            (activity as CoreActivity).hideToolbar()
            // The cast assumes the scroll view's parent is a FrameLayout; 24 is converted to
            // pixels for the screen density, and the params are reassigned so the change applies.
            val params = it.rebalanceSummaryScrollView.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 24.numberToDp(requireContext()).toInt()
            it.rebalanceSummaryScrollView.layoutParams = params
            // Falls back to -1 when the key is absent.
            val basketId = requireArguments().getInt("key_basket_id", -1)

            val liveDataWithState = MutableLiveData<UiState<BasketDetails>>()
            // viewModelScope runs on the main thread, which setValue needs, and it is not
            // cancelled when only the view is destroyed.
            viewModel.viewModelScope.launch {
                liveDataWithState.setValue(UiState.Idle)
                when (val result = RemoteSource.safeApiCall(true, BasketDetailsContinuation(viewModel.repo, basketId, null))) {
                    is Result.Success -> {
                        liveDataWithState.setValue(UiState.Success(result.data))
                    }
                    is Result.Error -> {
                        liveDataWithState.setValue(UiState.Failure(result.error.message))
                    }
                    is Result.SuccessWithNoContent -> {
                        // A success with no body counts as a failure, because there are no details
                        // to show.
                        liveDataWithState.setValue(UiState.Failure("Something went wrong. Please try again later."))
                    }
                }
            }
            // Registered after launch; LiveData delivers its latest value when an observer becomes
            // active, so a state set earlier still arrives, though an intermediate one may be
            // skipped.
            liveDataWithState.observe(getViewLifecycleOwner(), MultiObserver(this, 3))
            it.rebalancingSuccess.visibility = View.VISIBLE
            it.rebalancingToolbarText.visibility = View.VISIBLE
            it.rebalancingToolbarText.text = "Success!"
            it.rebalancingToolbarText.setTextSizeDimen(R.dimen.font_xxxl_light)
            it.rebalanceSummarySubtitle.setTextSizeDimen(R.dimen.font_m_extra)
            it.calenderHeader.switchFundLabel.text = "Switching amount"
            it.calenderHeader.holdFundLabel.text = "Exit load"
            it.rebalanceSummaryFromSip.background = null
            it.rebalanceSummaryFromSip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            binding?.run {
                rebalanceSummaryOrderLabel.visibility = View.VISIBLE
                rebalanceSummaryOrderRoot.visibility = View.VISIBLE
                rebalancingSummaryCheckbox.visibility = View.GONE
                rebalancingSummaryCTA.visibility = View.GONE
                rebalancingSummaryTvDone.setOnClickListener(DoneClickListener(this@RebalanceSummaryFragment))
                rebalanceSummaryBtTransactions.setOnClickListener(TransactionsClickListener(this@RebalanceSummaryFragment))
            }
        }
    }
}
