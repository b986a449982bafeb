/*
 * Routes a URL from the current activity instead of through DeeplinkActivity. processDeeplink
 * first lets a CoreActivity host inspect the URL, then handleDeeplinkUrl works out the onboarding
 * and home-stack flags on the IO dispatcher and switches to the main thread to pass the URL to a
 * DeeplinkWebViewClient. The onboarding state comes from the token store and the user profile, and
 * the profile is synced once if none is cached. URLs on the 2FA or MPIN paths skip that check. An
 * unhandled URL restarts the app from splash only when the common repository is not fetched.
 */
package com.raltanex.android.deeplink

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import app.resource.CoreActivity
import com.raltanex.common.model.UserProfileBasic
import app.deeplink2.DeeplinkWebViewClient
import app.deeplink2.FallbackRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import deeplink2.DeeplinkAppMeta
import navigation.NavigationParams
import app.navigation.NavigationState
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import deeplink.api.DeeplinkRouter
import app.deeplink6.DeepLinkRouteTable
import app.session2.TokenStore2
import splash.SplashActivity

/**
 * Routes a deeplink URL from any activity without going through DeeplinkActivity.
 */
@Keep
class DeeplinkResolver(
    private val activity: Activity,
    private val commonRepository: CommonRepository?,
    private val userRepository: UserRepository?,
    private val tokenManager: TokenStore2,
    isDebugMode: Boolean
) {
    init {
        // Writes the process-wide NavigationState flag at construction, replacing any value set
        // earlier, for example by DeeplinkActivity.
        NavigationState.isDebugMode = isDebugMode
    }

    /**
     * Blocks the calling thread, here an IO thread from handleDeeplinkUrl. Without a token the
     * result is false and the profile is never read; a null repository, or a profile still null
     * after the sync, also gives false.
     */
    private fun checkUserOnboardedState() = runBlocking {
        val isUserTokenAvailable = tokenManager.hasToken()
        if (!isUserTokenAvailable)
            return@runBlocking false
        // pick up the user's profile
        var basicProfile: UserProfileBasic? = userRepository?.basicProfile
        if (basicProfile == null) {
            // sync the profile when none is available yet
            userRepository?.syncUserProfile()
            basicProfile = userRepository?.basicProfile
        }
        basicProfile?.isOnBoardingComplete() == true
    }

    private fun handleDeeplinkUrl(url: String) {
        MainScope().launch(Dispatchers.IO) {
            val isHomeActivityOnBackStack = commonRepository?.isFetched == true
            // Skip paths short-circuit to false, so neither checkUserOnboardedState nor any
            // profile sync runs for them.
            val isUserStateOnboarded = !url.toSkipOnboardingPath() && checkUserOnboardedState()
            NavigationState.isHomeLaunched = isHomeActivityOnBackStack

            val routeTable = DeepLinkRouteTable(commonRepository)
            val eitherRouter = DeeplinkAppMeta(
                appPaths = DeepLinkRouteTable.buildStaticRoutes(),
                appAdditionalPaths = routeTable.buildDynamicRoutes()
            )
            val inAppRedirection = FallbackRoute()

            // Five flags are set: redirection and internal routing are fixed to true, and
            // closeProcessingActivity to false.
            val parameters = NavigationParams(5).apply {
                put("isUserStateOnboarded", isUserStateOnboarded)
                put("isHomeActivityOnBackStack", isHomeActivityOnBackStack)
                put("isRedirectionEnabled", true)
                put("isInternalRouting", true)
                put("closeProcessingActivity", false)
            }

            val compositeRouter: DeeplinkRouter = DeeplinkWebViewClient(
                activity = activity,
                appMeta = eitherRouter,
                extractor = inAppRedirection,
                deeplinkRouter = parameters
            )
            // Routing and any splash restart run on the main dispatcher, without a re-dispatch
            // when the coroutine is already there.
            withContext(Dispatchers.Main.immediate) {
                val routes = listOf(compositeRouter)
                val handled = routes.any { router ->
                    router.apply {
                        if (canHandle(url)) {
                            handleDeeplink(url)
                            return@any true
                        }
                        reset()
                    }
                    return@any false
                }
                // Unlike DeeplinkActivity, an unhandled URL with home on the back stack does
                // nothing here, and the current activity stays open.
                if (!handled && isHomeActivityOnBackStack.not())
                    startSplashScreen()
            }
        }
    }

    private fun isValidSkipOnBoardingPath(httpUrl: HttpUrl): Boolean {
        val segments = httpUrl.pathSegments
        // Only the leading segments are matched, so /journey/2fa, /journey/2fa/step and
        // /neo-bank/federal/mpin/re-registration all qualify; && binds before ||, which gives the
        // two alternatives.
        return (segments.getOrNull(0) == "journey" && (
                segments.getOrNull(1) == "2fa" || segments.getOrNull(1) == "biometric-mpin"
                )) || segments.getOrNull(0) == "neo-bank" && segments.getOrNull(1) == "federal" &&
                segments.getOrNull(2) == "mpin" && segments.getOrNull(3) == "re-registration"
    }

    /**
     * Restarts the app from the splash screen in a new task.
     */
    private fun startSplashScreen() {
        Intent(activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(this)
            activity.finish()
        }
    }

    /**
     * True for URLs whose path belongs to the 2FA or MPIN flows.
     */
    private fun String.toSkipOnboardingPath(): Boolean {
        // toHttpUrlOrNull returns null for anything that is not an http or https URL, so
        // custom-scheme links never skip onboarding.
        val httpUrl = this.toHttpUrlOrNull() ?: return false
        return isValidSkipOnBoardingPath(httpUrl)
    }

    /**
     * Lets the hosting activity inspect the URL first, then routes it.
     */
    fun processDeeplink(url: String) {
        // Hosts that are not a CoreActivity skip the check, a failure in the check is only
        // printed, and finally routes the URL in every case.
        try {
            (activity as? CoreActivity)?.checkDeeplinkForResult(url)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            handleDeeplinkUrl(url)
        }
    }
}
