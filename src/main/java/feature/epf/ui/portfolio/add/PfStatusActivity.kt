/*
 * Shows how EPF linking is going as a three-step checklist. The screen is driven by
 * AddPfPortfolioViewModel: uiState updates set the spinner, the texts, the step icons and the
 * button labels, and event updates open deep links. Both buttons read the call-to-action type and
 * Android link from viewModel.response and pass them to viewModel.handleAction. observeViewModel
 * must assign viewModel before the click handlers set in onCreate can run. Pressing back either
 * switches to the investments tab or returns an "InProgress" result to the caller.
 */
package feature.epf.ui.portfolio.add

import app.actions.FeatureBaseActivity
import analytics.logEvent
import analytics.trackEvent
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import databinding.PfStatusBinding
import app.common.view.DebouncedClickListener
import app.resource.UiState
import `in`.raltanex.R

class PfStatusActivity : FeatureBaseActivity() {

    companion object {
        /**
         * Used as the index of the first step.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated in onCreate before any listener or observer touches the views.
     */
    lateinit var binding: PfStatusBinding
    val tag: String = "PfStatus"

    override fun getScreenName(): String {
        return tag
    }
    override fun isToolbarEnabled() = true
    override fun isFullScreen(): Boolean = false

    /**
     * Assigned in observeViewModel. The click handlers set in onCreate depend on it being set
     * first.
     */
    lateinit var viewModel: AddPfPortfolioViewModel

    override fun observeViewModel() {
        // An activity-scoped provider returns the same ViewModel across configuration changes.
        viewModel = ViewModelProvider(this)[AddPfPortfolioViewModel::class.java]

        viewModel.uiState.observe(this) { uiState ->
            val currentState = uiState ?: return@observe
            if (currentState is UiState.Success<*>) {
                // The nullable cast lets null data fall into the else branch. Data of any other
                // type throws ClassCastException. SetUanState only hides the spinner here.
                val state = currentState.data as PfAddState?
                hideProgress()
                when (state) {
                    is PfAddState.InProgressData -> {
                        binding.titleWelcome.text = state.header
                        val footer = state.footer
                        // An empty footer leaves the note view as it already was.
                        if (footer.isNotEmpty()) {
                            with(binding.addPfStatusNoteText) {
                                visibility = View.VISIBLE
                                text = footer
                            }
                        }

                        // At least three steps are required. A shorter list throws
                        // IndexOutOfBoundsException before any icon is set.
                        binding.textStepOne.text = state.steps[DEFAULT_VALUE].title
                        binding.textStepTwo.text = state.steps[1].title
                        binding.textStepThree.text = state.steps[2].title

                        // index 0..2 maps to the first, second and third step of the layout
                        state.steps.forEachIndexed { index, stepData ->
                            when (stepData.status) {
                                "done" -> {
                                    // "done" marks only step one or two. The third step has no
                                    // done icon.
                                    when (index) {
                                        0 -> {
                                            binding.imageStepOne.visibility = View.VISIBLE
                                        }
                                        1 -> {
                                            binding.imageStepTwoSuccess.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                "todo" -> {
                                    when (index) {
                                        1 -> {
                                            binding.imageStepTwoSuccess.visibility = View.GONE
                                            binding.imageStepTwo.visibility = View.VISIBLE

                                        }
                                        2 -> {
                                            binding.imageStepThreeFailed.visibility = View.GONE
                                            binding.imageStepThree.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                "pending" -> {
                                    when (index) {
                                        1 -> {
                                            binding.imageStepTwoSuccess.visibility = View.VISIBLE
                                            binding.imageStepTwoSuccess.setImageDrawable(
                                                ContextCompat.getDrawable(this,
                                                    R.drawable.ic_order_pending
                                                )
                                            )
                                        }
                                    }
                                }
                                "failed" -> {
                                    when (index) {
                                        2 -> {
                                            // Only step three can show the failed icon.
                                            binding.imageStepThreeFailed.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                "inProgress" -> {
                                    when (index) {
                                        1 -> {
                                            binding.imageStepTwoSuccess.visibility = View.GONE
                                            binding.imageStepTwo.visibility = View.VISIBLE
                                            // Only step two gets a progress spinner next to its
                                            // plain icon.
                                            binding.progressStepTwo.visibility = View.VISIBLE
                                        }
                                        2 -> {
                                            binding.imageStepThreeFailed.visibility = View.GONE
                                            binding.imageStepThree.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                        // When primary is null, the continue button keeps whatever text it already
                        // had.
                        state.ctaDetails.primary?.let {
                            binding.continueButton.text = it.label
                        }
                        state.ctaDetails.secondary?.let {
                            // The close button is shown only when the secondary action has a
                            // label.
                            if (it.label != null) {
                                binding.closeButton.visibility = View.VISIBLE
                                binding.closeButton.text = it.label
                            }
                        }
                    }
                    else -> {}
                }
            } else if (currentState is UiState.Failure) {
                // A failure removes the spinner and shows the message.
                hideProgress()
                showError(currentState.message)
            } else if (currentState is UiState.Idle) {
                // Idle is treated as loading.
                showProgress()
            }
        }

        viewModel.events.observe(this) { action ->
            handleEvents(action)
        }
    }

    private fun handleEvents(action: PfAddEvent) {
        // The spinner is hidden for every event, including events this screen does not act on.
        hideProgress()
        when (action) {
            is PfAddEvent.OpenDeepLink -> {
                // Finishing after opening the link means going back does not return to this status
                // screen.
                openDeepLink(action.link, false)
                finish()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // The extra defaults to true when it is missing. In that case back opens the investments
        // tab and super.onBackPressed is not called.
        if (intent?.getBooleanExtra("openInvestmentOnBack", true) == true) {
            navigateToTab("investments")
        } else {
            // Otherwise the launching intent is reused as the result, with "InProgress" as its
            // status.
            intent.putExtra("currentStatus", "InProgress")
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PfStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Taps within 500 ms of one another are ignored, so a double tap triggers only one back
        // navigation.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        binding.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // nothing to do while the status response has not been loaded
                val syncStatus = try {
                    viewModel.response
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                syncStatus?.let { loadedStatus ->
                    if (loadedStatus.epfStatus == 4) {
                        viewModel.logEvent("Update EPF Cred clicked on EPF Status")
                    }
                    // An action is dispatched only when the primary CTA has both a type and an
                    // Android nav link. If either is null, the tap does nothing further.
                    viewModel.response.displayData?.cta?.primary?.let {
                        val type = it.type
                        if (type != null) {
                            viewModel.response.displayData?.cta?.primary?.navLink?.android?.let { deepLink ->
                                viewModel.handleAction(type, deepLink)
                            }
                        }
                    }
                }
            }

        })
        binding.closeButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Logged on every tap, whether or not a secondary action exists.
                this@PfStatusActivity.trackEvent("Close clicked on EPF Status", arrayOf(), false)
                val secondaryCtaDetails = viewModel.response.displayData?.cta?.secondary
                // Routing needs a non-null secondary CTA with a type and an Android nav link. The
                // same type-plus-link pair is sent to handleAction as for the continue button.
                if (secondaryCtaDetails != null) {
                    val type = secondaryCtaDetails.type
                    if (type != null) {
                        viewModel.response.displayData?.cta?.secondary?.navLink?.android?.let { deepLink ->
                            viewModel.handleAction(type, deepLink)
                        }
                    }
                }
            }
        })
    }

}
