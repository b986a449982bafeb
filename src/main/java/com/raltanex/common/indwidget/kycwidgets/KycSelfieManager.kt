/*
 * Runs the camera-permission and selfie-capture steps of KYC for one activity.
 * requestCameraPermission, or start, launches a coroutine in the activity's lifecycleScope. That
 * coroutine may first run HyperVergeInitCoroutine on the IO dispatcher and then asks for camera
 * permission. If permission is granted, permissionListener builds an HVFaceConfig from
 * remote-config values and a fresh session UUID, then either starts HVFaceActivity or hands an
 * HVError with resultHandler to HVFaceActivity.G0. Parsed remote configs are cached in fields, and
 * the activity is held only through activityRef. release, which runs on ON_DESTROY, cancels the
 * pending job and clears that reference.
 */
package com.raltanex.common.indwidget.kycwidgets

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import analytics.AnalyticsHelper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.analytics.MixpanelConfigChecker
import app.data.coroutines.CommonRepository
import app.dialogs.CommonDialogBuilder
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.resource.CoreActivity
import co.hyperverge.hypersnapsdk.activities.HVFaceActivity
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVFaceConfig
import co.hyperverge.hypersnapsdk.objects.HyperSnapParams
import com.raltanex.common.model.kyc.HypervergeBlacklistedConfig
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.upload.CameraPermissionDialog
import kyc.upload.HyperVergeInitCoroutine
import kyc.upload.SelfieResultHandler
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Manager class for handling Selfie capture for KYC.
 *
 */
class KycSelfieManager(
    activity: CoreActivity,
    val resultCallback: (String, String, String) -> Unit,
    private val onDenied: () -> Unit
) : DefaultLifecycleObserver {
    /**
     * Resolved on first access from the activity's application, which must be a BaseApplication or
     * the cast throws.
     */
    private val commonRepository by lazy {
        CommonRepository.getInstance((activity.application as BaseApplication))
    }

    /**
     * Both caches are parsed from remote config on first use and reused after that; a null parse
     * result is parsed again on the next use.
     */
    private var blacklistedConfig: HypervergeBlacklistedConfig? = null
    private var livenessParams: HashMap<String, String>? = null
    /**
     * Set anew on every permission grant, so readers see the UUID of the latest capture attempt.
     */
    var sessionUuid: String? = null
    /**
     * Holds at most one pending permission coroutine, because requestCameraPermission cancels any
     * earlier one.
     */
    private var permissionJob: Job? = null

    /**
     * Lifecycle registration lets ON_DESTROY reach release; removing first leaves this instance
     * registered at most once.
     */
    init {
        activity.lifecycle.run {
            removeObserver(this@KycSelfieManager)
            addObserver(this@KycSelfieManager)
        }
    }

    /**
     * Never changed in this file. Once it reaches the configured cancel limit, which is 2 if
     * unset, the device is handled as blacklisted.
     */
    var retryCount: Int = 0

    private val permissionListener = object : PermissionCallback {
        override fun onPermissionGranted(s: String?) {
            // This uses the activity captured at construction rather than activityRef, and a null
            // permission name is tracked as an empty string.
            AnalyticsHelper.trackEventPairs(
                activity,
                "kyc_permission_popup_clicked",
                "type" to (s ?: ""),
                "status" to "granted"
            )

            // The capture flow runs only when the SDK reports ready and its initialization succeeded
            // (the flag HyperVergeInitCoroutine sets); otherwise an error is shown.
            if (g4.a_2.b().a && MixpanelConfigChecker.initialized) {
                // Stops here if release has run or the activity is gone, so nothing is launched
                // for a dead screen.
                val activity = activityRef?.get() ?: return
                AnalyticsHelper.trackEventPairs(activity, "kyc_selfie_hyperverge_page_viewed")
                AnalyticsHelper.track(activity, "kyc2_hv_sdk_triggered", emptyArray(), false)


                val config = HVFaceConfig()
                if (commonRepository.remoteConfig.getBoolean("disableHvRetry")){
                    config.setShouldHandleRetries(false)
                }
                // Example: with no config, retryCount 2 meets the default of 2 and counts as
                // blacklisted. Otherwise a device matches case-insensitively against the
                // manufacturer followed by the model in literal braces, such as "Maker {M1}".
                val isDeviceBlackListed = (retryCount >= getHypervergeBlacklistedConfig()?.hypervergeUserCancelledMaxCount ?: 2) || getHypervergeBlacklistedConfig()?.blacklistedDevices?.any {
                    it.equals("${android.os.Build.MANUFACTURER} {${android.os.Build.MODEL}}",true)
                } ?: false
                // Blacklisted devices skip face detection and use the configured liveness
                // endpoint, or a built-in fallback.
                if (isDeviceBlackListed) {
                    config.setDisableFaceDetection(true)
                    config.setLivenessEndpoint(getHypervergeBlacklistedConfig()?.hypervergeLivenessUrl
                        ?: "https://ind-liveness.hyperverge.co/v1/photo/verifyLiveness")
                }
                config.setShouldUseEnhancedCameraFeatures(true)
                config.setShouldReturnFullImageUrl(true)

                val config1 = JSONObject()

                // The unchecked cast assumes every value in the remote JSON is a string.
                if (livenessParams == null) {
                    val jsonParser = BaseApplication.jsonParser
                    val data = commonRepository.remoteConfig.getString("hv_liveliness_config")
                    livenessParams = jsonParser.parseObject(HashMap::class.java, data) as HashMap<String, String>?
                }
                // Remote parameters replace the four defaults entirely; the two sets are not
                // merged.
                if (livenessParams.isNullOrEmpty()){
                    config1.putOpt("allowEyesClosed", "no")
                    config1.putOpt("allowMultipleFaces", "no")
                    config1.putOpt("rejectBlur", "yes")
                    config1.putOpt("rejectFaceMask", "yes")
                } else {
                    livenessParams?.forEach { config1.putOpt(it.key,it.value) }
                }

                config.setLivenessAPIParameters(config1)

                val config2 = JSONObject()
                // The transaction id reuses the same UUID with a fixed prefix, so the two headers
                // identify the same session.
                sessionUuid = UUID.randomUUID().toString()
                config2.putOpt("uuid", sessionUuid)
                config2.putOpt("transactionId", "acmefin_$sessionUuid")


                config.setLivenessAPIHeaders(config2)

                // resultHandler is stored here before any branch below, so every outcome shares
                // that one handler.
                val resultUtil = u.c_2.b()
                resultUtil.a = resultHandler

                // Same checks the face capture screen makes before it is started
                val sdk = g4.a_2.b()
                val sdkConfig = g4.a_2.b
                // appId and appKey each pass when null or non-empty; an empty string for either
                // goes to the error 11 branch below.
                if (sdk.a && (sdkConfig.appId == null || !sdkConfig.appId.isEmpty()) &&
                    (sdkConfig.appKey == null || !sdkConfig.appKey.isEmpty())
                ) {
                    // For the ASIA_PACIFIC region, error 11 is reported when the value from
                    // n4.r_2.g() is empty or when g4.a_2.b().a is false.
                    if (sdkConfig.hyperSnapRegion == HyperSnapParams.Region.ASIA_PACIFIC &&
                        (if (g4.a_2.b().a) TextUtils.isEmpty(n4.r_2.g()) else true)
                    ) {
                        HVFaceActivity.G0(
                            resultHandler,
                            HVError(
                                11,
                                activity.resources.getString(R.string.user_session_not_created_error)
                            )
                        )
                    } else if (n4.q_2.g().e) {
                        // When n4.q_2.g().e is set, error 2 is always reported, and the handler
                        // from a(activity) has G called first only if k() is true.
                        if (n4.q_2.g().k()) {
                            val npdHandler = n4.q_2.g().a(activity)
                            activity.resources.getString(R.string.npd_misisng)
                            npdHandler.G()
                        }
                        HVFaceActivity.G0(
                            resultHandler, HVError(
                                2, activity.resources.getString(R.string.npd_misisng)
                            )
                        )
                    } else {
                        // This branch is reached only after every earlier check passes; the built
                        // config travels as the "hvFaceConfig" extra.
                        activity.startActivity(
                            Intent(
                                activity,
                                HVFaceActivity::class.java
                            ).apply { putExtra("hvFaceConfig", config) }
                        )
                    }
                } else {
                    HVFaceActivity.G0(
                        resultHandler,
                        HVError(
                            11,
                            activity.resources.getString(R.string.initialised_error)
                        )
                    )
                }
            } else {
                // onDenied is not called here, so the caller stays on its screen with only the
                // message shown.
                activityRef?.get()?.showErrorMessage("Error initialising camera, please try again\nCode: 2002 (HV sdk init)")
            }
        }

        // The explanatory dialog appears only when save is false. onDenied runs after tracking in
        // both cases.
        override fun onPermissionDenied(s: String?, save: Boolean) {
            if (!save) {
                activityRef?.get()?.let { activity ->
                    CommonDialogBuilder(activity, CameraPermissionDialog)
                        .create()
                        .show()
                }
            }
            AnalyticsHelper.trackEventPairs(
                activity,
                "kyc_permission_popup_clicked",
                "type" to (s ?: ""),
                "status" to "denied",
                "isPermanentlyDenied" to save
            )
            onDenied()
        }

        // Left empty because only the single CAMERA permission is requested.
        @SuppressWarnings("EmptyFunctionBlock")
        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            save: Boolean
        ) {
        }
    }

    /**
     * A weak reference keeps the manager from holding the activity alive; it becomes null after
     * release.
     */
    var activityRef: WeakReference<CoreActivity>? = WeakReference(activity)

    /**
     * This is declared after permissionListener but read only inside its callbacks, so it is set
     * by the time a callback runs.
     */
    private val resultHandler = SelfieResultHandler(this)

    fun getHypervergeBlacklistedConfig(): HypervergeBlacklistedConfig? {
        if (blacklistedConfig == null) {
            val jsonParser = BaseApplication.jsonParser
            val data = commonRepository.remoteConfig.getString("hyperverge_blacklisted_config")
            blacklistedConfig = jsonParser.parseObject(HypervergeBlacklistedConfig::class.java, data) as HypervergeBlacklistedConfig?
        }
        return blacklistedConfig
    }

    /**
     * A missing error or message falls back to a generic text. onDenied is then called, so the
     * caller handles a capture error the same way as a denial.
     */
    fun handleError(hypervergeError: HVError?) {
        val errorMessage = hypervergeError?.errorMessage ?: "Something went wrong. Please try again later."
        activityRef?.get()?.showErrorMessage(errorMessage)
        onDenied()
    }

    /** Starts the selfie flow, as requestCameraPermission. */
    fun start() = requestCameraPermission()

    /**
     * Request for camera permission and prompt appropriate dialog if permission denied.
     */
    fun requestCameraPermission() {
        val activity = activityRef?.get() ?: return
        // Cancelling the earlier job keeps repeated taps from stacking initialization runs and
        // permission prompts.
        if (permissionJob != null) {
            permissionJob?.cancel()
            permissionJob = null
        }
        // Because the job lives in the activity's lifecycleScope, it is also cancelled when the
        // activity is destroyed.
        permissionJob = activity.lifecycleScope.launch {
            // SDK initialization runs off the main thread, with progress shown, before the
            // permission prompt. It runs only when the flag is on and the SDK is not yet
            // initialized.
            if (commonRepository.getBooleanFlag("is_hyperverge_enabled") &&
                !MixpanelConfigChecker.initialized
            ) {
                activity.showProgress()
                val application = activity.application
                withContext(Dispatchers.IO) {
                    // It receives the application rather than the activity and runs off the main
                    // thread.
                    HyperVergeInitCoroutine(application).run()
                }
                activity.hideProgress()
            }
            // The permission is requested only after initialization, so the granted callback can
            // see the initialized flag.
            PermissionRequester().requestPermissions(
                activity,
                "Acmefin needs to access the camera on your device to capture and verify your selfie. Please enable the camera permissions from your device settings.",
                permissionListener,
                *arrayOf(Manifest.permission.CAMERA),
                positiveButtonText = "Grant Permission",
                dialogTitle = "Enable Camera Permission"
            )
            AnalyticsHelper.trackEventPairs(
                activity,
                "kyc_permission_popup_viewed",
                "type" to Manifest.permission.CAMERA,
                "status" to "triggered"
            )
        }
    }

    /**
     * Safe calls and nulling make a repeated call harmless. The observer is removed before
     * activityRef is cleared, because that removal needs the reference.
     */
    fun release() {
        permissionJob?.cancel()
        permissionJob = null
        activityRef?.get()?.lifecycle?.removeObserver(this)
        activityRef = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    /**
     * Forwards the lifecycle callback to the annotated onDestroy, so both entry points end in
     * release.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }
}
