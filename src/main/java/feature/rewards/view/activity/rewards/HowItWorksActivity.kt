/*
 * Shows the rewards "how it works" page as HTML in a web view, or closes itself if there is no
 * content. onCreate builds the view binding by hand, asks the activity-scoped view model for the
 * content using the deeplink parameters, and then observes howItWorks. Idle shows the spinner,
 * Success loads the HTML, and Failure hides the spinner. The web view's pause and resume follow
 * the activity lifecycle.
 */
package feature.rewards.view.activity.rewards

import `in`.raltanex.R
import app.actions.FeatureBaseActivity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.binding2.WebViewBinding
import androidx.viewbinding.ViewBindings
import com.raltanex.common.customview.webview.AdvancedWebView
import feature.rewards.model.TechStarHowItWorksResponse
import app.resource.UiState
import rewards2.FinishOnClickListener
import app.common.view.LambdaViewModelFactory
import rewards.viewmodel.TechStarHomeViewModel

class HowItWorksActivity : FeatureBaseActivity() {

    override fun isNavigationEnabled() = true

    /**
     * Lazy, so the view model is built through the factory only when onCreate first reads value;
     * ViewModelProvider keeps one instance per activity.
     */
    private val viewModelLazy =
        lazy { ViewModelProvider(this, LambdaViewModelFactory { TechStarHomeViewModel(application) })[TechStarHomeViewModel::class.java] }
    private val screenName = "HowItWorks"

    override fun getScreenName(): String {
        return screenName
    }
    private lateinit var binding: WebViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required child is looked up by ID, and a missing view fails fast with
        // NullPointerException before the binding exists.
        val inflate = layoutInflater.inflate(R.layout.activity_how_it_works, null, false)
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivClose))
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progressBarHowItWorks)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.progressBarHowItWorks))
        val webView = ViewBindings.findChildViewById<AdvancedWebView>(inflate, R.id.tvHtmlData)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvHtmlData))
        // Assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        val rootView = inflate as LinearLayout
        binding = WebViewBinding(rootView, icon, progressBar, webView)
        setContentView(rootView)

        viewModelLazy.value.apply {
            // The request is started with the activity's deeplinkParams before the observer is
            // attached.
            getHowItWorks(deeplinkParams)
            howItWorks.observe(this@HowItWorksActivity) { uiState ->
                when (uiState) {
                    is UiState.Idle -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is UiState.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // This unchecked cast sits outside the try, so a Success carrying another
                        // type throws here.
                        val responseData = uiState.data as TechStarHowItWorksResponse
                        responseData.data.let {
                            try {
                                // Null or empty HTML ends the screen rather than showing a blank
                                // web view.
                                if (it.isNullOrEmpty()) {
                                    finish()
                                } else {
                                    // No base URL or history URL is given, so the string is
                                    // rendered directly as UTF-8 text/html.
                                    binding.webView.loadDataWithBaseURL(
                                        null,
                                        responseData.data,
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                    // The close icon gets its finishing listener only on this
                                    // path, once content has been loaded.
                                    binding.icon.setOnClickListener(FinishOnClickListener(this@HowItWorksActivity))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    is UiState.Failure -> {
                        // On failure, only the spinner is hidden; whatever the web view already
                        // shows stays in place.
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause and resumed after
        // super.onResume, so it is active only while the activity is.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
