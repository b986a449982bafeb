/*
 * Drives the splash screen: on creation it starts a remote config fetch and launches an init
 * routine on the IO dispatcher, and loadProfile then fetches the basic user profile. A successful
 * fetch becomes a SplashDestination that is parked in pendingNavigation and emitted through
 * navigationEvents only once canNavigate is true. Failures and the developer-options notice are
 * posted there directly. The config object and the profile repository are each created lazily once
 * and shared by the methods here.
 */
package splash

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.appsflyer.AppsFlyerLib
import com.raltanex.common.UserAnalyticsSyncWorker
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.METHOD_TYPE
import com.raltanex.core.rest.data.Result
import com.newrelic.agent.android.NewRelic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import a70.SplashAppDataProvider
import a70.SplashInitCoroutine
import a70.SplashSessionFactory

import app.data.coroutines.PermissionResultHandler
import app.data.coroutines.FunctionSuccessListener
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository

import app.callbacks.CallbackAdapter2

import android.content.Intent
import android.net.Uri

import `in`.raltanex.R

import analytics.AnalyticsHelper

import app.analytics.MixpanelConfigChecker

import app.home.BaseHomeActivity

import app.resource.UiState

class SplashViewModel(
    application: Application,
    private val savedState: Bundle?
) : AndroidViewModel(application) {

    /**
     * Unchecked cast: constructing this view model with any other Application type throws
     * ClassCastException.
     */
    val app = application as BaseApplication

    /**
     * Each is built at most once, on first access through its getter, from an initializer that
     * receives this view model.
     */
    private val remoteConfigLazy = lazy(SplashAppDataProvider(this))
    private val sessionManagerLazy = lazy(SplashSessionFactory(this))

    /**
     * Single stream the screen observes; background paths use postValue, and navigateToNextScreen
     * assigns value from its main-thread coroutine.
     */
    val navigationEvents = MutableLiveData<UiState<SplashDestination>>()
    /**
     * Not cleared after being emitted, so each later navigateToNextScreen call emits the same
     * destination again.
     */
    var pendingNavigation: SplashDestination? = null
    /**
     * While false, navigateToNextScreen does nothing and the destination stays parked.
     */
    var canNavigate: Boolean = false
    var isPending: Boolean? = null

    init {
        val remoteConfig = getRemoteConfig()
        // Success and failure of the fetch are handled by wrappers around this same config object
        // when the task completes.
        val task = remoteConfig.remoteConfig.fetchAndActivate()
        val fetchHandler = PermissionResultHandler(remoteConfig)
        task.addOnSuccessListener(FunctionSuccessListener(fetchHandler, 0))
            .addOnFailureListener(CallbackAdapter2(remoteConfig, 8))
        getRemoteConfig().isFetched = false
        // Runs in viewModelScope, so the init routine is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            SplashInitCoroutine(this@SplashViewModel)()
        }
    }

    // Loads the basic user profile and resolves the next destination
    suspend fun loadProfile() {
        // Paired with a "Splash Basic Ended" event on the failure and navigation paths; the 2FA
        // hand-off sends none.
        AnalyticsHelper.trackOwnerEvent(this,"Splash Basic Started",
            mapOf(
                "device_bucket" to getRemoteConfig().deviceId,
                "device_model" to "${Build.MANUFACTURER} {${Build.MODEL}}"
            ).toMutableMap())
        // The developer options screen is shown only when the check is enabled and activities are always finished
        if(!CommonRepository.isFeatureEnabled(getRemoteConfig(),"developer_option_check") || !getRemoteConfig().isAlwaysFinishActivities){
            // Session context is reset before the fetch: the family switch id goes back to 0 and
            // any joint account id is cleared.
            getProfileRepository().run {
                setFamilySwitchId(0)
                clearJointAccountId()
                // The login member id identifies the user in crash reporting (only with debug
                // logging) and in the analytics instance, which also schedules a profile sync when
                // present.
                val id = app.tracker.getLoginMemberId().toString()
                if(MixpanelConfigChecker.debugLogging) {
                    NewRelic.setUserId(id)
                    NewRelic.setAttribute("device_id", app.tracker.getUuidDeviceId())
                }
                MixpanelConfigChecker.getMixpanelInstance(getApplication())?.run {
                    identify(id, true)
                    UserAnalyticsSyncWorker.Scheduler.enqueueSync(getApplication())
                }
                handleBasicResult(
                    result = fetchBasicUserProfile(true)
                )
            }
        }else{
                // The text comes from remote config; the call-to-action keeps its default label.
                val message = CommonRepository.getConfigString(getRemoteConfig(), "developer_option_text")
                withContext(Dispatchers.Main.immediate){
                    navigationEvents.postValue(UiState.Success(
                        SplashDestination.OpenDevModeEnabled(message)
                    ))
                }
                AnalyticsHelper.trackOwnerEventPairs(this,"Splash Basic Ended", pairs = arrayOf("success" to false, "developer_options_enabled" to true))
        }
    }



    /**
     * Maps the profile fetch outcome to navigation or an error message; result kinds other than
     * the three handled are ignored without any event.
     */
    private suspend fun handleBasicResult(result: Result<UserProfileBasic>) {
        when (result) {
            is Result.Success -> {
                val basicData = result.data
                val is2faRequired = basicData.is2faRequired
                val auth2fa = basicData.auth2faData

                // 2FA needs the flag to be exactly true and its data to be present; the app-level
                // dispatcher then takes over, and no destination is set here.
                if (is2faRequired == true && auth2fa != null) {
                    app.dispatchAppMethod(
                        AppMethodData(
                            METHOD_TYPE.HANDLE_SPLASH_USER_BASIC,
                            auth2fa,
                            result.data
                        )
                    )
                    return
                }

                getProfileRepository().onUserLoggedIn(basicData)
                if(MixpanelConfigChecker.trackingEnabled) {
                    AppsFlyerLib.getInstance().setCustomerUserId(basicData.id.toString())
                }
                if(MixpanelConfigChecker.debugLogging) {
                    NewRelic.setUserId(basicData.id.toString())
                }
                // Navigation is requested with isPending true, so a deep link found while no
                // observer is attached goes to the activity dispatcher instead of the LiveData.
                withContext(Dispatchers.Main) {
                    pendingNavigation = resolveDestination(basicData)
                    navigateToNextScreen(true)
                    AnalyticsHelper.trackOwnerEventPairs(this@SplashViewModel,"Splash Basic Ended", pairs = arrayOf(
                        "success" to true,
                        "is2faRequired" to is2faRequired.toString(),
                        "auth2faData" to auth2fa.toString()
                    )
                    )
                }
            }
            is Result.SuccessWithNoContent -> {
                // postValue is used because this branch may run off the main thread.
                navigationEvents.postValue(UiState.Failure("Something went wrong. Please try again later."))
                AnalyticsHelper.trackOwnerEventPairs(this,"Splash Basic Ended", pairs = arrayOf("success" to false))
            }

            is Result.Error -> {
                navigationEvents.postValue(UiState.Failure(result.error.message))
                AnalyticsHelper.trackOwnerEventPairs(this,"Splash Basic Ended", pairs = arrayOf("success" to false))
            }
            else -> {
            }
        }
    }

    /**
     * Priority: a non-empty Android navlink from the profile wins, then a non-empty navLink saved
     * in the bundle, otherwise the home screen intent.
     */
    private fun resolveDestination(basicData: UserProfileBasic): SplashDestination? {
        if (basicData.navlink?.android?.isEmpty()?.not() == true)
            return SplashDestination.DeepLinkScreen(basicData.navlink?.android ?: "")
        savedState?.run {
            // Every return inside these run blocks leaves resolveDestination itself, because run
            // is inline.
            if (containsKey("navLink")) {
                val navLink = getString("navLink")
                val title = getString("title")
                // Only the exact string "1" enables the prompt: "1" gives true, while "0" or a
                // missing value gives false.
                val showRatingPrompt = getString("showRatingPrompt")?.let { it == "1" } ?: false
                navLink?.takeIf { it.isNotEmpty() }?.run {
                    title?.run {
                        AnalyticsHelper.trackSystemEvent(
                            getApplication(),
                            "FCM notification open",
                            arrayOf("title" to title),
                            false
                        )
                    }
                    // Here contains is called on the link string; a link with either configured
                    // deep link host opens in this app through an ACTION_VIEW intent pinned to its
                    // own package.
                    if (contains(app.getString(R.string.deeplink_host)) ||
                        contains(app.getString(R.string.deeplink_host_money))
                    ) {
                        return SplashDestination.NextScreen(
                            Intent(Intent.ACTION_VIEW, Uri.parse(navLink)).apply {
                                `package` = app.packageName
                                putExtra("from_notification",true)
                                putExtra("notification_title",title)
                                putExtra("showRatingPrompt",showRatingPrompt)
                            }
                        )
                    }

                    // getString here reads the bundle, since String has no such method. An absent
                    // button key gets the default label, and a present key with a null value gives
                    // an empty string.
                    return SplashDestination.ShowAlert(
                        title = title,
                        body = getString("body"),
                        primaryButton = (if (containsKey("primary_button")) getString("primary_button") else "View detail") ?: "",
                        secondaryButton = (if (containsKey("secondary_button")) getString("secondary_button") else "Cancel") ?: "",
                        clickUrl = navLink
                    )
                }
            }
        }

        return SplashDestination.NextScreen(
            BaseHomeActivity.IntentFactory.createIntent(getApplication())
        )
    }

    /**
     * The splash's "Try again": fetches the profile again.
     */
    suspend fun onClickOfTryAgain() = loadProfile()

    /**
     * Emits pendingNavigation on the main thread, but only when canNavigate is true. If isPending
     * is true, there are no active observers and the destination is a DeepLinkScreen, the link
     * goes to the activity dispatcher instead. A false argument always uses navigationEvents.
     */
    fun navigateToNextScreen(isPending: Boolean) {
        viewModelScope.launch {
            pendingNavigation?.let { destination ->
                if(canNavigate) {
                    if(isPending && !navigationEvents.hasActiveObservers() && destination is SplashDestination.DeepLinkScreen)
                        app.dispatchActivityMethod(
                            ActivityMethodData(
                                METHOD_TYPE.HANDLE_SPLASH_USER_BASIC,
                                deeplink = destination.deepLink
                            )
                        ) else navigationEvents.value = UiState.Success(pendingNavigation ?: return@launch)
                }
            }
        }
    }

    fun getRemoteConfig(): CommonRepository = remoteConfigLazy.value

    private fun getProfileRepository(): UserRepository = sessionManagerLazy.value
}
