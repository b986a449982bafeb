package feature.epf.ui.portfolio

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import app.actions.FeatureBaseActivity
import com.google.android.material.snackbar.Snackbar
import `in`.raltanex.R

/**
 * What the EPF overview screen shows; PfPortfolioActivity switches its views on these. Every state
 * carries whether the refresh button may be pressed.
 */
sealed class PortfolioViewState(open val isRefreshButtonEnabled: Boolean)

data class EmptyPortfolio(
    val isHelpIconVisible: Boolean,
    val isRefreshButtonVisible: Boolean,
    val toolbarTitle: String,
    val showToolbarText: Boolean,
    val overviewTitle: String,
    val isAddPortfolioTextVisible: Boolean,
    val addPortfolioText: String,
    val refreshActionText: String,
    val isAddPortfolioButtonVisible: Boolean,
    val addPortfolioButtonText: String,
    override val isRefreshButtonEnabled: Boolean = true
) : PortfolioViewState(isRefreshButtonEnabled)

data class AvailablePortfolio(
    val isHelpIconVisible: Boolean,
    val isRefreshButtonVisible: Boolean,
    val toolbarTitle: String,
    val showPortfolioTabs: Boolean,
    val currentValue: String,
    val employeeShare: String,
    val employerShare: String,
    val isEmployeeShareVisible: Boolean,
    val isLastUpdatedAtVisible: Boolean,
    val lastUpdatedAt: String?,
    val lastUpdatedTextDrawable: Int,
    val isEmployeeLabelVisible: Boolean,
    val isEmployerLabelVisible: Boolean,
    val isAddPortfolioTextVisible: Boolean,
    val addPortfolioText: String,
    val isAddPortfolioButtonVisible: Boolean,
    val addPortfolioButtonText: String,
    val refreshActionText: String,
    override val isRefreshButtonEnabled: Boolean = true
) : PortfolioViewState(isRefreshButtonEnabled)

data class LoadingState(override val isRefreshButtonEnabled: Boolean = false) : PortfolioViewState(isRefreshButtonEnabled)

data class Error(val errorMessage: String?, override val isRefreshButtonEnabled: Boolean = true) :
    PortfolioViewState(isRefreshButtonEnabled)

data class ShowUpdateSnackbar(val errorMessage: String?, override val isRefreshButtonEnabled: Boolean = true) :
    PortfolioViewState(isRefreshButtonEnabled)

/** Shows the toolbar's help and refresh menu items as asked; a toolbar without them is left as it is. */
fun Toolbar.showHelpAndRefresh(isHelpVisible: Boolean, isRefreshVisible: Boolean) {
    menu.findItem(R.id.help)?.isVisible = isHelpVisible
    menu.findItem(R.id.refreshIcon)?.isVisible = isRefreshVisible
}

/** Shows message in a snackbar on the activity's content; with onRetry, the snackbar offers a Retry action. */
fun showErrorSnackBar(message: String, activity: Activity, onRetry: (() -> Unit)? = null) {
    val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    if (onRetry != null) {
        snackbar.setAction("Retry") { onRetry() }
    }
    snackbar.show()
}

/** The screen's loading dialog: setting value to true shows the loader, false hides it. */
class ProgressDialogSwitch(private val activity: FeatureBaseActivity) {
    var value: Boolean = false
        set(show) {
            field = show
            if (show) activity.showLoader() else activity.hideLoader()
        }
}

val FeatureBaseActivity.showProgressDialog: ProgressDialogSwitch
    get() = ProgressDialogSwitch(this)

/** Fetches the portfolio again (the snackbar's retry). */
fun PfPortfolioViewModel.fetchPortfolio() = fetchPortfolioFromServer()
