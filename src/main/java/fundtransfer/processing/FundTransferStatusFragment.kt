/*
 * Shows the status screen for one fund transfer, picked by the basketId argument, and reacts to
 * the state that FundTransferStatusViewModel publishes. On Idle it shows progress. On Success it
 * hides progress, sends an analytics event, fills the title, description and detail card, and
 * plays a pending animation. On Failure it shows the error message. The binding is valid only
 * between onCreateView and onDestroyView. Both buttons end the host activity; one of them first
 * opens a deeplink.
 */
package fundtransfer.processing

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.updateItems
import app.databinding2.ProcessingStatusBinding
import app.resource.UiState
import `in`.raltanex.R

class FundTransferStatusFragment : BaseFeatureFragment() {
    private var binding: ProcessingStatusBinding? = null
    /**
     * Missing arguments or a missing key give an empty string, and the view model still sends its
     * request with that value.
     */
    private val basketId : String by lazy { arguments?.getString("basketId") ?: "" }

    /**
     * ViewModelProvider keeps one instance per fragment across configuration changes, so the
     * factory lambda, and the single fetch it starts, runs only when no instance exists yet.
     */
    private val viewModel: FundTransferStatusViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            FundTransferStatusViewModel(requireActivity().application, basketId)
        }).get(FundTransferStatusViewModel::class.java)
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later binding!! assumes this has run and onDestroyView has not yet cleared it.
        binding = ProcessingStatusBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view be released, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands the latest state to each new view, so a recreated view repeats the
        // analytics event and the animation for an earlier Success.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Idle -> {
                    showProgress()
                }

                is UiState.Success -> {
                    hideProgress()
                    when (val data = state.data) {

                        is FundTransferStatusViewModel.ScreenState.ScreenData -> {

                            val deeplinkUrl =
                                "https://${getString(R.string.deeplink_host_money)}/profile/dw-profile"
                            // The parameters are the fixed bank-account pair, the deeplink, then
                            // one pair per card field in order; two card fields give four pairs.
                            AnalyticsHelper.trackFragment(
                                this,
                                "US_SBM_funds_under_processing",
                                ArrayList<Pair<String, String>>().apply {
                                    add(
                                        Pair(
                                            "Selected Bank Account",
                                            "Indian"
                                        )
                                    )
                                    add("Deeplink" to deeplinkUrl)
                                    data.cardFields.forEach { field ->
                                        add(Pair(field.label, field.value))
                                    }
                                },
                                false
                            )

                            binding!!.apply {
                                titleText.text = data.heading
                                descriptionText.text = data.text

                                detailCard.apply {
                                    // If the card has no adapter, the safe call skips the update
                                    // and no fields are shown.
                                    adapter?.updateItems(data.cardFields, null)
                                    // The view model always fills infoItem with an empty string.
                                    itemInfo2 = data.infoItem
                                    itemLogo = data.cardLogo
                                }
                                lottieView.apply {
                                    setAnimation("order_pending.json")
                                    playAnimation()
                                }
                            }
                        }
                    }
                }

                is UiState.Failure -> {
                    hideProgress()
                    showError(state.message)
                }
                else -> {}
            }
        }

        // Finishing the activity closes the whole host screen, not just this fragment.
        binding!!.closeIv.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                requireActivity().finish()
            }
        })

        binding!!.exploreUsStocksCta.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                val deeplinkUrl =
                    "https://${getString(R.string.deeplink_host)}/miniapp/dashboard/?pagename=v1_us_mini_app_dashboard_page"
                openDeeplink(
                    deeplinkUrl
                )
                // Finishing after opening the deeplink means Back does not return to this status
                // screen.
                requireActivity().finish()
            }
        })
    }
}
