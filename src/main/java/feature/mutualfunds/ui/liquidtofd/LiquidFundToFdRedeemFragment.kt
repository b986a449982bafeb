/*
 * Shows the redeem step: any "data" argument is bound first in the pending layout, and a "fundId"
 * argument triggers viewModel.redeem and the observation of fundSwitchEvent. OnLoading and
 * OnResult swap the spinner with the content, and only a Data result rebinds, this time in the
 * success layout. bindData draws the header and the step rows in the same way as the confirm
 * screen, then a footer with two variants. On success it shows the withdraw message, progress 50,
 * an invest link and a secondary action that posts data to confirmData. While pending it shows the
 * first wait item, progress 60, and a "Done" link that finishes the activity.
 */
package feature.mutualfunds.ui.liquidtofd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import com.raltanex.core.BaseApplication
import app.binding5.FundScrollBinding
import app.binding5.LiquidFundToFdStepsBinding
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener
import app.ui.AppUtils as DeeplinkNavigator

class LiquidFundToFdRedeemFragment : BaseFeatureFragment() {
    /**
     * Lives from onCreateView to onDestroyView; every use below asserts it is non-null.
     */
    private var binding: FundScrollBinding? = null

    // Scoped to the activity so the switch screens share one view model.
    private val viewModel by activityViewModels<LiquidFundToFdViewModel> {
        LiquidFundToFdViewModel.Factory((requireActivity().application as BaseApplication))
    }
    /**
     * Null only when there are no arguments, since getInt gives 0 for a missing key.
     */
    private val fundId by lazy { arguments?.getInt("fundId") }
    /**
     * Held on the fragment instance, not the view, so it survives the view being rebuilt. For
     * example, returning from the back stack reruns onViewCreated with a null savedInstanceState,
     * but the flag is already true and redeem is not repeated.
     */
    private var redeemRequested = false
    /**
     * Present when the confirm screen navigated with its result, absent when the confirm button
     * passed its own arguments through.
     */
    private val dataLazy by lazy {
        arguments?.getParcelable<LiquidFundToFdSwitchConfirmResponse.Data>("data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dataLazy != null) {
            // Draws the pending layout straight away, before any redeem result arrives.
            bindData(dataLazy, false)
        }
        fundId?.let {
            // The savedInstanceState check also skips the call when the fragment is restored after
            // recreation, because the new instance starts with the flag false.
            if (savedInstanceState == null && !redeemRequested) {
                redeemRequested = true
                viewModel.viewModelScope.launch {
                    viewModel.redeem(it)
                }
            }
            // Owned by this fragment's view. An error result only ends
            // loading and keeps what was bound before.
            viewModel.fundSwitchEvent.observe(viewLifecycleOwner) { dataEvent ->
                when (dataEvent) {
                    is DispatchEvent.OnLoading -> {
                        setLoadingState(true)
                    }

                    is DispatchEvent.OnResult -> {
                        setLoadingState(false)
                        val result = dataEvent.result
                        // OnData events reach the else branch, so only a redeem result replaces
                        // what was bound from the argument.
                        if (result is Either.Data) {
                            bindData(result.data, true)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Null data leaves every view unchanged; isRedeemSuccessful chooses between the success footer
     * and the pending footer.
     */
    fun bindData(
        data: LiquidFundToFdSwitchConfirmResponse.Data?,
        isRedeemSuccessful: Boolean,
    ) {
        data?.run {
            binding!!.contentBinding.run {
                titleText.text = heading?.label
                percentageText.text = heading?.percent
            }

            steps?.let { stepsList ->
                binding!!.container.removeAllViews()
                for (index in stepsList.indices) {
                    val stepsBinding =
                        LiquidFundToFdStepsBinding.inflate(LayoutInflater.from(requireContext()))
                    val step = stepsList[index]
                    stepsBinding.heading.text = step.heading
                    val divider = stepsBinding.viewSwitchDivider

                    val subHeading = stepsBinding.subHeading
                    val switchHeading = stepsBinding.switchHeading

                    // Same positional layout as the confirm screen: rows 0 and 2 show a body and a
                    // name, row 1 shows a subheading only.
                    when (index) {
                        REDEEM_DEFAULT_INDEX -> {
                            switchHeading.text = step.body
                            val name = step.name
                            stepsBinding.switchName.text = name
                            subHeading.visibility = View.GONE
                        }

                        1 -> {
                            stepsBinding.switchDetails.visibility = View.GONE
                            subHeading.text = step.body
                            // Pixels, through View.setMinimumHeight.
                            divider.minimumHeight = 100
                        }

                        2 -> {
                            switchHeading.text = step.body
                            val name = step.name
                            stepsBinding.switchName.text = name
                            subHeading.visibility = View.GONE
                        }
                    }
                    if (index == 2) {
                        divider.visibility = View.GONE
                        switchHeading.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_green
                            )
                        )
                    }
                    binding!!.container.addView(stepsBinding.root)
                }
            }
            binding!!.run {
                if (isRedeemSuccessful) {
                    messageText.text = withdrawSuccessful?.label
                    footerText.text = withdrawSuccessful?.content
                    // The progress value marks the outcome: 50 after a successful withdrawal,
                    // against 60 while the pending layout is shown.
                    contentBinding?.progressBar?.progress = 50
                    btnCta.text = investNowCta?.name
                    btnCta.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            // The link is built from the deeplink_host string resource and the
                            // response's navLink.
                            DeeplinkNavigator.openUrlInApp(
                                requireContext(),
                                "https://${requireContext().getString(R.string.deeplink_host)}/${data?.investNowCta?.navLink}"
                            )
                        }
                    })
                    tvCtaSecondary.text = waitForMoneyTransfer?.label
                    tvCtaSecondary.visibility = View.VISIBLE
                    tvCtaSecondary.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            // Hands the bound data to the shared view model; setValue delivers it
                            // synchronously, which holds here because click callbacks run on the
                            // main thread.
                            viewModel.confirmData.setValue(data)
                        }

                    })
                } else {
                    // Only the first wait item is used; an empty or null list leaves the message
                    // and footer as they were.
                    if (waitForMoneyTransfer?.content?.isNotEmpty() == true) {
                        messageText.text = waitForMoneyTransfer?.content?.get(0)?.heading
                        footerText.text = waitForMoneyTransfer?.content?.get(0)?.content
                    }
                    contentBinding?.progressBar?.progress = 60
                    // The pending layout has no secondary action, so it is hidden again in case a
                    // success bind showed it.
                    tvCtaSecondary.visibility = View.GONE
                    btnCta.text = "Done"
                    btnCta.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            DeeplinkNavigator.openUrlInApp(
                                requireContext(),
                                "https://${requireContext().getString(R.string.deeplink_host)}/${data?.waitForMoneyTransfer?.nav}"
                            )
                            // Finishes after starting the link, so the whole switch flow closes
                            // behind it.
                            requireActivity().finish()
                        }

                    })
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FundScrollBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_liquid_fund_to_fd_redeem,
                container,
                false
            )
        )
        return binding!!.root
    }

    /**
     * Swaps the spinner with the CTA and the content; called on every OnLoading and OnResult
     * event.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding!!.run {
            if (isLoading) {
                progressBar.visibility = View.VISIBLE
                btnCta.visibility = View.GONE
                scrollView.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                btnCta.visibility = View.VISIBLE
                scrollView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Picks the first step row in bindData's positional layout.
         */
        private const val REDEEM_DEFAULT_INDEX: Int = 0
    }
}
