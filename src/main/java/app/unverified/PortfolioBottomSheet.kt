/*
 * Bottom sheet that shows an account's value from the "key_pan" argument and a portfolio summary
 * loaded by PortfolioViewModel, with a button that opens the family-member invite page.
 * onCreateView checks that each required child view exists and wraps the used ones in
 * AvatarProfileBinding. onViewCreated fills the fixed fields, then observes the view model's state
 * to toggle the progress bar and show the summary. The view model is built lazily from the
 * argument's memberId, so the argument is first read when onViewCreated starts observing.
 */
package app.unverified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.AvatarProfileBinding
import app.dialogs.BaseBottomSheet
import app.resource.UiState
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.AvatarView
import com.raltanex.common.model.profile.ProfileListNavigator
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import feature.mutualfunds.ui.portfolio.PortfolioUiState.Summary
import app.common.format.formatIndianNumber
import app.common.format.showFragmentToast
import `in`.raltanex.R
import portfolio.PortfolioViewModel
import portfolio.PortfolioViewModelFactory
import app.viewutil.ViewFinder as ChildViewFinder
class PortfolioBottomSheet: BaseBottomSheet() {

    /**
     * Null until onCreateView succeeds; viewBinding dereferences it with !!, so any access before
     * then throws.
     */
    private var binding: AvatarProfileBinding? = null
    private val viewBinding
        get() = binding!!

    /**
     * viewModels creates the factory only on the view model's first access. A missing argument
     * gives the member id -1.
     */
    private val viewModel by viewModels<PortfolioViewModel> {
        PortfolioViewModelFactory(
            verifyAccount?.memberId ?: -1,
            this@PortfolioBottomSheet.requireActivity().application
        )
    }

    /**
     * Read once, on first use. getParcelable returns null when "key_pan" is absent, and users of
     * this value fall back to -1 or "--".
     */
    private val verifyAccount by lazy {
        requireArguments().getParcelable<ProfileListNavigator.VerifyAccount>("key_pan")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(
            R.layout.bottom_sheet_unverified_account_portfolio,
            container,
            false
        )
        // Resolve every required child view; the id of the first missing one is reported.
        var missingId = R.id.avatar
        run {
            val avatar = ChildViewFinder.findChildViewById(rootView, R.id.avatar) as AvatarView? ?: return@run
            missingId = R.id.barrierValues
            // Lookups that are not stored only prove the view exists.
            ChildViewFinder.findChildViewById(rootView, R.id.barrierValues) as Barrier? ?: return@run
            missingId = R.id.nextButton
            val nextButton = ChildViewFinder.findChildViewById(rootView, R.id.nextButton) as MaterialButton? ?: return@run
            missingId = R.id.progress
            val progress = ChildViewFinder.findChildViewById(rootView, R.id.progress) as ProgressBar? ?: return@run
            missingId = R.id.topPill
            ChildViewFinder.findChildViewById(rootView, R.id.topPill) as View? ?: return@run
            missingId = R.id.tvLabelPan
            ChildViewFinder.findChildViewById(rootView, R.id.tvLabelPan) as TextView? ?: return@run
            missingId = R.id.tvLabelUpdatedPortfolio
            ChildViewFinder.findChildViewById(rootView, R.id.tvLabelUpdatedPortfolio) as TextView? ?: return@run
            missingId = R.id.tvLabelUpdatedSince
            ChildViewFinder.findChildViewById(rootView, R.id.tvLabelUpdatedSince) as TextView? ?: return@run
            missingId = R.id.tvPan
            val tvPan = ChildViewFinder.findChildViewById(rootView, R.id.tvPan) as TextView? ?: return@run
            missingId = R.id.tvUpdatedPortfolio
            val tvUpdatedPortfolio = ChildViewFinder.findChildViewById(rootView, R.id.tvUpdatedPortfolio) as TextView? ?: return@run
            missingId = R.id.tvUpdatedSince
            val tvUpdatedSince = ChildViewFinder.findChildViewById(rootView, R.id.tvUpdatedSince) as TextView? ?: return@run
            binding = AvatarProfileBinding(
                rootView as ConstraintLayout,
                avatar,
                nextButton,
                progress,
                tvPan,
                tvUpdatedPortfolio,
                tvUpdatedSince
            )
            // A non-local return from onCreateView; reaching the throw below means one of the
            // lookups returned null.
            return viewBinding.root
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            avatarView.setInitial('!')
            nameText.text = verifyAccount?.pan ?: "--"
            // The listener uses this fragment to get the context and the host string, so the tap
            // needs the fragment to be attached.
            actionButton.setOnClickListener(FamilyInviteClickListener(this@PortfolioBottomSheet))
        }

        viewModel.state.observe(this) {
            when (it) {
                is UiState.Success -> {
                    // The spinner is hidden for any success, even when the payload is not a
                    // Summary.
                    viewBinding.progressBar.isVisible = false
                    (it.data as PortfolioUiState).let { state ->
                        when (state) {
                            is Summary -> with(viewBinding) {
                                // Only Summary fills these fields; other success payloads keep
                                // the current text. Null fields show "--".
                                statusText.text = state.investedSince ?: "--"
                                phoneText.text = state.investedValue?.formatIndianNumber(true) ?: "--"
                            }
                            else -> Unit
                        }
                    }
                }
                is UiState.Idle -> {
                    // Idle is treated as loading and shows the spinner.
                    viewBinding.progressBar.isVisible = true
                }
                is UiState.Failure -> {
                    // A failure shows its message and hides the spinner; the summary fields keep
                    // whatever they showed before.
                    showFragmentToast(it.message, 0)
                    viewBinding.progressBar.isVisible = false
                }
                else -> Unit
            }
        }
    }
}
