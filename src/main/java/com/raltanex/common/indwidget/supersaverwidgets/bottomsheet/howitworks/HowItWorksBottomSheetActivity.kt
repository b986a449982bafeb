/*
 * Shows the how-it-works bottom sheet: onCreate sets the layout, keeps the deeplink parameters,
 * shows progress, subscribes a state observer to the view model's data and then launches the fetch
 * job with those parameters, whose result reaches the screen only through that observer.
 */
package com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.howitworks

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.howitworks.FetchHowItWorksDataJob
import app.howitworks.HowItWorksActivityStateObserver
import app.howitworks.HowItWorksViewModel
import `in`.raltanex.R
import kotlinx.coroutines.launch

class HowItWorksBottomSheetActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = screenName

    private val screenName = "HowItWorksBottomSheet"

    lateinit var queryParams: HashMap<String, String>


    /**
     * ViewModelProvider returns the instance already stored for this activity, so the factory
     * lambda runs only when none exists yet.
     */
    private val viewModel: HowItWorksViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            HowItWorksViewModel(application)
        })[HowItWorksViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_it_works_bottom_sheet)

        queryParams = deeplinkParams
        setupScreen()

        viewModel.data.observe(this,Observer(HowItWorksActivityStateObserver(this)))

        // Runs in the view model's scope, so the fetch is cancelled when the view model is cleared
        // rather than when this activity instance is destroyed; queryParams must already be set,
        // since reading an unset lateinit throws.
        viewModel.viewModelScope.launch(block = FetchHowItWorksDataJob(viewModel, queryParams, null))
    }

    /** Shows the progress until the fetch's result (handled by the state observer) hides it. */
    private fun setupScreen() {
        showProgress()
    }
}
