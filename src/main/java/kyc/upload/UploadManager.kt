/*
 * Lets the user pick an image through an app-chooser bottom sheet, then crops, compresses and
 * size-checks it before reporting a CropResult. showBottomSheet makes this object the sheet's
 * listener, and the sheet hands back a file through onFileReady or a permission failure through
 * error. onFileReady launches a uCrop screen. Its one-shot result callback passes the cropped file
 * through performLossyCompression and then compressToLimit, which delivers Success or Error to
 * onResult on the main thread.
 */
package kyc.upload

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import android.os.Bundle
import analytics.AnalyticsHelper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.permission.chooser.AppChooserBottomSheet
import com.raltanex.common.indwidget.kycwidgets.config.Permission
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import `in`.raltanex.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.format.randomUuid
import app.widget2.SizeValidation

/**
 * With a null activity, showBottomSheet and onFileReady do nothing, and performLossyCompression
 * returns null.
 */
class UploadManager(
    val activity: FragmentActivity?,
    val permissions: List<Permission>?,
    val onResult: (CropResult) -> Unit,
    val settings: SizeValidation?,
) : UploadListener {

    /**
     * A picker that runs onPicked once a picture passes the size check, and shows the size error's
     * text as a toast when it does not.
     */
    constructor(
        activity: FragmentActivity?,
        permissions: List<Permission>?,
        onPicked: () -> Unit,
        settings: SizeValidation?,
    ) : this(activity, permissions, { result: CropResult ->
        when (result) {
            is CropResult.Success -> onPicked()
            is CropResult.Error -> result.errorMessage?.text?.let { text ->
                activity?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
            }
        }
    }, settings)

    /** Opens the picker, as showBottomSheet. */
    fun start() = showBottomSheet()

    override fun onFileReady(file: File) {
        // With no activity, nothing is launched and onResult is not called.
        if (activity == null) return

        val imageUri = Uri.fromFile(file)

        val uCropOptions = UCrop.Options().apply {
            // White colours the crop frame, grid and toolbar widgets.
            val primaryColor = ContextCompat.getColor(activity, android.R.color.white)

            // Other configs
            setFreeStyleCropEnabled(true)
            setCropFrameColor(primaryColor)
            setCropGridColor(primaryColor)
            setAllowedGestures(
                UCropActivity.ALL,
                UCropActivity.ALL,
                UCropActivity.ALL
            )

            //Custom Ui configuration
            setHideBottomControls(true)
            setToolbarWidgetColor(primaryColor)
            setStatusBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.indcolors_ind_black
                )
            )
            setToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorPrimary
                )
            )
        }

        AnalyticsHelper.trackAppHealth(
            context = activity,
            eventName = "crop_started"
        )

        // Source and destination are the same URI, so the crop is written over the picked file.
        val intent = UCrop.of(imageUri, imageUri)
            .withAspectRatio(3f, 2f)
            .withOptions(uCropOptions)
            .getIntent(activity)
        // The callback is built before the launcher exists, so it reads the launcher through this
        // holder, which is filled in below before launch.
        val cropLauncherRef = Ref.ObjectRef<ActivityResultLauncher<Intent>?>()
        // Registering on the registry without a lifecycle owner leaves unregistering to this code.
        // The callback unregisters on its first result, so each crop gets a single-use launcher
        // under a randomUuid key.
        val cropLauncher = activity.activityResultRegistry.register(
            randomUuid(),
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result ->
                cropLauncherRef.element?.unregister()
                // If the crop is cancelled or gives no output, croppedFile is null,
                // performLossyCompression returns null, and compressToLimit reports Error.
                val croppedFile = result.data?.let { UCrop.getOutput(it) }?.path
                    ?.let { File(it) }
                // Runs in the activity's lifecycleScope, so if the activity is destroyed first,
                // the work is cancelled and onResult is never called.
                activity.lifecycleScope.launch {
                    compressToLimit(performLossyCompression(croppedFile))
                }
            }
        )
        cropLauncherRef.element = cropLauncher
        cropLauncher.launch(intent)
    }

    // Sizes are compared in kilobytes; without settings the limit is 5000 KB.
    suspend fun compressToLimit(file: File?) {
        if (file == null || !file.exists()) {
            // A missing file gets the same settings error as an oversized one, and that error may
            // be null.
            withContext(Dispatchers.Main) { onResult(CropResult.Error(settings?.error)) }
            return
        }
        // Integer division floors bytes to kilobytes. For example, 5,000,999 bytes gives 5000,
        // which is not below 5000, so the result is Error; 4,999,999 bytes gives 4999, so the
        // result is Success.
        if (file.length()/1000 < (settings?.value ?: 5000L)) {
            withContext(Dispatchers.Main) {
                onResult(CropResult.Success(file))
            }
        } else {
            withContext(Dispatchers.Main) {
                onResult(CropResult.Error(settings?.error))
            }
        }
    }

    /**
     * Returns the compressed copy of the File it was given, or null when that file is missing or
     * there is no activity.
     */
    suspend fun performLossyCompression(file: File?): File? {
        if (file == null || !file.exists()) return null

        activity ?: return null

        val compressedFile = Compressor.compress(activity, file) {
            default(format = Bitmap.CompressFormat.JPEG, quality = 90)
        }

        return compressedFile

    }

    suspend fun performLossLessCompression(file: File?): File? {
        if (file == null || !file.exists() || activity == null) return null

        var result: File = file
        // Two PNG passes, each run on the previous pass's output.
        for (i in 1..2) {
            result = Compressor.compress(activity, result) {
                default(format = Bitmap.CompressFormat.PNG)
            }
        }

        return result
    }

    fun showBottomSheet() {
        activity?.let {
            val bundle = Bundle()
            // A null permissions list becomes an empty one, so the sheet always gets the
            // permission argument.
            bundle.putParcelableArrayList("permission", ArrayList(permissions ?: emptyList()))
            val bottomSheet = AppChooserBottomSheet()
            bottomSheet.arguments = bundle
            // Lets the sheet call back onFileReady or error on this manager.
            bottomSheet.listener = this
            bottomSheet.show(it.supportFragmentManager, "AppChooserBottomSheet")
        }
    }

    override fun error(type: String?) {
        // Matches type against permission names case-sensitively and takes the first hit; with no
        // match or no permissions, onResult is not called.
        permissions?.firstOrNull { it.name.equals(type, ignoreCase = false) }
            ?.let {
                onResult(CropResult.Error(it.error))
            }
    }
}
