/*
 * Hosts the KYC routing step. It shows a loader, then asks KycRoutingViewModel to choose a KYC
 * destination from the launching intent and the deeplink parameters. The resulting nav states go
 * to KycRoutingNavObserver. The observer is attached before routeToKyc, so the routing result
 * already has a listener when the old-KYC path sets it at once. Any activity result that comes
 * back closes this screen.
 */
package com.raltanex.common.kyc

import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class KycRoutingActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "KycRouting"

    /**
     * A lambda factory builds the view model with both repositories taken from the application,
     * and ViewModelProvider keeps one instance across configuration changes.
     */
    private val viewModel: KycRoutingViewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory {
                KycRoutingViewModel(
                    UserRepository.getInstance(application as BaseApplication),
                    CommonRepository.getInstance(application as BaseApplication)
                )
            }
        )[KycRoutingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_routing)
        window?.statusBarColor = Color.TRANSPARENT
        showLoader()
        viewModel.navStates.observe(this, Observer(KycRoutingNavObserver(this)))
        viewModel.routeToKyc(intent, deeplinkParams)
    }

    /**
     * The result is ignored, and the screen closes with its transition whatever comes back.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        finishAfterTransition()
    }
}
