/*
 * Shows the account-balance bottom sheet: onCreate sets the layout, keeps the deeplink parameters,
 * shows progress, attaches a state handler to the balance result view and an event handler to the
 * update result view, resets the balance result to idle, and only then launches the balance fetch
 * with those parameters.
 */
package com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.valdavio.ActivityEventHandler
import app.valdavio.ActivityStateHandler
import app.valdavio.ValdaVioViewModel
import app.valdavio.FetchAccountBalanceDataContinuation
import app.resource.UiState
import `in`.raltanex.R
import kotlinx.coroutines.launch

class ValdaVioBottomSheetActivity: FeatureBaseActivity() {

    override fun getScreenName() = screenName
    private val screenName = "ValdaVioBottomSheet"
    private val viewModel: ValdaVioViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            ValdaVioViewModel(application)
        })[ValdaVioViewModel::class.java]
    }

    lateinit var queryParams: HashMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_account_balance_bottom_sheet)

        queryParams = deeplinkParams
        setupScreen()

        viewModel.balanceResultView.observe(this, Observer(ActivityStateHandler(this)))
        viewModel.updateResultView.observe(this, Observer(ActivityEventHandler(this)))

        //Reset View
        viewModel.balanceResult.value = UiState.Idle

        viewModel.viewModelScope.launch(block = FetchAccountBalanceDataContinuation(viewModel, queryParams, null))
    }

    /** Shows the progress until the fetch's result (handled by the state observer) hides it. */
    private fun setupScreen() {
        showProgress()
    }
}
