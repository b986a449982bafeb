/*
 * On creation it shows progress, observes router events and then asks the view model for the next
 * page. The view model is created lazily through ApplicationSupplier and scoped to this activity,
 * so it survives configuration changes.
 */
package feature.mutualfunds.ui.talvirex

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.jalrazo.RouterEventObserver
import app.jalrazo.TrackingRouterViewModel

class MFCentralTrackingRouterActivity : FeatureBaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(ApplicationSupplier(this)))[TrackingRouterViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()
        viewModel.events.observe(this, RouterEventObserver(this))
        viewModel.loadNextPage()
    }
}
