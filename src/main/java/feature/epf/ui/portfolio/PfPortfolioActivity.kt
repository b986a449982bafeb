/*
 * Shows the EPF portfolio screen: an app bar with the current value and employee and employer
 * shares, an overview fragment, an empty view, and add and refresh actions. onCreate inflates the
 * binding, pads the app bar for the status bar, adds EpfTypeFragment under its class-name tag, and
 * wires the click and app bar offset listeners. setupViewModel obtains the PfPortfolioViewModel
 * and observes its state. handleState maps each PortfolioViewState subtype onto view visibility
 * and text, and toggles the inherited progress dialog for the loading and error states. binding
 * and viewModel are lateinit, so anything that uses them must run after they are assigned.
 */
package feature.epf.ui.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import app.bankdetails.DispatchObserver
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import epfbinding.PfPortfolioBinding
import feature.epf.ui.EpfTypeFragment
import epf.portfolio.AddOverviewClickHandler
import epf.portfolio.AddOverviewClickListener
import epf.portfolio.AppBarOffsetListener
import epf.portfolio.PortfolioViewModelFactory
import epf.portfolio.RefreshClickListener
import `in`.raltanex.R

class PfPortfolioActivity : FeatureBaseActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0

        /** Hides the last-updated and share rows of the overview (DispatchObserver kind 1 calls it). */
        fun hideBreakdownViews(binding: PfPortfolioBinding) = binding.hideBreakdownViews()

        @JvmName("hideBreakdownViewsOf")
        private fun PfPortfolioBinding.hideBreakdownViews() {
            // Only the breakdown rows are hidden. The current value block and the fragment holder
            // keep their visibility.
            portfolioLastUpdated.isVisible = false
            pfEmployeeShareLabel.isVisible = false
            pfEmployerShareLabel.isVisible = false
            employeeShareValue.isVisible = false
            employerShareValue.isVisible = false
        }
    }

    /** The retry of the error dialog: fetches the portfolio again. */
    class RetryAction(private val activity: PfPortfolioActivity) : () -> Unit {
        override fun invoke() {
            // Reads the lateinit viewModel, so invoking this before setupViewModel has assigned it
            // throws UninitializedPropertyAccessException.
            activity.viewModel.fetchPortfolioFromServer()
        }
    }

    lateinit var viewModel: PfPortfolioViewModel

    lateinit var binding: PfPortfolioBinding
    override fun getScreenName(): String = "PfPortfolio"
    override val feedbackPage = "epf_homepage"

    override fun setupViewModel() {
        val factory = PortfolioViewModelFactory(application)
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so the factory builds it only the first time.
        viewModel = ViewModelProvider(this, factory).get(PfPortfolioViewModel::class.java)
        // LiveData ties this observer to the activity lifecycle: it delivers states only while the
        // activity is started and removes the observer on destroy.
        viewModel.state.observe(this, DispatchObserver(this, 1))
    }

    private fun handleState(state: PortfolioViewState?) {
        // A null state is ignored and the views stay as they are.
        state?.let {
            // The refresh button's enabled flag is applied for every state before the per-type
            // branch runs.
            binding.refreshPortfolio.isEnabled = state.isRefreshButtonEnabled
            when (state) {
                is EmptyPortfolio -> {
                    binding.portfolioToolbar.showHelpAndRefresh(
                        state.isHelpIconVisible,
                        state.isRefreshButtonVisible
                    )
                    binding.portfolioToolbar.title = state.toolbarTitle
                    // In the empty state, the fragment holder, values block and every share and
                    // last-updated row are hidden and the empty view is shown. The toolbar icons
                    // and the add and refresh controls follow the state flags.
                    binding.pfOverviewFragmentHolder.isVisible = false
                    binding.toolbarText.isVisible = state.showToolbarText
                    binding.toolbarText.text = state.overviewTitle
                    binding.portfolioEmptyView.isVisible = true
                    binding.addPortfolio.isVisible = state.isAddPortfolioTextVisible
                    binding.addPortfolio.text = state.addPortfolioText
                    binding.refreshPortfolio.isVisible = state.isRefreshButtonVisible
                    binding.refreshPortfolio.text = state.refreshActionText
                    binding.portfolioValues.isVisible = false
                    binding.pfEmployeeShareLabel.isVisible = false
                    binding.pfEmployerShareLabel.isVisible = false
                    binding.employeeShareValue.isVisible = false
                    binding.employerShareValue.isVisible = false
                    binding.portfolioLastUpdated.isVisible = false
                    binding.addPfInvestmentButton.isVisible = state.isAddPortfolioButtonVisible
                    binding.addPfInvestmentButton.text = state.addPortfolioButtonText
                    // Finds the overview fragment by the same class-name tag onCreate used and
                    // removes it only if it is added. commit schedules the removal instead of
                    // running it at once.
                    supportFragmentManager.findFragmentByTag(EpfTypeFragment::class.java.simpleName)
                        ?.let { fragment ->
                            if (fragment.isAdded) {
                                supportFragmentManager.beginTransaction()
                                    .remove(fragment)
                                    .commit()
                            }
                        }
                }
                is AvailablePortfolio -> {
                    binding.portfolioToolbar.showHelpAndRefresh(
                        state.isHelpIconVisible,
                        state.isRefreshButtonVisible
                    )
                    // Unlike the empty branch, the toolbar text is always shown here and carries
                    // toolbarTitle rather than overviewTitle. The toolbar's own title is left
                    // unchanged.
                    binding.toolbarText.isVisible = true
                    binding.toolbarText.text = state.toolbarTitle
                    // Show the fragment
                    binding.pfOverviewFragmentHolder.isVisible = true
                    binding.portfolioEmptyView.isVisible = false
                    // Show the values UI
                    binding.portfolioValues.isVisible = true
                    binding.portfolioPager.isVisible = state.showPortfolioTabs
                    binding.portfolioCurrentValue.text = state.currentValue
                    binding.employeeShareValue.text = state.employeeShare
                    binding.employerShareValue.text = state.employerShare
                    binding.employeeShareValue.isVisible = state.isEmployeeShareVisible
                    binding.employerShareValue.isVisible = state.isEmployeeShareVisible
                    binding.portfolioLastUpdated.isVisible = state.isLastUpdatedAtVisible
                    binding.portfolioLastUpdated.text = state.lastUpdatedAt
                    // Places the state's drawable resource at the start of the last-updated text.
                    // AppCompatResources resolves vector drawables on older platforms too.
                    binding.portfolioLastUpdated.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            this,
                            state.lastUpdatedTextDrawable
                        ), null, null, null
                    )
                    binding.pfEmployeeShareLabel.isVisible = state.isEmployeeLabelVisible
                    binding.pfEmployerShareLabel.isVisible = state.isEmployerLabelVisible
                    binding.addPortfolio.isVisible = state.isAddPortfolioTextVisible
                    binding.addPortfolio.text = state.addPortfolioText
                    binding.addPfInvestmentButton.isVisible = state.isAddPortfolioButtonVisible
                    binding.addPfInvestmentButton.text = state.addPortfolioButtonText
                    binding.refreshPortfolio.isVisible = state.isRefreshButtonVisible
                    binding.refreshPortfolio.text = state.refreshActionText
                }
                is LoadingState -> {
                    binding.refreshPortfolio.isEnabled = state.isRefreshButtonEnabled
                    // Loading only raises the progress dialog. Among the branches here, only Error
                    // lowers it; the others leave it as it is.
                    showProgressDialog.value = true
                }

                is Error -> {
                    showProgressDialog.value = false
                    // A null message falls back to the generic error string.
                    val errorMessage = state.errorMessage ?: getString(R.string.gen_common_error)
                    showErrorSnackBar(errorMessage, this)
                    // Hide the fragment
                    binding.pfOverviewFragmentHolder.isVisible = false
                }
                is ShowUpdateSnackbar -> {
                    // Unlike Error, an update failure keeps the fragment visible but hides the
                    // breakdown rows. Its snackbar action calls fetchPortfolio, whereas
                    // RetryAction calls fetchPortfolioFromServer.
                    binding.hideBreakdownViews()
                    val errorMessage = state.errorMessage ?: getString(R.string.gen_common_error)
                    showErrorSnackBar(errorMessage, this) {
                        viewModel.fetchPortfolio()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for request code 10. Any other result leaves the screen open.
        if(resultCode == Activity.RESULT_OK && requestCode == 10){
            val currentStatus = data?.getStringExtra("currentStatus")
            // A missing extra or any status other than "InProgress" keeps the activity open. An
            // in-progress sync closes it.
            val isSyncInProgress = currentStatus == "InProgress"
            if (isSyncInProgress) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The event is tracked before super runs. The toolbar navigation click below also routes
        // through here, so both back paths are logged.
        AnalyticsHelper.track(this, "Back clicked on EPF overview ", arrayOf(), false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PfPortfolioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the app bar below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.portfolioAppBar) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(top = statusBars.top, bottom = statusBars.bottom)
            // Returning the insets unconsumed lets child views receive them as well.
            insets
        }

        // The toolbar becomes the support action bar, so the activity's action bar calls act on
        // it.
        setSupportActionBar(binding.portfolioToolbar)

        // Add the overview fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.pfOverviewFragmentHolder, EpfTypeFragment(), EpfTypeFragment::class.java.simpleName)
            .commit()

        // Analytics fire only for a notification launch whose title matches this exact text. A
        // missing title becomes empty and never matches.
        if(intent != null &&
            intent.hasExtra("from_notification")
        ) {
            val title = intent.getStringExtra("notification_title") ?: ""
            if (title == "Your EPF portfolio has been updated") {
                AnalyticsHelper.track(this, "EPF added", arrayOf(), false)
                AnalyticsHelper.track(this, "epf fetched successfully", arrayOf("title" to title), false)
            }
        }

        binding.portfolioToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Scrolling the app bar reports its offset to this listener, which receives the binding.
        binding.portfolioAppBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, 0))

        binding.addPortfolio.setOnClickListener(AddOverviewClickListener(this))

        binding.addPfInvestmentButton.setOnClickListener(AddOverviewClickHandler(this))

        // Refresh clicks are further gated by isRefreshButtonEnabled, which handleState sets for
        // every state.
        binding.refreshPortfolio.setOnClickListener(RefreshClickListener(this))
    }
}
