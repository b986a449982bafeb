/*
 * Runs the splash screen. It plays a Lottie intro, or shows a static logo for a fixed wait when
 * g_2.f returns 0.0, and then tells the view model to proceed. It observes the view model's UI
 * state: a Success is handed to navigateBySplashState, and an Error shows a message with retry
 * text whose listener fetches the state again. navigateBySplashState lets an incoming deep link
 * win when deep links are enabled. Otherwise it goes to home or login, shows a prompt, starts an
 * in-app update check, or finishes. Results for request codes 8002 and 10001 come back through
 * onActivityResult, which fetches the state again, hands the view model a Finish state, or closes
 * the task.
 */
package com.raltanex.android.ui.splash

import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.android.R
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.android.ui.login.LoginActivity
import app.actions.BaseActivity
import com.raltanex.common.ui.prompt.PromptHelper
import com.raltanex.core.BaseApplication
import com.raltanex.core.config.DeeplinkConfig
import com.raltanex.core.state.ProposalUiState
import com.raltanex.core.util.manager.InAppUpdateManager
import com.raltanex.core.util.manager.UpdateInfoFailureListener
import com.raltanex.core.util.manager.UpdateInfoSuccessListener
import g.b.a.b0.g_2
import g.i.a.g.u.j_2
import i6.u
import kotlinx.coroutines.delay
import n6.a.a.c

class SplashActivity : BaseActivity() {

    override val openHomeIfEmptyBackStack: Boolean
        get() = false

    /**
     * Replaces the base predicate with one that always returns false.
     */
    override var shouldShowKeyGuard: () -> Boolean = KeyGuardDisabled

    /**
     * Built on first use, so the InAppUpdate branch and onActivityResult both read this activity's
     * same manager and its forceUpdate flag.
     */
    private val inAppUpdateManager: InAppUpdateManager by lazy {
        InAppUpdateManager.getInstance(application)
    }

    override val allowWithoutOnboarding: Boolean = true

    /**
     * Set in initViewModel and read by RetryClickListener, the animation callbacks and
     * onActivityResult, so initViewModel must have run before any of them.
     */
    internal lateinit var viewModel: SplashViewModel

    /**
     * Creates the view model through SplashViewModelFactory with this activity's intent extras,
     * then observes its UI state for as long as this activity's lifecycle lasts.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this, SplashViewModelFactory(intent.extras, application)
        ).get(SplashViewModel::class.java)
        viewModel.uiState.observe(this, Observer { proposalUiState ->
            when (proposalUiState) {
                is ProposalUiState.Loading -> { /*Loading Mode*/
                }

                is ProposalUiState.Success -> {
                    // The cast assumes every Success carries a SplashState; any other payload
                    // throws ClassCastException.
                    navigateBySplashState(this, proposalUiState.state as SplashState)
                }
                is ProposalUiState.Error -> { /*Show Error & option to reload*/
                    // The text is set and both views are made visible before their alpha animates
                    // to 1, because RetryClickListener fades them back to 0 on retry.
                    findViewById<TextView>(R.id.errorText).text = proposalUiState.message
                    findViewById<TextView>(R.id.tryAgainText).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.errorText).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tryAgainText).animate().alpha(1.0f)
                    findViewById<TextView>(R.id.errorText).animate().alpha(1.0f)

                    // Reloads the splash animation with its maximum frame set to 25, so playback
                    // stops early instead of running to the end.
                    findViewById<LottieAnimationView>(R.id.splashLottie).setAnimation("splash.json")
                    findViewById<LottieAnimationView>(R.id.splashLottie)?.setMaxFrame(25)
                    findViewById<LottieAnimationView>(R.id.splashLottie)?.c()
                }

                else -> {
                }
            }
        })
    }

    companion object {
        /**
         * Routes the user for a resolved state. Navigate, Finish and Login finish this activity,
         * and so does a handled deep link. Prompt and InAppUpdate leave it open and hand control
         * to a callback or listener.
         */
        @JvmStatic
        fun navigateBySplashState(activity: SplashActivity, state: SplashState) {
            // Only a launch URI with deep links enabled is rewritten. If the scheme matches
            // neither prefix, or the rewrite throws, routing falls through to the state.
            if (activity.intent.data != null && DeeplinkConfig.getInstance().isEnabled()) {
                try {
                    if (activity.intent.data.toString().startsWith("indmoney://")) {
                        val url = activity.intent.data.toString().split("//", limit = 2)
                        val deeplink =
                            u.a().apply {
                                l("https")
                                h(activity.getString(com.raltanex.common.R.string.deeplink_host_money))
                            }.toString() + url[1]
                        // Returning after opening the rewritten link means the splash state is
                        // ignored for deep-linked launches.
                        activity.openDeeplink(deeplink)
                        j_2.f2(activity, "Splash User Navigated")
                        activity.finish()
                        return
                    } else if (activity.intent.data.toString().startsWith("raltanex://")) {
                        // Same rewrite as above, using the general deeplink host resource.
                        val url = activity.intent.data.toString().split("//", limit = 2)
                        val deeplink =
                            u.a().apply {
                                l("https")
                                h(activity.getString(com.raltanex.common.R.string.deeplink_host))
                            }.toString() + url[1]
                        activity.openDeeplink(deeplink)
                        j_2.f2(activity, "Splash User Navigated")
                        activity.finish()
                        return
                    }
                } catch (e: Exception) {
                    // The failure is logged and routing continues with the splash state below.
                    j_2.f2(activity, "Splash User Not Navigated, Wrong host")
                    e.printStackTrace()
                }
            }

            when (state) {
                is SplashState.Navigate -> {
                    try {
                        val intent = state.intent
                        // Only an intent whose component is HomeActivity gets the
                        // Perf_Trace_To_Track extra; an intent with no component gets nothing.
                        if (HomeActivity::class.java.name == intent.component?.className) {
                            intent.putExtra("Perf_Trace_To_Track", true)
                        }
                        activity.startActivity(intent)
                        j_2.f2(activity, "Splash User Navigated")
                    } catch (e: ActivityNotFoundException) {
                        // If the target activity cannot be resolved, the user falls back to the
                        // home screen. The finally block closes the splash either way.
                        activity.startActivity(
                            HomeActivity.newIntent(activity.application)
                        )
                        j_2.f2(activity, "Splash User Navigated")
                    } finally {
                        activity.finish()
                    }
                }

                is SplashState.Prompt -> {
                    // The activity stays open while the prompt shows; SplashPromptCallback gets
                    // the activity and state to continue from there.
                    PromptHelper.show(activity, SplashPromptCallback(activity, state))
                }

                is SplashState.Finish -> {
                    j_2.f2(activity, "Splash User Not Navigated, Finished")
                    activity.finish()
                }

                is SplashState.Login -> {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // Copies any launch extras onto the login intent so they are not lost when the
                    // splash finishes.
                    if (activity.intent != null && activity.intent.extras != null) {
                        intent.putExtras(activity.intent.extras!!)
                    }
                    activity.startActivity(intent)
                    j_2.f2(activity, "Splash User Navigated")
                    activity.finish()
                }

                is SplashState.InAppUpdate -> {
                    // Starts the in-app update check and reports the result to the splash screen
                    val inAppUpdateManager = activity.inAppUpdateManager
                    val forceUpdate = state.forceUpdate
                    val updateAvailableListener = SplashUpdateAvailableListener(activity)
                    c.a("InAppUpdateManager startUpdate")
                    // Stored on the manager because onActivityResult reads it later to tell
                    // flexible updates from forced ones.
                    inAppUpdateManager.forceUpdate = forceUpdate
                    // The success and failure listeners both report to the same
                    // SplashUpdateAvailableListener. The success listener also receives the
                    // manager and the forceUpdate flag.
                    inAppUpdateManager.appUpdateManager.b().c(
                        g.i.a.h.a.i.c.a,
                        UpdateInfoSuccessListener(inAppUpdateManager, forceUpdate, updateAvailableListener)
                    )
                    inAppUpdateManager.appUpdateManager.b().b(
                        g.i.a.h.a.i.c.a,
                        UpdateInfoFailureListener(updateAvailableListener)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the layout and the retry listener, then takes the static-logo path or the Lottie path.
     * Both end by setting animationFinished and calling proceed() on the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Logs every launch extra as a key and value pair.
        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras?.get(key)
                c.a(SplashActivity::class.java.simpleName, "Key: $key Value: $value")
            }
        }

        // The retry listener gets 500 as its debounce interval.
        findViewById<TextView>(R.id.tryAgainText).setOnClickListener(RetryClickListener(500, 500, this))
        j_2.f2(this, "Splash Animation Started")

        // When g_2.f returns exactly 0.0, the Lottie view is hidden and a static logo on white is
        // shown instead, with a fixed wait taking the animation's place.
        if (g_2.f(this) == 0.0F) {
            findViewById<LottieAnimationView>(R.id.splashLottie).visibility = View.GONE
            findViewById<ImageView>(R.id.ivSplashLogo).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.layoutRoot).setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(this, R.color.white)
            )
            lifecycleScope.b {
                // A 1500 ms wait, followed by the same steps the animation-end callback runs in
                // the other branch.
                delay(1500)
                viewModel.animationFinished = true
                viewModel.proceed()
                j_2.f2(this@SplashActivity, "Splash Animation Ended", "animationEnabled" to false)
            }
        } else {
            findViewById<LottieAnimationView>(R.id.splashLottie).setAnimation("splash.json")
            findViewById<LottieAnimationView>(R.id.splashLottie).c()

            // Adds the listener to the list reached through the view's e.c_4.b fields. Only
            // onAnimationEnd acts: it switches the background to white_color and lets the view
            // model proceed.
            findViewById<LottieAnimationView>(R.id.splashLottie).e.c_4.b.add(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        findViewById<FrameLayout>(R.id.layoutRoot)?.setBackgroundColor(
                            androidx.core.content.ContextCompat.getColor(
                                this@SplashActivity, R.color.white_color
                            )
                        )
                        viewModel.animationFinished = true
                        viewModel.proceed()
                        j_2.f2(this@SplashActivity, "Splash Animation Ended", "animationEnabled" to true)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
    }

    /**
     * Results for request code 8002 are read using the manager's forceUpdate flag. Results for
     * 10001 carry a mobile number; every other code is only passed on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            8002 -> {
                viewModel.apply {
                    // Only an explicit false counts as flexible; any other value of forceUpdate
                    // takes the forced branch.
                    val isFlexibleType = inAppUpdateManager.forceUpdate == false
                    if (isFlexibleType) {
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                j_2.f2(
                                    getApplication<BaseApplication>(),
                                    "InAppUpdate Update now tapped", "update_type" to isFlexibleType
                                )
                            }

                            else -> {
                                j_2.f2(
                                    getApplication<BaseApplication>(),
                                    "InAppUpdate Not now tapped", "update_type" to isFlexibleType
                                )
                            }
                        }
                        // The state is fetched again whether the user accepted or declined, so the
                        // splash continues after a flexible update.
                        fetchSplashState()
                    } else {
                        when (resultCode) {
                            // A forced update that returns OK does nothing here. Any other result
                            // passes Success(Finish) to uiState.m, and the observer routes that to
                            // navigateBySplashState.
                            Activity.RESULT_OK -> {}
                            else -> {
                                uiState.m(
                                    ProposalUiState.Success(
                                        SplashState.Finish
                                    )
                                )
                            }
                        }
                    }
                }
            }

            10001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.run {
                            // The mobile extra may be null and is stored as it is before the state
                            // is fetched again.
                            val mobile = data?.getStringExtra("mobile")
                            corePrefs.setMobileNumber(mobile)
                            fetchSplashState()
                        }
                    }

                    else -> {
                        // A non-OK result closes this activity and all those below it in the same
                        // task.
                        finishAffinity()
                    }
                }
            }
        }
        // The base class still receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun needLogOutListener(): Boolean {
        return false
    }

    /**
     * Passes the launch extras into SplashViewModel. Any other requested class throws, so this
     * factory can only build SplashViewModel.
     */
    inner class SplashViewModelFactory(
        private val extras: Bundle?, private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when (modelClass) {
                SplashViewModel::class.java -> SplashViewModel(
                    extras,
                    application
                ) as T

                else -> {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

}
