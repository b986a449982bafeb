/*
 * Shows the confirm step of moving a liquid fund into a fixed deposit, driven by events from an
 * activity-scoped view model. When a "fundId" argument exists it starts getData and observes
 * fundSwitchEvent: OnData fills the header and the step rows, OnLoading and OnResult swap the
 * spinner with the content, a Data result opens the redeem screen and an Error shows an error card
 * that ends the activity. The binding exists only between onCreateView and onDestroyView, and
 * setLoadingState and bindData both depend on it.
 */
package feature.mutualfunds.ui.liquidtofd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.actions.BaseFeatureFragment
import com.raltanex.core.BaseApplication
import databinding.LiquidFundConfirmSwitchBinding
import app.binding5.LiquidFundToFdStepsBinding
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class LiquidFundToFdConfirmSwitchFragment : BaseFeatureFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; bindData is reached through a safe call
     * while setLoadingState asserts it is non-null.
     */
    var binding: LiquidFundConfirmSwitchBinding? = null

    // Scoped to the activity so the switch screens share one view model.
    val viewModel by activityViewModels<LiquidFundToFdViewModel> {
        LiquidFundToFdViewModel.Factory((requireActivity().application as BaseApplication))
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all; arguments without "fundId" still load fund 0.
     */
    private val fundId by lazy { arguments?.getInt("fundId") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is loaded or observed, and the inflated layout stays as it is.
        fundId?.let {
            // Runs in the view model's scope, which outlives this view because the view model is
            // held by the activity.
            viewModel.viewModelScope.launch {
                viewModel.getData(it)
            }
            // Observed while this screen's view lives, so the redeem screen's events (once it
            // replaces this one) reach only the redeem screen.
            viewModel.fundSwitchEvent.observe(viewLifecycleOwner) { dataEvent ->
                when (dataEvent) {
                    is DispatchEvent.OnData -> {
                        binding?.bindData(dataEvent.data)
                    }

                    is DispatchEvent.OnLoading -> {
                        setLoadingState(true)
                    }

                    is DispatchEvent.OnResult -> {
                        setLoadingState(false)
                        when (val result = dataEvent.result) {
                            is Either.Data -> {
                                // The bundle holds only "data", which the redeem screen reads with
                                // getParcelable, so on this path it receives no "fundId".
                                findNavController().navigate(
                                    R.id.liquidFundToFdRedeemFragment,
                                    bundleOf("data" to result.data)
                                )
                            }

                            is Either.Error -> {
                                // The card's callback finishes the whole activity rather than only
                                // popping this screen.
                                requireActivity().showErrorCard {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The spinner and the content are shown in turn, never together, so the button cannot be
     * pressed while loading.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding!!.run {
            if (isLoading) {
                progressBar.visibility = View.VISIBLE
                button.visibility = View.GONE
                scrollView.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                button.visibility = View.VISIBLE
                scrollView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LiquidFundConfirmSwitchBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_liquid_fund_to_fd_confirm_switch_fragment,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Written as an extension so the binding's views are in scope; null data leaves every view
     * unchanged. Rows are placed by position: with three steps, rows 0 and 2 show body as the
     * switch heading plus the name, and row 1 shows body as a subheading with the switch details
     * hidden. Steps after index 2 get only their heading text.
     */
    internal fun LiquidFundConfirmSwitchBinding.bindData(data: LiquidFundToFdSwitchConfirmResponse.Data?) {
        data?.run {
            progressPercentageBinding.titleText.text = heading?.label
            progressPercentageBinding.percentageText.text = heading?.percent
            steps?.let { stepsList ->
                layoutFundSwitchSteps.removeAllViews()
                for (index in stepsList.indices) {
                    val stepsBinding =
                        LiquidFundToFdStepsBinding.inflate(LayoutInflater.from(requireContext()))
                    val step = stepsList[index]
                    stepsBinding.heading.text = step.heading
                    val divider = stepsBinding.viewSwitchDivider

                    val subHeading = stepsBinding.subHeading
                    val switchHeading = stepsBinding.switchHeading

                    when (index) {
                        DEFAULT_INDEX -> {
                            switchHeading.text = step.body
                            val name = step.name
                            stepsBinding.switchName.text = name
                            subHeading.visibility = View.GONE
                        }

                        1 -> {
                            stepsBinding.switchDetails.visibility = View.GONE
                            subHeading.text = step.body
                            // View.setMinimumHeight takes pixels, so the stretch from this value
                            // differs with screen density.
                            divider.minimumHeight = 100
                        }

                        2 -> {
                            switchHeading.text = step.body
                            val name = step.name
                            stepsBinding.switchName.text = name
                            subHeading.visibility = View.GONE
                        }
                    }
                    // Kept outside the when so that only the third row loses its trailing divider
                    // and gets the green heading, marking the end of the chain.
                    if (index == 2) {
                        divider.visibility = View.GONE
                        switchHeading.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_green
                            )
                        )
                    }
                    layoutFundSwitchSteps.addView(stepsBinding.root)
                }
            }
            button.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The redeem step redeems the same fund: it reads "fundId" from its arguments.
                    findNavController().navigate(R.id.liquidFundToFdRedeemFragment, arguments)
                }
            })
        }
    }

    companion object {
        /**
         * Selects the first step row in bindData's layout by position.
         */
        private const val DEFAULT_INDEX: Int = 0
    }
}
