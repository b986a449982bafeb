/*
 * Runs the launch screen: it builds the view binding by hand, starts initialization through
 * InitSplashCoroutine, and routes the user by the destinations SplashViewModel publishes. onCreate
 * checks the views, records a fresh session id, wires the retry button and sets the logo text. The
 * first onResume clears a preference set, obtains the Flutter engine group holder, subscribes to
 * navigationEvents and starts a style fetch. Each destination either opens the next screen and
 * finishes, shows an error with a retry listener, or shows a dialog.
 */
package splash

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.PlainFeatureActivity
import app.evvimex.FireStoreManager
import app.common.format.openCustomTab
import app.dialogs.CommonDialogBuilder
import app.home.BaseHomeActivity
import app.resource.UiState
import `in`.raltanex.R
import com.raltanex.core.BaseApplication
import databinding.SplashBinding
import flutter.bridge.FlutterEngineGroupHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import startup.InitSplashCoroutine
import startup.RetryAction
import startup.RetryClickListener
import startup.SplashErrorAction
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils

internal class SplashActivity : PlainFeatureActivity() {
    private val screenName: String = "Splash"
    /**
     * Lazy, so the factory reads application and intent.extras only on first use.
     * ViewModelProvider returns the same instance after a configuration change, so the extras from
     * the first creation stay in effect.
     */
    internal val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            SplashViewModel(application, intent.extras)
        }).get(SplashViewModel::class.java)
    }

    /**
     * Guards the one-time setup in onResume. It is not saved in the bundle, so a recreated
     * activity runs that setup again.
     */
    private var pendingInit: Boolean = true

    private lateinit var binding: SplashBinding

    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with a null root, then each required view is looked up and checked before the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val errTextView = view.findViewById<TextView>(R.id.errorText)
        val lSplashView = view.findViewById<ImageView>(R.id.ivSplashLogo)
        val l2SplashView = view.findViewById<LinearLayout>(R.id.layout_error_splash)
        val pSplashView = view.findViewById<ProgressBar>(R.id.progress_splash)
        val tvSplashView = view.findViewById<TextView>(R.id.tryAgainText)
        val tvSplashLogoView = view.findViewById<AppCompatTextView>(R.id.tvSplashLogo)

        // Fails fast, naming the missing view's resource, rather than passing a null into the
        // binding.
        if (errTextView == null) {
            val missingId = view.resources.getResourceName(R.id.errorText)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (lSplashView == null) {
            val missingId = view.resources.getResourceName(R.id.ivSplashLogo)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (l2SplashView == null) {
            val missingId = view.resources.getResourceName(R.id.layout_error_splash)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (pSplashView == null) {
            val missingId = view.resources.getResourceName(R.id.progress_splash)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (tvSplashView == null) {
            val missingId = view.resources.getResourceName(R.id.tryAgainText)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        if (tvSplashLogoView == null) {
            val missingId = view.resources.getResourceName(R.id.tvSplashLogo)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The arguments are passed by position and must follow the order of SplashBinding's
        // constructor.
        binding = SplashBinding(
            view as ConstraintLayout,
            errTextView,
            lSplashView,
            l2SplashView,
            pSplashView,
            tvSplashView,
            tvSplashLogoView
        )
        setContentView(binding.root)

        // Each onCreate makes a new random id, stores it under "uuidSessionId" and sets it on the
        // config. apply() writes asynchronously. This is skipped when getUserConfig returns null.
        getUserConfig()?.let {
            val uuid = UUID.randomUUID().toString()
            it.appContainer.providePreferences().editor.putString("uuidSessionId", uuid).apply()
            it.sessionId = uuid
        }

        // A 500 ms debounce drops repeat taps. The click reverses showError by fading out the
        // texts and showing progress, then runs the retry on IO in viewModelScope, which lives as
        // long as the view model rather than the activity.
        binding.tryAgainText.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(view: View) {
                binding.tryAgainText.animate().alpha(0f)
                binding.errorText.animate().alpha(0f)
                ViewUtils.show(binding.progressSplash)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onClickOfTryAgain()
                }
            }
        })


        ViewUtils.show(lSplashView)
        ViewUtils.show(tvSplashLogoView)
        ViewUtils.show(pSplashView)
        // The init block starts once the lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated(InitSplashCoroutine(this@SplashActivity))


        // Uses the remote config text, or the fixed tagline when the value is null or empty.
        val config = getUserConfig()?.firebaseRemoteConfig
        val logoDescription = config?.getString("str_splash_description")
        tvSplashLogoView.text = if (logoDescription.isNullOrEmpty()) {
            "#IndiaKaSuperMoneyApp"
        } else {
            logoDescription
        }
    }

    /**
     * Shows the error layout and fades both texts in. It hides progress so the retry click can
     * later undo each step.
     */
    private fun showError(errorMsg: String, cta: String) {
        binding.errorText.text = errorMsg
        binding.tryAgainText.text = cta
        ViewUtils.show(binding.layoutErrorSplash)

        ViewUtils.show(binding.tryAgainText)
        ViewUtils.show(binding.errorText)
        binding.tryAgainText.animate().alpha(1f)
        binding.errorText.animate().alpha(1f)
        ViewUtils.hide(binding.progressSplash)
    }

    override fun onResume() {
        super.onResume()
        if (pendingInit) {
            val prefs = getUserPrefs()
            // Resets "apiCallSet" to an empty set at the start of each run of the one-time setup.
            prefs.editor
                .putStringSet("apiCallSet", emptySet())
                .apply()
            // The result is not used; the call only obtains the holder for this application.
            FlutterEngineGroupHolder.getInstance(application)
            // The observer is tied to this activity's lifecycle, and Idle states are ignored.
            viewModel.navigationEvents.observe(this) { destination ->
                if (destination is UiState.Idle) return@observe
                if (destination is UiState.Success<SplashDestination>) {
                    val result = destination.data
                    // Dev mode replaces the debounced retry listener with RetryClickListener, so
                    // later taps go there instead.
                    if (result is SplashDestination.OpenDevModeEnabled) {
                        showError(result.message, result.ctaText)
                        binding.tryAgainText.setOnClickListener(RetryClickListener(this))
                        return@observe
                    }

                    // If the intent resolves to no activity, the home intent is started instead.
                    // finally finishes the splash on both paths, even if the fallback throws.
                    if (result is SplashDestination.NextScreen) {
                        getUserPrefs().markFirstLaunchDone()
                        try {
                            startActivity(result.intent)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(BaseApplication.navigator().homeIntent(application))
                        } finally {
                            finish()
                        }

                    } else if (result is SplashDestination.DeepLinkScreen) {
                        // Here markFirstLaunchDone sits inside the try, and the splash finishes
                        // whether or not the deep link opened.
                        try {
                            getUserPrefs().markFirstLaunchDone()
                            openUrl(result.deepLink, false)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(BaseApplication.navigator().homeIntent(application))
                        } finally {
                            finish()
                        }
                    } else if (result is SplashDestination.ShowAlert) {
                        // The dialog does not finish the activity itself. The positive button
                        // starts home, opens clickUrl in a custom tab and then finishes, while the
                        // negative button is handled by SplashErrorAction.
                        val dialogue = CommonDialogBuilder(this) {
                            this.title = result.title
                            this.content = result.body
                            setPositiveButton(result.primaryButton) {
                                startActivity(BaseHomeActivity.createIntent(application))
                                this@SplashActivity.openCustomTab(result.clickUrl)
                                finish()
                            }
                            setNegativeButton(
                                result.secondaryButton,
                                action = SplashErrorAction(this@SplashActivity)
                            )
                        }.create()
                        dialogue.show()
                    }
                } else if (destination is UiState.Failure) {
                    // Uses the failure's message with a fixed button label, and swaps in
                    // RetryAction as the click handler.
                    showError(destination.message, "Try again")
                    binding.tryAgainText.setOnClickListener(RetryAction(this))
                }
            }
            // Cleared after the observer is registered, so later resumes skip the setup.
            pendingInit = false
            val styleManager = FireStoreManager(application as BaseApplication)
            // Launched in the application scope on the manager's dispatcher, so the fetch keeps
            // running after the splash finishes.
            styleManager.app.applicationScope().launch(styleManager.dispatcher) {
                styleManager.fetchAllStyles()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
