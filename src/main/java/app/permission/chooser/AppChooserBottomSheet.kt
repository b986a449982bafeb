/*
 * Shows a bottom sheet that lists camera, gallery and file sources for an upload, one row per
 * entry in the Permission list passed in the arguments. Tapping a row asks PermissionRequester for
 * a runtime permission, with permissionListener as the callback. When the permission is granted,
 * EasyImage opens the matching picker. onActivityResult then passes the first picked file to
 * resultCallback and closes the sheet. When it is denied, resultCallback.error is called and the
 * sheet closes. binding is set in onCreateView and must exist before onViewCreated and
 * addAppOption dereference it.
 */
package app.permission.chooser

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.BaseBottomSheetFragment
import app.common.format.loadImageDrawable
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.ui.binding.ImageRowBinding
import `in`.raltanex.R
import analytics.AnalyticsHelper
import com.raltanex.common.indwidget.kycwidgets.config.Permission
import com.karumi.dexter.MultiplePermissionsReport
import crash.CrashReporter
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaSource
import kyc.upload.UploadListener
import kyc.upload.UploadSource
import pl.aprilapps.easyphotopicker.MediaFile
import app.viewutil.ChildViewFinder
import androidx.core.content.ContextCompat

class AppChooserBottomSheet : BaseBottomSheetFragment() {

    companion object {
        /**
         * Event name logged when a source row is tapped, before any permission result is known.
         */
        private const val KYC_PERMISSION_POPUP_VIEWED = "kyc_permission_popup_viewed"
        /**
         * Event name logged when the permission result arrives, with a status of granted or
         * denied.
         */
        private const val KYC_PERMISSION_POPUP_CLICKED = "kyc_permission_popup_clicked"
    }
    
    /**
     * Read once, on first access. A missing bundle or key gives an empty list, which leaves the
     * sheet with no rows.
     */
    private val permissions: List<Permission> by lazy {
        arguments?.getParcelableArrayList<Permission>("permission") ?: emptyList()
    }

    private val permissionHelper by lazy { PermissionRequester() }
    /**
     * Stays null until onCreateView succeeds. Later uses dereference it with !!, so addAppOption
     * throws if called before the view exists.
     */
    private var binding: ImageRowBinding? = null
    /**
     * May stay null. Each call on it uses ?., so picked files and errors are then dropped.
     */
    var resultCallback: UploadListener? = null

    /** resultCallback, under the name UploadManager sets it by. */
    var listener: UploadListener?
        get() = resultCallback
        set(value) { resultCallback = value }

    /**
     * Null if the fragment has no context on first access. Because lazy caches that null, every
     * later picker call is skipped for the fragment's lifetime. Only one file can be picked.
     */
    private val mediaPicker: EasyImage? by lazy {
        context?.let {
            EasyImage.Builder(it)
                .allowMultiple(false)
                .setCopyImagesToPublicGalleryFolder(false)
                .build()
        }
    }

    /**
     * Chooses the picker by comparing the granted type string with the three UploadSource types.
     * Any other type launches nothing but is still logged.
     */
    private val permissionListener: PermissionCallback = object : PermissionCallback {
        override fun onPermissionGranted(permissionType: String?) {
            when {
                permissionType == UploadSource.CAMERA.type ->
                    try {
                        mediaPicker?.openCameraForImage(this@AppChooserBottomSheet)
                    } catch (e: ActivityNotFoundException) {
                        CrashReporter.getInstance().recordException(
                            ActivityNotFoundException("No application found to handle camera option -- $e")
                        )
                        showFragmentToast(getString(R.string.intent_chooser_error), 1)
                    }

                permissionType == UploadSource.GALLERY.type ->
                    try {
                        mediaPicker?.openGallery(this@AppChooserBottomSheet)
                    } catch (e: ActivityNotFoundException) {
                        CrashReporter.getInstance().recordException(
                            ActivityNotFoundException("No application found to handle gallery option -- $e")
                        )
                        showFragmentToast(getString(R.string.intent_chooser_error), 1)
                    }

                permissionType == UploadSource.FILE_MANAGER.type ->
                    try {
                        mediaPicker?.openDocuments(this@AppChooserBottomSheet)
                    } catch (e: ActivityNotFoundException) {
                        CrashReporter.getInstance().recordException(
                            ActivityNotFoundException("No application found to handle files option -- $e")
                        )
                        showFragmentToast(getString(R.string.intent_chooser_error), 1)
                    }
            }
            // Logged after every launch attempt, including failed ones. A null type is logged as
            // an empty string.
            AnalyticsHelper.trackFragmentEvent(
                    this@AppChooserBottomSheet,
                    KYC_PERMISSION_POPUP_CLICKED,
                    "type" to permissionType.orEmpty(),
                    "status" to "granted"
                )
        }

        override fun onPermissionDenied(
            permissionType: String?,
            isPermanentlyDenied: Boolean
        ) {
            // The caller learns which source was refused before the sheet closes.
            resultCallback?.error(permissionType)
            AnalyticsHelper.trackFragmentEvent(
                    this@AppChooserBottomSheet,
                    KYC_PERMISSION_POPUP_CLICKED,
                    "type" to permissionType.orEmpty(),
                    "status" to "denied",
                    "isPermanentlyDenied" to isPermanentlyDenied,
                )
            // The state-loss variant avoids an exception if the denial arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }

        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            isRationale: Boolean
        ) {

        }
    }

    /**
     * permissionName is lowercased into the prompt text, so a name of "CAMERA" reads "camera
     * access". permissionType is passed on as permissionKey. Every caller here passes
     * permission.name for both.
     */
    private fun showPermissionRationale(permissionName: String?, permissionType: String?, permission: String) {
        // With no attached activity nothing is requested, and the tap has no visible effect.
        activity?.let { act ->
            permissionHelper.requestPermissions(
                act,
                "Kindly provide ${permissionName?.lowercase()} access to Brightfund app to proceed further.",
                permissionListener,
                permission,
                permissionKey = permissionType
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled picker, only closes the sheet and never
        // notifies resultCallback.
        if (resultCode == Activity.RESULT_OK) {
            // If the activity is gone, the return exits onActivityResult before the result is
            // handled, and the sheet stays open.
            mediaPicker?.handleActivityResult(requestCode, resultCode, data,
                activity ?: return, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // Only the first file is forwarded, since the picker was built with
                        // allowMultiple(false).
                        resultCallback?.onFileReady(imageFiles[0].file)
                        dismiss()
                    }

                })
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment itself.
        val layout = inflater.inflate(R.layout.bottomsheet_app_chooser, container, false)
        // Binds the required child views; a missing one fails with its resource name
        var missingId = R.id.apps_parent
        val appsParent = ChildViewFinder.findChildViewById<LinearLayout>(layout, R.id.apps_parent)
        if (appsParent != null) {
            // missingId is updated before each lookup, so the exception below names the first view
            // that was not found.
            missingId = R.id.iv_cross
            val ivCross = ChildViewFinder.findChildViewById<AppCompatImageView>(layout, R.id.iv_cross)
            if (ivCross != null) {
                // Assumes the layout root is a ConstraintLayout; any other root type throws
                // ClassCastException here.
                val root = layout as ConstraintLayout
                binding = ImageRowBinding(root, appsParent, ivCross)
                return root
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Existing rows are removed first, so a recreated view does not show each option twice.
        binding!!.ivCross.setOnClickListener(CrossClickListener(this))
        binding!!.appsParent.removeAllViews()

        // Rows follow the order of the arguments list. A repeated name adds a repeated row, and a
        // name matching no UploadSource type adds none.
        permissions.forEach {permission ->
            when {
                permission.name == UploadSource.CAMERA.type -> addAppOption(
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_camera) },
                    "Camera"
                ) {
                    // Logged as soon as the row is tapped, whatever the later permission outcome.
                    showPermissionRationale(permission.name, permission.name, Manifest.permission.CAMERA)
                    AnalyticsHelper.trackFragmentEvent(
                        this@AppChooserBottomSheet,
                        KYC_PERMISSION_POPUP_VIEWED,
                        "type" to Manifest.permission.CAMERA,
                        "status" to "triggered"
                    )
                }

                permission.name == UploadSource.GALLERY.type -> addAppOption(
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_gallery) },
                    "Gallery"
                ) {
                    // The permission requested is the first entry of
                    // UploadSource.GALLERY.permissions, and the same string is logged as the type.
                    showPermissionRationale(permission.name, permission.name, UploadSource.GALLERY.permissions[0])
                    AnalyticsHelper.trackFragmentEvent(
                        this@AppChooserBottomSheet,
                        KYC_PERMISSION_POPUP_VIEWED,
                        "type" to UploadSource.GALLERY.permissions[0],
                        "status" to "triggered"
                    )
                }

                permission.name == UploadSource.FILE_MANAGER.type -> addAppOption(
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_files) },
                    "Files"
                ) {
                    showPermissionRationale(permission.name,permission.name, UploadSource.GALLERY.permissions[0])
                    AnalyticsHelper.trackFragmentEvent(
                        this@AppChooserBottomSheet,
                        KYC_PERMISSION_POPUP_VIEWED,
                        "type" to UploadSource.GALLERY.permissions[0],
                        "status" to "triggered"
                    )
                }
            }
        }
    }

    /**
     * Inflates one option row into appsParent, sets its icon and label, and runs function on a
     * debounced tap. It needs binding, so it can only be called after onCreateView.
     */
    fun addAppOption(drawable: Drawable?, appName: String?, function: () -> Unit) {
        val inflater = LayoutInflater.from(binding!!.appsParent.context)
        val view = inflater.inflate(R.layout.view_app_chooser, binding!!.appsParent, false)
        var missingId = R.id.iv_image
        val image = ChildViewFinder.findChildViewById<AppCompatImageView>(view, R.id.iv_image)
        if (image != null) {
            missingId = R.id.tv_app_name
            val appNameTextView = ChildViewFinder.findChildViewById<TextView>(view, R.id.tv_app_name)
            if (appNameTextView != null) {
                val root = view as ConstraintLayout
                // A null drawable is passed through to loadImageDrawable unchanged.
                image.loadImageDrawable(drawable)
                appNameTextView.text = appName

                // The 500 passed to the debouncer keeps rapid repeat taps from starting several
                // permission requests.
                root.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        function()
                    }
                })
                // The row was inflated without being attached, so it is added here explicitly.
                binding!!.appsParent.addView(root)
                return
            }
        }
        // Reached only when a lookup failed. The message carries the resource name of the missing
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
