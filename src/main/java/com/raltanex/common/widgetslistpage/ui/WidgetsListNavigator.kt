/*
 * Turns server-driven Cta objects into actions on an Android screen, such as opening bottom sheets
 * and deep links, share sheets, permission prompts, capture screens, local broadcasts, and API
 * calls that are handed to a callback. The companion's handleCta does the dispatching. It returns
 * early when the activity is finishing or destroyed, logs analytics, may divert the CTA through a
 * permission request, fires broadcasts and cache updates, and then runs the first branch that
 * matches the CTA type. After that it applies shared MPIN, device-binding, finish and
 * sheet-dismiss effects. Instance methods hold the flows that need the navigator's listener,
 * ctaCallback, banner or selfie state. Many of them call handleCta again with a follow-up CTA once
 * an activity result, a permission answer or a sign-in succeeds. Widgets-list, CTA and polling
 * sheets are shown and later found by their class simple name used as the fragment tag.
 */
package com.raltanex.common.widgetslistpage.ui

import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.CoreActivity
import app.session2.InAppUpdateManager
import banner.MetaInfoBanner
import app.banner.notification.CommonNotificationBanner
import app.actions.BaseActivity
import app.bottomsheet.WithdrawableBalanceBottomSheet as BalanceBottomSheet
import app.bottomsheet.CtaBottomSheetFragment as CtaBottomSheet
import zaltevia.SearchableNewBottomSheetFragment as SearchableBottomSheet
import com.altaro.www.finakyclib.OtpAuthentication
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.KycSelfieManager
import com.raltanex.common.kyc.DigioEsignVerificationWebActivity
import com.raltanex.common.kyc.DrawSignatureActivity
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ReferralData
import com.raltanex.common.mpinflow.navigation.MPINTerminalNavigationActivity
import com.raltanex.common.utils.LocationUtils
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment as WidgetsListBottomSheet
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetActivity
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import device.DeviceUtils
import dialog.LogoutDialog
import app.actions.FeatureBaseActivity
import helpers.ActivityHelper
import helpers.DeviceBindingManager
import kotlinx.coroutines.launch
import app.widget2.SizeValidation
import org.json.JSONObject
import app.permission.PermissionRequester as PermissionHelper
import kyc.upload.UploadManager as PicturePicker
import polling.PollingBottomSheet
import app.share.CustomShareSheet as CustomShareBottomSheet
import app.ui.BioMetricManager
import app.ui.isNotNullOrBlank
import app.ui.launchWhenResumed
import app.ui.parseIntOrDefault
import app.ui.AppUtils
import app.ui.EmailSender
import app.ui.AnalyticsTracker
import app.ui.GoogleSignInHelper
import utils.ReferralLinkHelper
import utils.SessionProvider

/**
 * Holds what one screen needs to run CTAs. finishOnNavigation makes a successful deep-link
 * navigation finish the activity and is also handed to CTA bottom sheets. isBottomSheetCancelable
 * is only handed to CTA bottom sheets. listener answers page-level requests (refresh, gmail,
 * banner dismissal on pause) and must be set for widgets-list sheets to open. ctaCallback receives
 * API calls, cache updates, polling, scrolling and similar work. Every constructor argument is
 * optional, and a null callback turns its branches into no-ops.
 */
class WidgetsListNavigator(
    val finishOnNavigation: Boolean = false,
    val isBottomSheetCancelable: Boolean = true,
    val listener: WidgetsListListener? = null,
    val ctaCallback: WidgetsListCtaCallback? = null,
    /** The page's widget callbacks, for screens that hand them over (generic search). */
    val widgetsFragment: WidgetCallbacks? = null
) {
    /**
     * Points at the newest banner shown by showMetaInfoBanner. It stays null until that method's
     * coroutine actually runs.
     */
    var metaInfoBanner: MetaInfoBanner? = null
    /**
     * Non-null while a selfie capture started by captureSelfie is running. The manager's
     * completion callback sets it back to null.
     */
    var kycSelfieManager: KycSelfieManager? = null
    /** The notification banner the page shows at the top or bottom; a new one replaces it. */
    var notificationBanner: CommonNotificationBanner? = null

    /**
     * Clears what the last CTA left shown before the page changes: the banner is dismissed and
     * dropped. A selfie capture still running keeps its manager, which clears itself when done.
     */
    fun resetState(activity: FragmentActivity?) {
        // Dismissing first takes the banner off screen. Nulling afterwards means the lifecycle
        // observers registered in showMetaInfoBanner find nothing to dismiss later.
        metaInfoBanner?.dismiss()
        metaInfoBanner = null
    }

    /**
     * Runs one CTA with this navigator (the companion's handleCta). A CTA reached from a permission
     * result skips the permission gate, so it does not ask again.
     */
    fun handleCta(activity: FragmentActivity?, cta: Cta?, isFromWidget: Boolean = false, isPermissionFlow: Boolean = false) =
        Companion.handleCta(this, activity, cta, isPermissionOverride = isPermissionFlow)

    /**
     * Shows the banner over the topmost visible host and ties it to a lifecycle so it goes away
     * with that host. Each call registers one more observer on the chosen lifecycle.
     */
    fun showMetaInfoBanner(
        config: BannerWidgetConfig,
        activity: FragmentActivity
    ) {
        val existingBs = findWidgetsListBottomSheet(activity)
        val tagFragment = activity.supportFragmentManager.findFragmentByTag("WidgetsListFragment") as? WidgetsListFragment
        // The view is picked in order: a widgets-list sheet that is added, visible and not hidden;
        // then the fragment tagged "WidgetsListFragment" under the same three checks; otherwise
        // the activity's android.R.id.content root.
        val view = if (existingBs != null && existingBs.isAdded && existingBs.isVisible && !existingBs.isHidden) existingBs.view else if (tagFragment != null && tagFragment.isAdded && tagFragment.isVisible && !tagFragment.isHidden) tagFragment.view else { activity.findViewById<View?>(android.R.id.content)
        }
        // The lifecycle follows the widgets-list sheet whenever one exists, even one skipped above
        // for being hidden. Only without a sheet does it fall back to the tagged fragment and then
        // to the activity.
        val lifecycle = existingBs?.lifecycle
        (lifecycle ?: tagFragment?.lifecycle ?: activity.lifecycle).also { lifecycle ->
            lifecycle.coroutineScope.launchWhenStarted {
                // launchWhenStarted holds creation until the host reaches STARTED, so a CTA fired
                // while the host is stopped shows its banner on return.
                metaInfoBanner = MetaInfoBanner(activity, config, view).also { it.show() }
            }
            // Only pause and destroy do anything. The other callbacks are empty overrides.
            lifecycle.addObserver(object: DefaultLifecycleObserver{
                override fun onCreate(owner: LifecycleOwner) {}
                override fun onStart(owner: LifecycleOwner) {}
                override fun onResume(owner: LifecycleOwner) {}
                override fun onPause(owner: LifecycleOwner) {
                    // Pausing dismisses only when the listener answers true. With a null listener
                    // the banner survives a pause.
                    if(listener?.shouldDismissBannerOnPause() == true){
                        metaInfoBanner?.dismiss()
                    }
                }
                override fun onStop(owner: LifecycleOwner) {}
                // On destroy the current banner is always dismissed, so it does not outlive its
                // host.
                override fun onDestroy(owner: LifecycleOwner) {
                    metaInfoBanner?.dismiss()
                }
            })
        }
    }

    /**
     * Launches the e-sign verification web activity and refreshes the page when it returns
     * RESULT_OK. The whole CTA is serialized to JSON and passed under "digio_init_data". Nothing
     * happens when activity is null.
     */
    fun openDigioWebView(
        activity: FragmentActivity?,
        ctaDetails: Cta?
    ){
        activity?.let { fragmentActivity ->
            Intent(fragmentActivity, DigioEsignVerificationWebActivity::class.java).apply {
                putExtra(
                    "digio_init_data", BaseApplication.jsonConverter().toJson(
                        ctaDetails
                    )
                )
            }.let { intent ->
                var launcher: ActivityResultLauncher<Intent>? = null
                // register with a fresh key and no LifecycleOwner can be called at any point in
                // the activity's life. For that reason the callback has to unregister the launcher
                // itself. launcher starts as null so the lambda can refer to it.
                launcher = fragmentActivity.activityResultRegistry.register(
                    ActivityHelper.newResultKey(),
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    launcher?.unregister()
                    // Any other result code, including a cancelled screen, leaves the page as it
                    // is.
                    if (result.resultCode == Activity.RESULT_OK)
                        listener?.refreshPage()
                }
                launcher?.launch(intent)
            }
        }
    }

    /**
     * Waits until the activity is resumed and then opens the CTA's Android navlink. An empty
     * string is passed when the CTA has no navlink.
     */
    fun openVkycWebView(
        activity: FragmentActivity?,
        ctaDetails: Cta?
    ){
        activity?.let { fragmentActivity ->
            fragmentActivity.lifecycle.also { lifecycle ->
                lifecycle.launchWhenResumed {
                    AppUtils.openDeeplink(
                        fragmentActivity,
                        ctaDetails?.request?.navlink?.android ?: ""
                    )
                }
            }
        }
    }

    /**
     * Starts the OTP authentication activity with a security token from the session's secure
     * preferences, which is null when there is no session. When it returns RESULT_OK, the given
     * CTA is run through handleCta. From the dispatcher that is the secondary CTA.
     */
    fun startEkycOtpFlow(
        activity: FragmentActivity,
        ctaDetails: Cta?
    ){
        val session = SessionProvider.getSession(activity)
        Intent(activity, OtpAuthentication::class.java).apply {
            putExtra("securityToken", session?.securePreferences?.getString("FEDERAL_EKYC_SECURITY_TOKEN"))
            // The "environment" extra is sent as the fixed value shown.
            putExtra("environment", "P")
        }.let { intent ->
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                ActivityHelper.newResultKey(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                if (result.resultCode == Activity.RESULT_OK)
                    handleCta(this, activity, ctaDetails)
            }
            launcher?.launch(intent)
        }
    }

    /**
     * Does nothing when the activity is finishing or destroyed, or when it is not a
     * FeatureBaseActivity. Otherwise it closes any widgets-list sheet and shows a confirmation
     * dialog whose confirm action calls the activity's logout.
     */
    fun logout(activity: FragmentActivity?){
        activity?.let { fragmentActivity ->
            if(!isActivityActive(fragmentActivity))
                return
            (activity as? FeatureBaseActivity)?.let { featureActivity ->
                if (featureActivity !is WidgetsListBottomSheetActivity)
                    // Inside WidgetsListBottomSheetActivity the sheet lookup is skipped and the
                    // dialog shows directly.
                    dismissWidgetsListBottomSheet(featureActivity)
                LogoutDialog(fragmentActivity) { featureActivity.logout() }.create().show()
            }
        }
    }


    /**
     * Translates the primary CTA's permission names into Android permission strings and hands them
     * to requestPermissions. Unknown names are dropped. For example, ["CAMERA","GALLERY","FOO"] on
     * API 33+ becomes [CAMERA, READ_MEDIA_IMAGES]. If no name maps, the empty list makes
     * requestPermissions run the secondary CTA as denied. A null list does nothing.
     */
    fun checkPermissionsList(details: CtaDetails, activity: FragmentActivity?, textToBeCopied: String = "", params: Map<String, Any?>? = null){
        details.primary?.permissionsList?.let { list ->
            val permissions = ArrayList<String>()
            val permissionsMap:HashMap<String, String> = HashMap()
            permissionsMap.clear()
            permissionsMap.apply {
                put("READ_PHONE_STATE", "android.permission.READ_PHONE_STATE")
                put("SEND_SMS", "android.permission.SEND_SMS")
                put("READ_SMS", "android.permission.READ_SMS")
                put("POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")
                put("CAMERA", "android.permission.CAMERA")
                // GALLERY and FILE_MANAGER resolve to the same permission on each API level:
                // READ_MEDIA_IMAGES from TIRAMISU (API 33) and READ_EXTERNAL_STORAGE below it.
                // Only the way the condition is written differs.
                put("GALLERY", if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) "android.permission.READ_EXTERNAL_STORAGE" else "android.permission.READ_MEDIA_IMAGES")
                put("FILE_MANAGER", if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE")
            }
            for (item in list) {
                permissionsMap[item]?.let{ key ->
                    permissions.add(key)
                }
            }
            requestPermissions(activity, permissions, details.primary, details.secondary, details.primary?.permissionDeniedText, textToBeCopied, params)
        }
    }

    /**
     * Same translation as checkPermissionsList, but it reads the key of each entry in
     * permissionData and takes the denied text from permissionData. cta2 becomes the CTA run on
     * denial.
     */
    fun checkPermissionData(activity: FragmentActivity?, ctaDetails: Cta?, cta2: Cta?, textToBeCopied: String = "", params: Map<String, Any?>? = null){
        ctaDetails?.permissionData?.permissionsList?.let { list ->
            val permissions = ArrayList<String>()
            val permissionsMap:HashMap<String, String> = HashMap()
            permissionsMap.clear()
            permissionsMap.apply {
                put("READ_PHONE_STATE", "android.permission.READ_PHONE_STATE")
                put("SEND_SMS", "android.permission.SEND_SMS")
                put("READ_SMS", "android.permission.READ_SMS")
                put("POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")
                put("CAMERA", "android.permission.CAMERA")
                put("GALLERY", if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) "android.permission.READ_EXTERNAL_STORAGE" else "android.permission.READ_MEDIA_IMAGES")
                put("FILE_MANAGER", if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE")
            }
            for (item in list) {
                // Entries whose key has no mapping are skipped silently.
                permissionsMap[item.key]?.let{ key ->
                    permissions.add(key)
                }
            }
            requestPermissions(activity, permissions, ctaDetails, cta2, ctaDetails.permissionData?.permissionDeniedText, textToBeCopied, params)
        }
    }

    /**
     * Decides which CTA runs after a permission check. Every path re-enters handleCta with
     * isPermissionOverride set, so the gate is not asked again. A granted request runs the primary
     * CTA and carries on textToBeCopied, params and the secondary. A refused request or an empty
     * list runs the secondary. When the list is not empty and activity is null, nothing runs.
     */
    fun requestPermissions(activity: FragmentActivity?, permissions: ArrayList<String>, primaryCta: Cta?, secondaryCta: Cta?, rationalMessage:String?, textToBeCopied: String = "", params: Map<String, Any?>? = null) {
        if (permissions.isEmpty()) {
            // isAccessDenied also makes handleCta skip its user-data sync shortcut for the
            // secondary CTA.
            handleCta(this, activity, secondaryCta, isAccessDenied = true, isPermissionOverride = true)
        } else {
            val requestCallback = { isGranted: Boolean ->
                if (isGranted)
                    handleCta(this, activity, primaryCta, textToBeCopied, secondaryCta = secondaryCta, params = params, isPermissionOverride = true)
                else
                    handleCta(this, activity, secondaryCta, isAccessDenied = true, isPermissionOverride = true)
            }
            activity?.let {
                PermissionHelper().requestPermissions(
                    activity,
                    if (rationalMessage.isNullOrEmpty()) "Please enable required permissions to continue." else rationalMessage,
                    requestCallback,
                    *permissions.toTypedArray()
                )
            }
        }
    }

    /**
     * Starts a selfie capture and keeps its manager in kycSelfieManager. The first callback runs
     * the given CTA, which is the secondary from the dispatcher. The second callback clears the
     * field. The activity is cast to BaseActivity.
     */
    fun captureSelfie(activity: FragmentActivity?, ctaDetails: Cta?) {
        if(activity!=null){
            kycSelfieManager = KycSelfieManager(
                activity as BaseActivity,
                { _, _, _ -> handleCta(this, activity, ctaDetails) },
                { kycSelfieManager = null }
            ).apply { start() }
        }
    }

    fun openDrawSignature(activity: FragmentActivity?, ctaDetails: Cta?){
        if(activity!=null){
            var launcher: ActivityResultLauncher<Intent>? = null
            // The launcher is registered before the intent is built and unregisters itself on its
            // first result. Only RESULT_OK runs the follow-up CTA.
            launcher = activity.activityResultRegistry.register(
                ActivityHelper.newResultKey(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                if (result.resultCode == Activity.RESULT_OK)
                    handleCta(this, activity, ctaDetails)
            }
            Intent(activity, DrawSignatureActivity::class.java).also {
                launcher?.launch(it)
            }
        }
    }


    /**
     * Opens the widgets-list bottom sheet with the listener as its parentListener. Without an
     * activity or a listener nothing opens. The keyboard is hidden first.
     */
    fun openWidgetsListBottomSheet(data:String?,activity: FragmentActivity?, widgetBottomSheetData: String?){
        activity?.let { fragmentActivity ->
            listener?.let { onComplete ->
                ActivityHelper.hideKeyboard(fragmentActivity, null)
                // A non-blank third argument wins and is sent as the "page" entry of the first
                // newInstance argument. Otherwise the raw data string goes in the second argument,
                // and an empty one opens nothing.
                if(widgetBottomSheetData.isNotNullOrBlank()){
                    WidgetsListBottomSheet.newInstance(hashMapOf("page" to (widgetBottomSheetData ?: "")), null, false).let {  widgetsListSheet ->
                        widgetsListSheet.parentListener = onComplete
                        // Tagging with the class simple name is what lets
                        // findWidgetsListBottomSheet and the dismiss helpers find this sheet
                        // later.
                        widgetsListSheet.show(activity.supportFragmentManager, WidgetsListBottomSheet::class.java.simpleName)
                    }
                }else{
                    if(data.isNullOrEmpty())
                        return
                    WidgetsListBottomSheet.newInstance(null, data, false).let { widgetsListSheet ->
                        widgetsListSheet.parentListener = onComplete
                        widgetsListSheet.show(activity.supportFragmentManager, WidgetsListBottomSheet::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Opens the CTA's Android deep link and then applies its closing flags. With an empty or
     * missing link nothing happens at all, including no finish.
     */
    fun navigateToDeeplink(activity: FragmentActivity, ctaDetails: Cta) {
        val deeplink = ctaDetails.request?.navlink?.android
        if(!deeplink.isNullOrEmpty()) {

            // A null openAfterHome is read differently in the two branches. With openAsRoot true,
            // null passes true to openUrlInApp, and only an explicit false passes false. In the
            // other branch, null passes false to openDeeplink.
            if(ctaDetails.request?.navlink?.openAsRoot == true) {
                AppUtils.openUrlInApp(
                    activity,
                    deeplink,
                    !(ctaDetails.request?.navlink?.openAfterHome == false)
                )
            } else {
                AppUtils.openDeeplink(
                    activity,
                    deeplink,
                    ctaDetails.request?.navlink?.openAfterHome ?: false
                )
            }

            // The sheet is dismissed before the activity is finished, so both flags can apply
            // together.
            if(ctaDetails.closeCurrentBottomSheet == true) {
                dismissWidgetsListBottomSheet(activity)
            }
            // finishOnNavigation on the navigator finishes the activity after every navigation,
            // even when the CTA's closeScreen is not set.
            if(finishOnNavigation || ctaDetails.request?.navlink?.closeScreen == true)
                activity.finish()
        }
    }


    /**
     * Runs Google sign-in and, when the helper reports success, runs the given CTA. The dispatcher
     * passes its secondary CTA as that CTA and the primary CTA's subType as the loader text.
     */
    fun startGmailSignIn(act: FragmentActivity, ctaDetails: Cta?, otpValidationLoader : String?){
        GoogleSignInHelper(act, { handleCta(this, act, ctaDetails) }, otpValidationLoader).signIn()
    }

    /**
     * Launches the liveliness check with ctaDetails' selfie data serialized under
     * "SELFIE_INIT_DATA". Only a RESULT_OK return runs cta2.
     */
    fun captureIndVisionSelfie(activity: FragmentActivity?, ctaDetails: Cta?, cta2: Cta?) {
        if(activity!=null){
            Intent(activity, LivelinessCheckActivity::class.java).apply {
                putExtra("SELFIE_INIT_DATA", BaseApplication.jsonConverter().toJson(ctaDetails?.data?.indVisionSelfieData))
            }.let { intent ->
                var launcher: ActivityResultLauncher<Intent>? = null
                launcher = activity.activityResultRegistry.register(
                    ActivityHelper.newResultKey(),
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    launcher?.unregister()
                    if (result.resultCode == Activity.RESULT_OK)
                        handleCta(this, activity, cta2)
                }
                launcher?.launch(intent)
            }
        }
    }


    /**
     * Shows a CTA bottom sheet only for a live activity and non-null data. It passes on the
     * navigator's finishOnNavigation and cancelable settings.
     */
    fun openCtaBottomSheet(act: FragmentActivity?, bottomSheetData: CtaBottomSheetData?) {
        if(act != null && isActivityActive(act) && bottomSheetData!=null) {
            bottomSheetData.let {
                CtaBottomSheet.newInstance(
                    it, finishOnNavigation, isBottomSheetCancelable
                ).let { ctaBottomSheet ->
                    ctaBottomSheet.show(act.supportFragmentManager, CtaBottomSheet::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Helpers that hold no state of their own. handleCta receives the navigator explicitly so
     * instance flows can call back into it.
     */
    companion object {

        /**
         * Switches the active account. Only a FeatureBaseActivity is handled, and other activities
         * return at once. Because the work runs in lifecycleScope, it is cancelled if the activity
         * is destroyed first.
         */
        fun setMemberIdAndSwitchAccount(act: FragmentActivity?, userId: Int) {
            val featureActivity = act as? FeatureBaseActivity ?: return
            featureActivity.lifecycleScope.launch {
                val userSession = featureActivity.userSession()
                featureActivity.userPreferences()?.setMemberId(userId)
                // Switching back to the logged-in user clears the member id
                if (userSession.activeUserId() == userSession.loggedInUserId()) {
                    featureActivity.userPreferences()?.setMemberId(0)
                }
                // Progress is shown before the switch, and the activity is recreated in
                // switchAccount's callback so the screen reloads for the new account.
                featureActivity.showProgress()
                featureActivity.switchAccount { featureActivity.recreate() }
            }
        }

        /**
         * Runs one CTA. textToBeCopied feeds only the "copy" branch, and params go to API calls.
         * secondaryCta is the follow-up run after capture, sign-in, location and similar flows.
         * isAccessDenied marks a call coming from a permission refusal. isPermissionOverride skips
         * the permission gate.
         */
        fun handleCta(navigator: WidgetsListNavigator, activity: FragmentActivity?, ctaDetails: Cta?, textToBeCopied:String = "", isAccessDenied:Boolean = false, secondaryCta:Cta? = null, params: Map<String, Any?>? = null, isPermissionOverride:Boolean = false) {
            // A dead activity drops the CTA entirely, so no analytics or broadcasts run either.
            if(activity == null || !isActivityActive(activity))
                return

            val ivgCallback = navigator.ctaCallback

            // When the user-data sync flag is set, the whole CTA goes to the callback and
            // handleCta stops. Analytics, broadcasts, the type branch and the trailing effects are
            // all skipped. With a null callback only the sheet dismissal happens.
            if(!isAccessDenied)
                if(ctaDetails?.broadcast?.shouldSyncUserData == true) {
                    dismissWidgetsListBottomSheet(activity)
                    ivgCallback?.syncUserData(ctaDetails, textToBeCopied, secondaryCta)
                    return
                }

            // Analytics come before the permission gate. A CTA that goes through the gate and is
            // granted is therefore logged here twice: once on the first pass and once when the
            // grant re-enters with the same CTA.
            logFentaTix(activity, ctaDetails)

            // permissionsList on the CTA is checked first. permissionData applies only when
            // isDirect is not false, and null counts as direct. With isDirect false the CTA falls
            // through to normal handling, where the picture branches pass those permissions to the
            // picker themselves.
            if(ctaDetails?.permissionsList.isNullOrEmpty().not() && isPermissionOverride.not()) {
                navigator.checkPermissionsList(
                    CtaDetails(
                        primary = ctaDetails, secondary = secondaryCta
                    ), activity, textToBeCopied, params
                )
            } else if(ctaDetails?.permissionData?.permissionsList.isNullOrEmpty().not() && ctaDetails?.permissionData?.isDirect != false && isPermissionOverride.not()) {
                navigator.checkPermissionData(activity, ctaDetails, secondaryCta, textToBeCopied, params)
            }
            else {
                // A non-empty broadcastList replaces the single broadcast. Each entry fires in
                // list order, and broadcast is then not fired here.
                if(!ctaDetails?.broadcastList.isNullOrEmpty()) {
                    ctaDetails?.broadcastList?.let {
                        for (broadcast in it) {
                            broadcast.fireBroadcast(activity)
                        }
                    }
                } else {
                    ctaDetails?.broadcast?.fireBroadcast(activity)
                }

                if(ctaDetails?.cacheList.isNullOrEmpty().not()){
                    ivgCallback?.updateCache(ctaDetails?.cacheList)
                }

                // The async request fires alongside whatever the type branch does, for any type,
                // as long as its url is not empty.
                if(ctaDetails?.asyncRequest != null && !ctaDetails.asyncRequest.url.isNullOrEmpty()) {

                    ivgCallback?.callAsyncApi(ctaDetails.asyncRequest)
                }

                val ctaType = ctaDetails?.type
                // The first matching branch wins, so order matters. "fetch_input_api" is tested
                // before isValidApiCta, and isValidApiCta is tested before every other named type.
                // isValidNavCta comes after "open_notification_settings" but before "gmail" and
                // the types below it. Most matches ignore case. "refresh_widget", "send_mail",
                // "scroll_to_index" and the == tests are case-sensitive. A null type matches no
                // named type.
                when {
                    ctaType.equals("fetch_input_api",true) -> {
                        ivgCallback?.fetchInputApi(ctaDetails, false)
                    }

                    // The widgets fragment fallback runs when the callback expression yields null,
                    // which includes a null ctaCallback.
                    ctaDetails?.isValidApiCta() == true -> {
                        ivgCallback?.callApi(ctaDetails, params)
                            ?: navigator.widgetsFragment?.openCtaWithParams(ctaDetails, params, false)
                        if(activity !is WidgetsListBottomSheetActivity)
                            dismissWidgetsListBottomSheet(activity)
                    }

                    ctaType.equals("meta_info",true) -> {
                        (ctaDetails?.config as? BannerWidgetConfig)?.let {
                            navigator.showMetaInfoBanner(it, activity)
                        }
                    }

                    ctaType.equals("referral",true) -> {
                        // With no ready share link, a link is generated first, which needs a
                        // FeatureBaseActivity. Otherwise the share runs at once, and a missing
                        // package or image becomes an empty string, giving an untargeted,
                        // text-only share.
                        if(ctaDetails?.referralData?.shareLink.isNullOrEmpty()){
                            navigator.generateReferralLink(activity, ctaDetails?.referralData)
                        } else {
                            navigator.shareReferral(activity, ctaDetails?.referralData?.shareLink ?: "", ctaDetails?.referralData?.appPackage ?: "", ctaDetails?.referralData?.giftImage?.png ?: "")
                        }
                    }

                    ctaType.equals("custom_share",true) -> {
                        CustomShareBottomSheet.newInstance(data = ctaDetails?.referralData, source = ctaDetails?.subType).show(activity.supportFragmentManager, CustomShareBottomSheet::class.java.simpleName)
                    }

                    ctaType.equals("searchable_bottomsheet",true) -> {
                        ctaDetails?.searchableData?.let { searchableData ->
                            ActivityHelper.hideKeyboard(activity) {
                                SearchableBottomSheet.newInstance(searchableData).show(activity.supportFragmentManager, SearchableBottomSheet::class.java.simpleName)
                            }
                        }
                    }

                    ctaType.equals("bottomsheet",true) -> {
                        navigator.openCtaBottomSheet(activity, ctaDetails?.data)
                    }

                    ctaType.equals("toggle_sensitive_data",true) -> {
                        ivgCallback?.toggleSensitiveData(ctaDetails?.isSensitiveMaskingOn == true)
                    }

                    ctaType.equals("federal_ekyc_web_view",true) -> {
                        dismissWidgetsListBottomSheet(activity)
                        navigator.openDigioWebView(activity, ctaDetails)
                    }

                    ctaType.equals("balancebottomsheet",true) -> {
                        ctaDetails?.data?.let { sheetData ->
                            BalanceBottomSheet().apply { data = sheetData }.show(activity.supportFragmentManager, BalanceBottomSheet::class.java.simpleName)
                        }
                    }

                    // Closes only the topmost layer per tap. First an open CTA bottom sheet is
                    // dismissed, then a widgets-list sheet, and only with neither is the activity
                    // finished. The returns leave handleCta entirely, so the trailing effects
                    // below do not run for those two cases.
                    ctaType.equals("exit",true) || ctaType.equals("close",true)-> {
                        //Dismiss custom dialog
                        val tagFragmentWidget = activity.supportFragmentManager.findFragmentByTag(CtaBottomSheet::class.java.simpleName) as? CtaBottomSheet
                        if(tagFragmentWidget!=null){
                            tagFragmentWidget.dismiss()
                            return
                        }

                        val existingWidgetsListSheet = findWidgetsListBottomSheet(activity)
                        // Any one of the three checks is enough. With no sheet found, all three
                        // comparisons are false.
                        if(existingWidgetsListSheet?.isAdded == true || existingWidgetsListSheet?.isVisible == true || existingWidgetsListSheet?.isHidden == false) {
                            existingWidgetsListSheet?.dismissAllowingStateLoss()
                            return
                        }
                        // The keyboard is closed through the focused view's window token before
                        // finishing. With nothing focused this step is skipped.
                        val v: View? = activity.currentFocus
                        if (v != null) {
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                v.windowToken,
                                0
                            )
                        }
                        activity.finish()
                    }

                    ctaType.equals("vkyc_webview",true) -> {
                        navigator.openVkycWebView(activity, ctaDetails)
                    }

                    ctaType.equals("copy",true) -> {
                        // The copied text is the caller's textToBeCopied, not anything inside the
                        // CTA. An empty default still goes to the clipboard call.
                        ActivityHelper.copyToClipboard(activity, textToBeCopied, "Copied to Clipboard")
                    }

                    ctaType.equals("share",true) -> {
                        // Shares copyData as plain text through an untargeted chooser. Without
                        // copyData nothing is shared.
                        ctaDetails?.data?.copyData?.let {
                            shareText(navigator, activity, it)
                        }
                    }

                    ctaType.equals("share_app_content",true) -> {
                        ctaDetails?.shareAppContentData?.let {
                            ivgCallback?.shareAppContent(it)
                        }
                    }

                    ctaType.equals("back",true) -> {
                        activity.finish()
                    }

                    ctaType.equals("logout",true) -> {
                        navigator.logout(activity)
                    }
                    ctaType.equals("toast",true) -> {
                        (ctaDetails?.toast)?.showToast(activity)
                    }

                    ctaType.equals("refreshPage",true) -> {
                        navigator.listener?.refreshPage()
                    }

                    ctaType.equals("vkyc_bottomsheet",true) -> {
                        // Opens the deep link and also tries the widgets-list sheet from
                        // widgetBottomSheetData. The sheet appears only when that data is not
                        // empty and the navigator has a listener.
                        val android2 = ctaDetails?.request?.navlink?.android ?: ""
                        AppUtils.openDeeplink(activity, android2)
                        navigator.openWidgetsListBottomSheet(ctaDetails?.widgetBottomSheetData, activity, null)
                    }

                    ctaType.equals("digio_document_fetch",true) -> {
                        dismissWidgetsListBottomSheet(activity)
                        navigator.openDigioWebView(activity, ctaDetails)
                    }

                    ctaType.equals("document_esign",true) -> {
                        dismissWidgetsListBottomSheet(activity)
                        navigator.openDigioWebView(activity, ctaDetails)
                    }

                    ctaType.equals("exit_flow",true) -> {
                        // The sheet is dismissed before finishing so both close together.
                        if(ctaDetails?.closeCurrentBottomSheet == true)
                            dismissWidgetsListBottomSheet(activity)
                        activity.finish()
                    }
                    ctaType.equals("close_app",true) -> {
                        // finishAffinity closes this activity and every activity below it in the
                        // same task with the same affinity.
                        activity.finishAffinity()
                    }

                    ctaType.equals("broadcast",true) -> {
                        // The action name comes from data.name.android, with an empty string when
                        // missing. The sheet is dismissed after the broadcast is sent.
                        sendLocalBroadcast(navigator, ctaDetails?.data?.name?.android ?: "", activity,  ctaDetails?.data?.params)
                        dismissWidgetsListBottomSheet(activity)
                    }

                    ctaType.equals("refreshPageWithQueryParams",true) -> {
                        if(ctaDetails?.closeCurrentBottomSheet == true) {
                            dismissWidgetsListBottomSheet(activity)
                        }

                        // The listener gets the first chance. Returning true stops handleCta here,
                        // so ctaCallback is not called and the trailing effects are skipped.
                        if(navigator.listener?.handleRefreshWithQueryParams(ctaDetails) == true)
                            return
                        ivgCallback?.refreshWithQueryParams(ctaDetails)
                    }

                    ctaType.equals("widget_bottomsheet",true) -> {
                        if(ctaDetails?.closeCurrentBottomSheet == true) {
                            dismissWidgetsListBottomSheet(activity)
                        }

                        // A "widgetBottomSheetPage" key in params takes precedence over
                        // widgetBottomSheetData. For example, params {"widgetBottomSheetPage": ""}
                        // sends a blank page and "" as data, so openWidgetsListBottomSheet returns
                        // without opening anything.
                        if(ctaDetails?.data?.params?.containsKey("widgetBottomSheetPage") == true){
                            navigator.openWidgetsListBottomSheet("", activity, ctaDetails.data?.params?.get("widgetBottomSheetPage"))
                        }else{
                            val widgetBottomSheetData = ctaDetails?.widgetBottomSheetData
                            if (!widgetBottomSheetData.isNullOrEmpty()) {
                                navigator.openWidgetsListBottomSheet(widgetBottomSheetData, activity, null)
                            }
                        }
                    }

                    ctaType.equals("nav_external",true) -> {
                        val deepLink = ctaDetails?.request?.navlink?.android
                        // External links open only when the Android navlink is present and not
                        // empty.
                        if(!deepLink.isNullOrEmpty())
                            ActivityHelper.openExternalLink(activity, deepLink)
                    }

                    ctaType.equals("open_notification_settings",true) -> {
                        openNotificationSettings(activity)
                    }

                    // Reached only by CTAs that matched none of the named types above. It uses
                    // navigateToDeeplink, so finishOnNavigation and closeScreen apply.
                    ctaDetails?.isValidNavCta() == true -> {
                        navigator.navigateToDeeplink(activity, ctaDetails)
                    }

                    // This branch and the capture, sign-in and biometric branches below return, so
                    // for them MPIN data, clearAfterTransition and closeCurrentBottomSheet are
                    // ignored.
                    ctaDetails?.type == "gmail" -> {
                        navigator.listener?.onGmailCta(ctaDetails)
                        return
                    }

                    ctaDetails?.type == "gmail_sign_in" -> {
                        // The secondary CTA is what runs after a successful sign-in, and the
                        // primary's subType is used as the loader text.
                        navigator.startGmailSignIn(activity, secondaryCta, ctaDetails.subType)
                        return
                    }

                    ctaDetails?.type == "polling_bottomsheet" || ctaDetails?.type == "polling_bottomsheet_full_screen" -> {
                        // The same CTA is passed along with a flag that is true only for the
                        // full-screen variant.
                        ivgCallback?.startPolling(ctaDetails, ctaDetails?.type == "polling_bottomsheet_full_screen")
                    }

                    ctaDetails?.type == "capture_selfie" -> {
                        // The primary CTA only starts the capture. The secondary one runs when the
                        // capture reports a result.
                        navigator.captureSelfie(activity, secondaryCta)
                        return
                    }

                    ctaDetails?.type == "capture_selfie_indvision" -> {
                        navigator.captureIndVisionSelfie(activity, ctaDetails, secondaryCta)
                        return
                    }

                    ctaDetails?.type == "draw_signature" -> {
                        navigator.openDrawSignature(activity, secondaryCta)
                        return
                    }

                    ctaDetails?.type == "trigger-biometric" -> {
                        BioMetricManager.getInstance(activity.application).startAuth(null, false)
                        return
                    }

                    ctaDetails?.type == "setup_touch_id" -> {
                        val widgetTagBs = findWidgetsListBottomSheet(activity)
                        // Any one of added, visible or not hidden triggers the dismissal.
                        // Enrollment then opens whether or not a sheet was there.
                        if (widgetTagBs?.isAdded == true || widgetTagBs?.isVisible == true || widgetTagBs?.isHidden == false) {
                            widgetTagBs?.dismissAllowingStateLoss()
                        }
                        BioMetricManager.getInstance(activity.application).openBiometricEnrollment()
                        return
                    }


                    ctaType.equals("refresh_widget", false) -> {
                        ivgCallback?.refreshWidget(ctaDetails?.config, ctaDetails?.request?.queryParams)
                    }

                    ctaType.equals("send_mail", false) -> {
                        EmailSender.sendEmail(activity, ctaDetails?.sendMailData?.source, ctaDetails?.sendMailData)
                    }

                    ctaType.equals("select_picture", true) || ctaType.equals("choose_picture", true) -> {
                        val listOfPermissionsRequired = ctaDetails?.permissionData?.permissionsList
                        val callback = { handleCta(navigator, activity, secondaryCta) }
                        // getLong throws when "pic_max_size" is missing, and the catch turns that
                        // into 5000. When genericData itself is null, the safe call yields null
                        // without throwing, so null reaches SizeValidation.
                        val maxSize = try { ctaDetails?.genericData?.getLong("pic_max_size") } catch (e: Exception) { 5000L }
                        // A missing or malformed "max_size_error" object leaves errorText null.
                        val errorText = try { BaseApplication.jsonConverter().fromJson(ctaDetails?.genericData?.getJSONObject("max_size_error"), IndTextData::class.java) } catch (e: Exception) { null }
                        // The picker receives the permission list itself. This is why such CTAs
                        // set isDirect to false and skip the gate above. Its callback runs the
                        // secondary CTA.
                        PicturePicker(activity,listOfPermissionsRequired, callback,   SizeValidation(maxSize, errorText)).start()
                    }

                    ctaType.equals("encrypted_fetch_input_api",true) -> {
                        ivgCallback?.fetchInputApi(ctaDetails, true)
                    }

                    ctaType.equals("encrypted_api",true) -> {
                        // Unlike the plain API branch, this one has no widgets fragment fallback
                        // when ctaCallback is null.
                        ivgCallback?.callApi(ctaDetails, params, true)
                        if(activity !is WidgetsListBottomSheetActivity)
                            dismissWidgetsListBottomSheet(activity)
                    }

                    ctaType.equals("scroll_to_index", false) -> {
                        ctaDetails?.identifier?.let { key ->
                            val index = parseIntOrDefault(0, key)
                            ivgCallback?.also {
                                it.scrollToIndex(
                                    scrollBehavior = ctaDetails.scrollBehavior,
                                    offset = ctaDetails.offset,
                                    index = index
                                )
                            }
                        }
                    }

                    ctaType.equals("fetch_location", true) -> {
                        // Location work is handed to fetchLocation, which runs the secondary CTA
                        // with its own request data once a location result arrives.
                        navigator.fetchLocation(activity, ctaDetails?.genericData, secondaryCta)
                    }

                    ctaType.equals("open_device_settings", true) -> {
                        // Opens the system app-details screen for this package. The new-task flag
                        // starts it in its own task.
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.let { activity.startActivity(it) }
                    }

                    ctaType.equals("switch_profile", true) -> {
                        // Nothing happens when the request carries no data. A missing or
                        // non-integer "user_id" leaves userId at 0 before the switch.
                        ctaDetails?.request?.data?.let { jsonData ->
                            var userId = 0
                            try { userId = jsonData.getInt("user_id") }
                            catch (e: Exception) { /* falls back to user id 0 */ }
                            setMemberIdAndSwitchAccount(activity, userId)
                        }
                    }

                    ctaType.equals("update_app", true) -> {
                        // The update manager is a shared instance. Its activity is replaced by
                        // this one, or by null when the activity is not a CoreActivity, before the
                        // default update dialog is shown.
                        InAppUpdateManager.getInstance(activity.application).apply {
                            this.activity = activity as? CoreActivity
                            showDefaultUpdateDialog(false)
                        }
                    }

                    ctaType.equals("ekyc_otp_sdk", true) -> {
                        // The secondary CTA is what runs after a successful OTP result.
                        navigator.startEkycOtpFlow(
                            activity,
                            secondaryCta
                        )
                    }
                }
                // Side effects shared by every CTA that was not fully handled above
                ctaDetails?.mpinData?.let {
                    // The MPIN block runs for every CTA that reaches this point, whatever its
                    // type, as long as mpinData is present.
                    ActivityHelper.hideKeyboard(activity, null)
                    if(it.isDeviceBindingSuccess == true){
                        ActivityHelper.hideKeyboard(activity, null)
                        (activity.application as BaseApplication).sessionManager().onDeviceBindingSuccess()
                        // The first two device hashes are logged with the success event, and each
                        // is replaced by an empty string when absent.
                        val deviceSignatureMap = DeviceUtils.getDeviceHashes(activity)
                        val mhash0 = deviceSignatureMap[0] ?: ""
                        val mhash1 = deviceSignatureMap[1] ?: ""
                        AnalyticsHelper.logEvent(
                            activity = activity,
                            eventName = "device_binding_success",
                            data = arrayOf("mhash0" to mhash0, "mhash1" to mhash1),
                            shouldClevertapEvent = false
                        )
                    }

                    // The terminal activity is started on top of this one for the product MPIN
                    // data.
                    it.productMPinData?.let { mpinData ->
                        activity.startActivity(MPINTerminalNavigationActivity.createIntent(activity, mpinData))
                    }
                    // Runs for journeys marked closing and whenever a product MPIN activity was
                    // just started above.
                    if(it.isCloseJourney == true || it.productMPinData != null){
                        androidx.activity.result.c_2.g("INTENT_BROADCAST_FINISH_ACTIVITY", LocalBroadcastManager.getInstance(activity))
                    }

                    if(it.isDeviceBindingSuccess == true){
                        // The refresh is launched on the activity's lifecycleScope, so it is
                        // cancelled if the activity is destroyed first.
                        activity.lifecycleScope.launch {
                            navigator.listener?.refreshPage()
                        }
                    }
                }
                // Only a broadcast named "deviceBindingFlowStatus" whose "device_binding_status"
                // is the string "false" marks binding as failed. A missing key reads as "" and
                // leaves the status untouched.
                if(ctaDetails?.broadcast?.name?.android == "deviceBindingFlowStatus"){
                    val deviceBindingStatus = ctaDetails?.broadcast?.params?.let { (it["device_binding_status"] ?: "") as String }
                    if(deviceBindingStatus == "false"){
                        DeviceBindingManager.status = DeviceBindingManager.BindingStatus.Failed
                    }
                }
                // These two run last, after any navigation or sheet opened above. A CTA can open
                // something new and also close the current screen or sheet.
                if(ctaDetails?.clearAfterTransition == true) {
                    activity.finish()
                }
                if(ctaDetails?.closeCurrentBottomSheet == true){
                    dismissWidgetsListBottomSheet(activity)
                }
            }
        }

        /**
         * True only for a non-null activity that is neither finishing nor destroyed. Every UI step
         * in handleCta is gated on this.
         */
        fun isActivityActive(activity: FragmentActivity?) = activity != null && !activity.isFinishing && !activity.isDestroyed

        fun shareContent(
            activity: FragmentActivity,
            shareText: String,
            packageName: String,
            shareImage: Uri?
        ) {
            try {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    if(packageName.isNotEmpty()){
                        // Target the given app only when it is installed
                        val isInstalled = try {
                            // getPackageInfo throws NameNotFoundException for a package that is
                            // not installed. An absent target app therefore leaves the intent
                            // untargeted instead of failing.
                            activity.packageManager.getPackageInfo(packageName, 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if(isInstalled){
                            this.setPackage(packageName)
                        }
                    }
                    putExtra(Intent.EXTRA_TEXT, shareText)

                    if (shareImage != null) {
                        putExtra(Intent.EXTRA_STREAM, shareImage)
                        type = "image/*"
                    } else {
                        type = "text/plain"
                    }
                }.also { intent ->
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            shareText
                        )
                    )
                }
            }catch (e:Exception){
                // Any failure, such as no app being able to handle the chooser, is recorded to the
                // crash reporter instead of being thrown to the caller.
                CrashReporter.getInstance().recordException(Exception("Intent Chooser Failed -- $e"))
            }
        }

        /**
         * Finds the widgets-list sheet by its tag, calls toggleUserDismiss(true) on it, then
         * dismisses it. dismissAllowingStateLoss lets this run even after the activity has saved
         * its state. With no sheet it does nothing.
         */
        fun dismissWidgetsListBottomSheet(activity: FragmentActivity?){
            findWidgetsListBottomSheet(activity)?.apply {
                toggleUserDismiss(true)
                dismissAllowingStateLoss()
            }
        }

        fun dismissPollingBottomSheet(activity: FragmentActivity?){
            (activity?.supportFragmentManager?.findFragmentByTag(PollingBottomSheet::class.java.simpleName) as? PollingBottomSheet).let {
                // A sheet that is not added, or is already being removed, is left alone, so
                // repeated calls are harmless.
                if(it != null && it.isAdded && !it.isRemoving)
                    it.dismissAllowingStateLoss()
            }
        }

        /**
         * Returns the sheet registered under the class simple name. Returns null for a null
         * activity, no such fragment, or a fragment of another class.
         */
        fun findWidgetsListBottomSheet(activity: FragmentActivity?): WidgetsListBottomSheet? = activity?.supportFragmentManager?.findFragmentByTag(WidgetsListBottomSheet::class.java.simpleName) as? WidgetsListBottomSheet

        /**
         * Keeps at most one live polling sheet. An added sheet that is not being removed makes the
         * call return. Empty data or a null activity shows nothing.
         */
        fun openPollingBottomSheet(activity: FragmentActivity?, pollingData: String?, callback: WidgetsListCtaCallback?, isFullScreen: Boolean){
            val existingSheet = (activity?.supportFragmentManager?.findFragmentByTag(PollingBottomSheet::class.java.simpleName) as? PollingBottomSheet)
            if(existingSheet != null && existingSheet.isAdded && !existingSheet.isRemoving)
                return
            if(!pollingData.isNullOrEmpty() && activity != null) {
                // launchWhenStarted defers the show until the activity is at least STARTED, so the
                // fragment transaction is not attempted while it is stopped.
                activity.lifecycleScope.launchWhenStarted {
                    val fragmentManager = activity.supportFragmentManager
                    ActivityHelper.hideKeyboard(activity, null)
                    val pollingSheet = PollingBottomSheet()
                    pollingSheet.arguments = Bundle().apply {
                        putString("polling_data", pollingData)
                        putBoolean("isFullScreen", isFullScreen)
                    }
                    pollingSheet.callback = callback
                    pollingSheet.show(fragmentManager, PollingBottomSheet::class.java.simpleName)
                }
            }
        }

        /**
         * Opens this app's notification settings screen in a new task. The extras differ by API
         * level.
         */
        fun openNotificationSettings(activity: FragmentActivity) {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Before Android O (API 26) the settings screen reads the package and uid from
                // "app_package" and "app_uid". From O on it reads the package from the
                // "android.provider.extra.APP_PACKAGE" extra.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    putExtra("app_package", activity.packageName)
                    putExtra("app_uid", activity.applicationInfo.uid)
                }

                else{
                    putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                }

                activity.startActivity(this)
            }
        }

        /**
         * Shares plain text through an untargeted chooser, with no image.
         */
        fun shareText (navigator: WidgetsListNavigator, activity: FragmentActivity, copyText:String){
            shareContent(activity, copyText, "", null)
        }

        fun sendLocalBroadcast(navigator: WidgetsListNavigator, s : String, activity: FragmentActivity, data1 : HashMap<String, String>?){
            // The broadcast stays inside this process through LocalBroadcastManager. The action is
            // the given string, the map travels under "broadcast_data", and
            // "shouldIncludeOldParams" is always true.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(s).putExtra("broadcast_data", data1).putExtra("shouldIncludeOldParams", true))

        }

        /**
         * Sends up to two independent analytics events for a CTA: a tracked event when eventName
         * is set and a click event when clickEventName is set. Both fire when both names are
         * present.
         */
        fun logFentaTix(activity: FragmentActivity?, ctaDetails: Cta?) {
            if(ctaDetails == null || activity == null)
                return
            if(ctaDetails.eventName.isNullOrEmpty().not())
                AnalyticsHelper.trackEvent(activity, ctaDetails.eventName ?: "", ctaDetails.eventProps?.toList() ?: emptyList())

            if(ctaDetails.clickEventName.isNullOrEmpty().not())
                AnalyticsTracker.trackClickEvent(activity, ctaDetails.clickEventName ?: "", ctaDetails.clickEventProps?.toMap())
        }
    }

    /**
     * Fetches the device location and then runs the secondary CTA, with that CTA's own request
     * data converted to a map and passed as params. getInt throws when "cutoff_time" is missing,
     * and a null jsonObject passes null as the cutoff.
     */
    fun fetchLocation(activity: FragmentActivity, jsonObject: JSONObject?, secondaryCta: Cta?) {
        val requestData = BaseApplication.jsonConverter().fromJson(secondaryCta?.request?.data, HashMap<String, Any>().javaClass)
        LocationUtils(
            activity
        ) {
            handleCta(this, activity, secondaryCta, params = requestData)
        }.fetchLocation(
            jsonObject?.getInt("cutoff_time")
        )
    }

    /**
     * Creates a share link from the gift code, using an empty code when none is set, and then
     * shares it. Only a FeatureBaseActivity is handled. Progress is shown first and hidden on both
     * success and failure.
     */
    fun generateReferralLink(
        activity: FragmentActivity?,
        referralData: ReferralData?
    ){
        val fragmentActivity = activity as? FeatureBaseActivity ?: return
        fragmentActivity.showProgress()
        ReferralLinkHelper.createShareLink(fragmentActivity.application, referralData?.giftCode ?: "",
            { shareLink: String ->
                fragmentActivity.hideProgress()
                shareReferral(fragmentActivity, shareLink, referralData?.appPackage ?: "", referralData?.giftImage?.png ?: "")
            },
            { fragmentActivity.hideProgress() })
    }

    /**
     * Shares the referral text, optionally aimed at one app's package and optionally with a gift
     * image.
     */
    fun shareReferral(
        activity: FragmentActivity,
        shareText: String,
        packageName: String,
        image: String
    ){
        // A blank image string, for example "   ", gives an immediate text-only share.
        if(image.isEmpty() || image.trim().isEmpty())
            shareContent(activity = activity, shareText = shareText, packageName = packageName, shareImage = null)
        else
            activity.lifecycleScope.launchWhenStarted {
                val imageUri = ActivityHelper.downloadImage(activity, image)
                shareContent(activity, shareText, packageName, imageUri)
            }
    }
}
