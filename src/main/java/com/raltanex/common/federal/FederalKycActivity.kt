/*
 * Shows the federal KYC screen and passes its results to FederalKycViewModel. onCreate resolves
 * seven layout views into a LottieButtonBinding and throws if any is absent. Only then does it set
 * the content view, hand deeplink params to the view model, observe its state through
 * KycStateObserverAction, write a set of key and id strings to a private preferences file, and
 * launch initSdk off the main thread. Results from onActivityResultReceived go back to the same
 * lazily built view model.
 */
package com.raltanex.common.federal

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.ui.binding.LottieButtonBinding
import app.viewutil.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import federal.kyc.FederalKycViewModel
import federal.kyc.FunctionObserverDelegate
import federal.kyc.KycStateObserverAction
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FederalKycActivity : FeatureBaseActivity() {

    /**
     * Returned as the dynamic screen name; it is fixed to FRAGMENT_NAME for every instance.
     */
    val pageName = FRAGMENT_NAME

    override fun getDynamicScreenName(): String? = pageName
    /**
     * Built on first access, which is the actionParams assignment in onCreate. The provider
     * returns the instance already held in this activity's ViewModelStore, so the factory runs
     * only when none exists.
     */
    val viewModel: FederalKycViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(FederalKycViewModelFactory(this)))
            .get(FederalKycViewModel::class.java)
    }

    companion object {
        private const val FRAGMENT_NAME = "FederalKycPage"
    }

    /**
     * Assigned only once every required view is found, so reading it before onCreate finishes
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LottieButtonBinding
    override fun isToolbarHidden(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_federal_kyc, null, false)
        // Resolve the layout's views; the id of the first missing one is reported
        var missingId = R.id.backButton
        val backButton = ViewLookup.findChildView(view, R.id.backButton) as FrameLayout?
        if (backButton != null) {
            missingId = R.id.button1
            val button1 = ViewLookup.findChildView(view, R.id.button1) as MaterialButton?
            if (button1 != null) {
                missingId = R.id.ivLogo1
                val ivLogo1 = ViewLookup.findChildView(view, R.id.ivLogo1) as LottieAnimationView?
                if (ivLogo1 != null) {
                    missingId = R.id.navBar
                    // navBar only has to exist; it is not kept in the binding.
                    if ((ViewLookup.findChildView(view, R.id.navBar) as LinearLayout?) != null) {
                        // A root of another type fails here with ClassCastException rather than
                        // with the missing-view exception below.
                        val root = view as ConstraintLayout
                        missingId = R.id.tvButton2
                        val tvButton2 = ViewLookup.findChildView(view, R.id.tvButton2) as AppCompatTextView?
                        if (tvButton2 != null) {
                            missingId = R.id.tvText1
                            val tvText1 = ViewLookup.findChildView(view, R.id.tvText1) as AppCompatTextView?
                            if (tvText1 != null) {
                                missingId = R.id.tvText2
                                val tvText2 = ViewLookup.findChildView(view, R.id.tvText2) as AppCompatTextView?
                                if (tvText2 != null) {
                                    binding = LottieButtonBinding(
                                        root, backButton, button1, ivLogo1, tvButton2, tvText1, tvText2
                                    )
                                    setContentView(root)
                                    // Assigned before the state observer, the preference writes
                                    // and initSdk, so anything they trigger can already read the
                                    // params.
                                    viewModel.actionParams = deeplinkParams
                                    // Observation is tied to this activity's lifecycle, so state
                                    // changes reach KycStateObserverAction only while the screen
                                    // is active and stop once it is destroyed.
                                    viewModel.state.observe(this, FunctionObserverDelegate(KycStateObserverAction(this)))
                                    // Keys and ids read by the client auth SDK
                                    getSharedPreferences("com.altaro.clientauthlib", MODE_PRIVATE).edit().apply {
                                        val prodKey = "MIIBMTCB6gYHKoZIzj0CATCB3gIBATArBgcqhkjOPQEBAiB/////////////////////////////////////////7TBEBCAqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqYSRShRAQge0Je0Je0Je0Je0Je0Je0Je0Je0Je0Je0JgtenHcQyGQEQQQqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq0kWiCuGaG4oIa04B7dLHdI0UySPU1+bXxhsinpxaJ+ztPZAiAQAAAAAAAAAAAAAAAAAAAAFN753qL3nNZYEmMaXPXT7QIBCANCAAQcawRqmJ9cSqnw0OSvMIHesUOA1GLTTXWwIJoAmn/2D3X22D6KeHl0SfdOHXLFNc35HhPnO+eqDMvZCQITYrT0"
                                        val prodKeyBackup = "MIIBMTCB6gYHKoZIzj0CATCB3gIBATArBgcqhkjOPQEBAiB/////////////////////////////////////////7TBEBCAqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqYSRShRAQge0Je0Je0Je0Je0Je0Je0Je0Je0Je0Je0JgtenHcQyGQEQQQqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq0kWiCuGaG4oIa04B7dLHdI0UySPU1+bXxhsinpxaJ+ztPZAiAQAAAAAAAAAAAAAAAAAAAAFN753qL3nNZYEmMaXPXT7QIBCANCAAQg3O0sy0frzGTeesImGMZJARguFFpFEtMZkE2PwMnI1gJHbiFo2narBA05192hNuWcJQsUfeJnxi61vItdqbnm"
                                        // Each entry has a _BACKUP counterpart, and every onCreate
                                        // overwrites all eight values.
                                        putString("OPEN_BANK_PUBLIC_KEY", prodKey)
                                        putString("OPEN_BANK_PUBLIC_KEY_BACKUP", prodKeyBackup)
                                        putString("OPEN_BANK_UUID", "YOUR_OPEN_BANK_UUID")
                                        putString("OPEN_BANK_UUID_BACKUP", "YOUR_OPEN_BANK_UUID_BACKUP")
                                        putString("OPEN_BANK_SIGN_PUBLIC_KEY", "MCowBQYDK2VwAyEANOmrM" +
                                                "FDfBQfERxfqk1ihJsuoYixhxOAJT9T61j4fxh8=")
                                        putString("OPEN_BANK_SIGN_PUBLIC_KEY_BACKUP", "MCowBQYDK2VwAyEAyzKUMo" +
                                                "cgRWp+7l7eC5WFwZULjsv7Ewo7FxFzgXf94As=")
                                        putString("OPEN_BANK_SIGN_UUID", "YOUR_OPEN_BANK_SIGN_UUID")
                                        putString("OPEN_BANK_SIGN_UUID_BACKUP", "YOUR_OPEN_BANK_SIGN_UUID_BACKUP")
                                    }.apply()

                                    // apply() updates the in-memory preferences at once, so
                                    // readers in this process see the values while the disk write
                                    // is still pending. initSdk runs on the IO dispatcher in the
                                    // view model's scope, so it survives activity recreation, and
                                    // each onCreate launches another call.
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        viewModel.initSdk()
                                    }
                                    binding.backButton.setOnClickListener(object : DebouncedClickListener(500) {
                                        override fun onDebouncedClick(v: View) {
                                            finish()
                                        }
                                    })
                                    applyStatusBarColor(this, "#1b2b4f", R.color.indcolors_dark_blue, true)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId was set just before that lookup, so if
        // tvText1 is absent the message names R.id.tvText1.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun onActivityResultReceived(result: ActivityResult) {
        // Other result codes are dropped without notice.
        if (result.resultCode == RESULT_OK) {
            // A missing extra becomes an empty string rather than skipping the call.
            val data = result.data?.getStringExtra("data") ?: ""
            val source = viewModel.getSource()
            // The source is read before the coroutine starts. onKycDataReceived then runs in the
            // view model's scope, which survives activity recreation.
            viewModel.viewModelScope.launch {
                viewModel.onKycDataReceived(data, source)
            }
        }
    }
    /**
     * FederalKycWidgetsPage overrides nothing, so this listener keeps all NoOpWidgetsListListener
     * behaviour.
     */
    val widgetsPage = FederalKycWidgetsPage()
    class FederalKycWidgetsPage : NoOpWidgetsListListener()


}
