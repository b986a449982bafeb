/*
 * Runs a front-camera liveness capture screen. It sizes the record button and camera frame from
 * the view model's page response, then either builds a face detector (when on-device ML is
 * enabled) or opens the camera directly. As the camera's ImageAnalysis.Analyzer, it sends every
 * n-th frame to the detector kept in faceDetectorHolder and closes the other frames. onCreate must
 * run first because it inflates the binding that every UI method uses, and onStart re-runs init
 * each time the screen returns to the foreground. onStop and onDestroy cancel the timer and job
 * and unbind the camera, and finishWithResult logs timings before closing the screen.
 */
package com.raltanex.common.kyc.kycliveliness

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max
import `in`.raltanex.R
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.ui.binding.KycLivenessBinding
import app.camera.ContextHolder
import app.camera.LivenessCameraController
import app.camera.CameraPermissionCallback
import crash.CrashReporter
import app.dialogs.CommonDialogBuilder
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import facedetector.FaceDetectorProvider
import facedetector.FaceDetectorSettings
import app.common.format.loadImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOrDefault
import app.kyc.liveliness.CameraInitFailedAction
import app.kyc.liveliness.CameraOpenedAction
import app.kyc.liveliness.CameraPermissionResultAction
import app.kyc.liveliness.CheckResultHandler
import app.kyc.liveliness.ErrorDialogBuilder
import app.kyc.liveliness.FaceDetectionCompleteListener
import app.kyc.liveliness.FaceDetectionLimiter
import app.kyc.liveliness.FooterData
import app.kyc.liveliness.FrameAnalysisFailureHandler
import app.kyc.liveliness.LivelinessCheckViewModel
import app.kyc.liveliness.LivelinessCountDownTimer
import app.kyc.liveliness.MlInitFailureHandler
import app.kyc.liveliness.MlValidationData
import app.kyc.liveliness.RecordButtonClickListener
import app.kyc.liveliness.RecordStateObserver
import app.kyc.liveliness.ValidationResultHandler
import app.kyc.liveliness.ValidateIntentParamsCoroutine
import mlmodules.OptionalModuleChecker
import app.permission.PermissionRequester
import tasklisteners.DetectorTaskListener


class LivelinessCheckActivity() : FeatureBaseActivity() , ImageAnalysis.Analyzer {

    /**
     * Shows an error dialog built from the given texts, with "Error" and "Exit" as the default
     * title and button; timedOut is passed on to ErrorDialogBuilder unchanged.
     */
    fun showErrorDialog(
        message: String?,
        title: String? = "Error",
        buttonText: String? = "Exit",
        timedOut: Boolean = false
    ) {
        // The check skips the dialog once the activity is destroyed, because a dialog cannot be
        // attached to the window of a destroyed activity.
        if (!isDestroyed) {
            val dialogConfig = ErrorDialogBuilder(title, message, buttonText, this, timedOut)
            CommonDialogBuilder(this, dialogConfig).create().show()
        }
    }

    /**
     * On error the caller gets RESULT_FIRST_USER and an "ERROR" extra holding the message,
     * otherwise RESULT_OK. setResult is called before finish so that the result reaches the
     * caller.
     */
    fun finishWithResult(error: String?, isError: Boolean) {

        if (isError)
            setResult(RESULT_FIRST_USER, Intent().putExtra("ERROR", error))
        else
            setResult(RESULT_OK)
        // lastUploadTime is stamped in onCreate, so this is the time spent on the screen. If it is
        // null, 0 is subtracted and the raw clock value is logged.
        val journeyTime = System.currentTimeMillis() - (viewModel.lastUploadTime ?: 0L)
        // recordingDuration is subtracted from the current time in the same way as lastUploadTime,
        // and null again yields the full clock value.
        val totalCaptureTime = System.currentTimeMillis() - (viewModel.recordingDuration ?: 0L)
        AnalyticsHelper.trackEventList(
            this,
            "kyc_selfie_indvision_record_event",
            viewModel.buildQueryParams(Pair("screen_closed", journeyTime.toString()))
        )
        AnalyticsHelper.trackAppHealth(
            this,
            "iv_screen_closed",
            mapOf(
                "journey_time" to journeyTime,
                "total_capture_time" to totalCaptureTime,
                "video_duration" to (viewModel.pageResponse?.config?.duration ?: 5).toString()
            )
        )
        finish()
    }

    /**
     * Only the "RECORDING" and "UPLOADING" statuses change the UI; any other status, or null,
     * leaves the views as they are.
     */
    fun updateStateUi(data: FooterData?, status: String?) {
        if (status == "RECORDING") {
            data?.title1.applyToTextView(binding.footerText)
            data?.button1?.primary?.title.applyToTextView(binding.countDown)
            binding.buttonImage.hide()
        } else if (status == "UPLOADING") {
            binding.errorMsg.hide()
            binding.countDown.hide()
            data?.title1.applyToTextView(binding.footerText)
            binding.buttonImage.bindImageUrlWithDefaults(data?.logo1)
            binding.uploadImage.bindImageUrlWithDefaults(data?.logo3)
            // The height is chosen from uploadImage's visibility as it stands after the bind call
            // above. A visible image lets the footer wrap its content; otherwise the image is
            // hidden and the footer is fixed at 188dp.
            val height =
                if (binding.uploadImage.visibility == View.VISIBLE) {
                    binding.uploadImage.show()
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.uploadImage.hide()
                    numberToDp(188F, this).toInt()
                }
            // The cast requires the footer view to sit in a ConstraintLayout. Assigning
            // layoutParams back is what makes the new height take effect.
            val params = (binding.footerView.layoutParams as ConstraintLayout.LayoutParams)
            params.height = height
            binding.footerView.layoutParams = params

        }
    }

    /**
     * Applies a validation result only when intentParams differs from the value last stored, so
     * repeated results with the same key do not re-tint or re-log. init resets the stored value to
     * "", so the first non-empty key after init is always applied.
     */
    fun applyScreenData(
        validationData: MlValidationData?,
        isFrameValidated: Boolean,
        intentParams: String
    ) {
        if (intentParams != viewModel.intentParams) {
            viewModel.intentParams = intentParams
            // The key string itself is sent as the app-health event name.
            AnalyticsHelper.trackAppHealth(this, intentParams)
            // The footer background and the donut track get the same colour, with transparent as
            // the default when the configured colour does not parse.
            binding.footerViewParent.background.setTint(
                parseColorOrDefault(
                    ContextCompat.getColor(this, R.color.transparent), validationData?.color
                )
            )
            val trackColor = parseColorOrDefault(
                ContextCompat.getColor(this, R.color.transparent), validationData?.color
            )
            binding.donutView.trackPaint.color = trackColor
            binding.donutView.invalidate()
            validationData?.title1.applyToTextView(binding.errorMsg)
            validationData?.title2.applyToTextView(binding.footerText)
            binding.errorIcon.bindImageUrlWithDefaults(validationData?.icon)
            // An optional check enables the button no matter how the frame validated. The 0.5
            // alpha goes unused there, because the enabled branch of setRecordButtonState sets
            // full opacity.
            if (validationData?.isOptional == true) setRecordButtonState(
                binding.recordButton, true, 0.5F
            )
            else setRecordButtonState(
                binding.recordButton, isFrameValidated, validationData?.buttonAlpha ?: 0.5F
            )
        }
    }

    /**
     * A disabled button pauses the button animation and takes the given alpha. An enabled button
     * plays the animation at alpha 1.0.
     */
    fun setRecordButtonState(cardView: MaterialCardView, isEnabled: Boolean, alpha: Float) {
        cardView.isEnabled = isEnabled
        cardView.alpha = if (!isEnabled) {
            binding.buttonImage.pauseAnimation()
            alpha
        } else {
            binding.buttonImage.playAnimation()
            1.0f
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: KycLivenessBinding

    /**
     * The same attributes object is changed and written back to the window in onCreate to apply
     * the brightness.
     */
    internal val windowParams by lazy { window?.attributes }
    internal var originalBrightness: Float? = null

    val cameraProvider by lazy { ContextHolder(this.applicationContext) }
    override fun shouldShowBackButton(): Boolean = false
    /**
     * Getting the view model through ViewModelProvider keeps the same instance across
     * configuration changes. The factory builds it from a LivelinessPresenterProvider for this
     * activity.
     */
    val viewModel: LivelinessCheckViewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory(LivelinessPresenterProvider(this)))[LivelinessCheckViewModel::class.java]
    }

    /**
     * Both are cancelled and cleared in onStop and onDestroy.
     */
    internal var countDownTimer: LivelinessCountDownTimer? = null
    internal var job: Job? = null


    companion object {
        const val DEFAULT_STATE_CODE = 0
    }

    /**
     * Resets the screen to its start state: button disabled, texts from startData, donut cleared,
     * stored key emptied. It then sizes the frame and either sets up face detection or starts the
     * camera with no activity argument.
     */
    fun init() {

        // defaults
        setRecordButtonState(binding.recordButton, false, 0.5F)
        binding.uploadImage.hide()

        //initialise UI
        val content = viewModel.pageResponse?.startData
        content?.title1.applyToTextView(binding.footerText)

        // Sizes come from the button image's configured dp size, defaulting to 80. Half of the
        // larger side is used as the corner radius, so a square image gives a round button; for
        // example, 80dp at density 2 gives 160px and a radius of 80px.
        val imgHeight = numberToDp(
            (content?.button1?.primary?.imgUrl?.height ?: 80).toFloat(), this
        )
        val imgWidth = numberToDp(
            (content?.button1?.primary?.imgUrl?.width ?: 80).toFloat(), this
        )
        val size = max(imgHeight, imgWidth) / 2
        binding.recordButton.radius = size

        binding.recordButton.layoutParams = binding.recordButton.layoutParams.apply {
            width = imgWidth.toIntOrDefault(80)
            height = imgHeight.toIntOrDefault(80)
        }

        binding.buttonImage.bindImageUrlWithDefaults(
            content?.button1?.primary?.imgUrl
        )
        binding.recordButton.show()
        binding.errorMsg.hide()

        //donut view
        binding.donutView.trackPaint.color = ContextCompat.getColor(binding.donutView.context, R.color.transparent)
        binding.donutView.sweepAngle = 0f
        binding.donutView.invalidate()

        viewModel.intentParams = ""

        //click listeners
        binding.recordButton.setOnClickListener(RecordButtonClickListener(this))

        //set camera view height according to camera dimensions
        val screenWidth = screenWidth(this).run {
            return@run if (this <= 0) 1 else this
        }
        // The result is a Float (Int pixels minus dp converted to a Float), so the ratio below
        // keeps its fraction.
        val screenHeight = resources.displayMetrics.heightPixels - numberToDp(196f, this)
        // The frame height keeps the screen's aspect ratio. For example, 2400px minus 196dp at
        // density 3 (588px) is 1812; 1812 / 1080 ≈ 1.678, and with a frameWidth of 480 the frame
        // height is about 805.
        val cameraContainerHeight =
            (screenHeight / screenWidth) * viewModel.frameWidth
        viewModel.frameHeight = cameraContainerHeight.toIntOrDefault(0)

        //on device validation : use ML Kit
        if (viewModel.pageResponse?.config?.onDeviceMLSupport == true && viewModel.pageResponse?.config?.mlValidationConfig != null && !viewModel.isPaused) {
            val resultHandler = CheckResultHandler(this)
            val threshold = viewModel.pageResponse?.config?.mlValidationConfig?.features?.faceDetection?.faceToFaceRatio
            val failThreshold = viewModel.pageResponse?.config?.mlValidationConfig?.acceptableFailureCount
            // The limiter takes the face-ratio threshold and the allowed failure count. The
            // previous holder's detector is closed before it is replaced, so that only one
            // detector stays open.
            val holder = FaceDetectionLimiter(threshold, this, failThreshold)
            faceDetectorHolder?.detector?.close()
            faceDetectorHolder = holder
            val onFaceDetectionCompleteListener = resultHandler
            val onInitFailure = MlInitFailureHandler(resultHandler, this)
            // If the holder's activity reference yields nothing, the code falls through to the
            // failure handler with "empty context".
            val activity = holder.activityRef?.get()
            if (activity != null) {
                try {
                    activity.showProgress()
                    holder.detector?.close()
                    // The minimum face size is 0.3 when no face-to-face ratio is configured.
                    val minFaceSize = holder.threshold ?: 0.3F
                    holder.detector = FaceDetectorProvider.getClient(FaceDetectorSettings(2, 2, 2, minFaceSize))
                    // The module check's completion goes to DetectorTaskListener, which is given
                    // both the success and the failure handler. The return stops the code from
                    // reaching the "empty context" failure below.
                    OptionalModuleChecker(activity).check(holder.detector)
                        .addOnCompleteListener(
                            DetectorTaskListener(activity, onFaceDetectionCompleteListener, onInitFailure)
                        )
                    return
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(Exception("Face Detector Init Error -- $e"))
                    activity.hideProgress()
                    onInitFailure.invoke(e.toString())
                    return
                }
            }
            onInitFailure.invoke("empty context")
        }
        else startCamera(null)
    }


    internal var faceDetectorHolder: FaceDetectionLimiter? = null

    internal val cameraController by lazy { LivenessCameraController(context = this, lifecycleOwner = this) }

    private var frameCount: Int = 0


    /**
     * A null activity (as passed by init) sets hasActivity to false for CameraOpenedAction.
     * Without the CAMERA permission, a mandatory request is made with a callback carrying the same
     * camera arguments so that the camera can start after the grant. Both branches log the
     * permission status, "triggered" or "exists", to both analytics channels.
     */
    fun startCamera(activity: LivelinessCheckActivity?) {
        val hasActivity = activity != null
        val controller = cameraController
        val frameHeight = viewModel.frameHeight
        val frameWidth = viewModel.frameWidth
        val cameraPreview = binding.cameraPreview
        val onCameraOpened = CameraOpenedAction(this, hasActivity)
        val onCameraInitFailed = CameraInitFailedAction(this)
        val onPermissionResult = CameraPermissionResultAction(this)
        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        val context = controller.context
        val source = controller.source
        if (context.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            val permissionRequester = PermissionRequester()
            val permissionCallback = CameraPermissionCallback(
                controller, frameHeight, frameWidth, cameraPreview, cameraSelector,
                onCameraOpened, onCameraInitFailed, activity, onPermissionResult
            )
            AnalyticsHelper.trackAppHealth(
                context, "camera_permission", mapOf("source" to source, "status" to "triggered")
            )
            AnalyticsHelper.trackEvent(context, "camera_permission", "source" to source, "status" to "triggered")
            permissionRequester.requestPermissions(
                this, "", permissionCallback, *arrayOf("android.permission.CAMERA"),
                isMandatory = true, positiveButtonText = "Grant Permission"
            )
        } else {
            AnalyticsHelper.trackAppHealth(
                context, "camera_permission", mapOf("source" to source, "status" to "exists")
            )
            AnalyticsHelper.trackEvent(context, "camera_permission", "source" to source, "status" to "exists")
            controller.startCamera(
                frameHeight, frameWidth, cameraPreview, cameraSelector,
                onCameraOpened, onCameraInitFailed, activity
            )
        }
    }

    /**
     * Processes frames whose count is a multiple of the configured limit (5 by default: frames 0,
     * 5, 10, …) and closes every other frame straight away. Each ImageProxy has to be closed, or
     * handed to a listener that owns it, before CameraX delivers further frames to the analyzer.
     */
    @kotlin.OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        // only every n-th frame is passed to the face detector
        if (frameCount % (viewModel.pageResponse?.config?.getMlValidationLimit()
                ?: 5) == 0) {
            val holder = faceDetectorHolder
            if (holder != null) {
                val onDetectionResult = ValidationResultHandler(this)
                val onFailure = FrameAnalysisFailureHandler(this)
                try {
                    val mediaImage = image.image
                    // When a detection task is created, the image goes to
                    // FaceDetectionCompleteListener together with the holder, so it is not closed
                    // here.
                    val task = if (mediaImage != null) {
                        holder.detector?.process(mediaImage, image.imageInfo.rotationDegrees)
                            ?.addOnCompleteListener(
                                FaceDetectionCompleteListener(onDetectionResult, holder, onFailure, image)
                            )
                    } else null
                    // No task means there was no media image or no detector. The frame is closed
                    // and counted as a failed attempt with "empty image".
                    if (task == null) {
                        image.close()
                        holder.reportAttempt(onFailure, "empty image")
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(Exception("Face Detector Detection Error -- $e"))
                    image.close()
                    holder.reportAttempt(onFailure, e.toString())
                }
            }
        }
        else image.close()
        // The counter wraps at 1000 so that it stays bounded; with a limit that does not divide
        // 1000, such as 3, frames 999 and 0 are both processed back to back.
        frameCount = (frameCount + 1) % 1000

    }

    fun onFaceDetectionReset() = Unit

    /**
     * The order matters: the binding is inflated before any view is used, the window is set to
     * full brightness after the original value is saved, and lastUploadTime is stamped for
     * finishWithResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KycLivenessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        originalBrightness = windowParams?.screenBrightness
        windowParams?.screenBrightness = 1.0F
        window?.attributes = windowParams
        viewModel.lastUploadTime = System.currentTimeMillis()
        //window update
        updateStatusBarColor(this, "#FFFFFF", R.color.indcolors_ind_white, false)

        //validate init data
        val intentData =
            intent.getStringExtra("SELFIE_INIT_DATA")
        // The intent data is validated in viewModelScope, so the work survives configuration
        // changes. A missing "SELFIE_INIT_DATA" extra is passed as "".
        viewModel.viewModelScope.launch {
            ValidateIntentParamsCoroutine(intentData ?: "", viewModel)()
        }

        // UI state changes are delivered to RecordStateObserver only while this activity's
        // lifecycle is active.
        viewModel.uiState.observe(this, Observer(RecordStateObserver(this)))
    }

    override fun onStart() {
        super.onStart()
        AnalyticsHelper.trackAppHealth(this, "iv_screen_foregrounded")
        // init re-runs on each return to the foreground unless the view model reports recording in
        // progress or isFirstFrame.
        if (!viewModel.isRecording && !viewModel.isFirstFrame) init()
    }

    /**
     * Stopping cancels the countdown and job and unbinds all camera use cases, so the camera is
     * released while the screen is in the background; onStart rebuilds the setup through init.
     */
    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        job?.cancel()
        cameraController.cameraProvider?.unbindAll()
        AnalyticsHelper.trackAppHealth(this, "iv_screen_backgrounded")
        super.onStop()
    }

    /**
     * Destruction repeats the onStop cleanup and also closes the face detector.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        job?.cancel()
        cameraController.cameraProvider?.unbindAll()
        faceDetectorHolder?.detector?.close()
        super.onDestroy()
    }

}
