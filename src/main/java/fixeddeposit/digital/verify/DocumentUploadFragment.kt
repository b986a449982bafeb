/*
 * Screen for uploading the front and back of a document. A granted permission callback records
 * which side is wanted in pendingImageView and opens the image picker. The result then comes back
 * through onActivityResult, which reads that field to pick the matching branch and compress the
 * first returned file into the cache. The view model is shared with the host activity, and the
 * user detail and lead id come from the fragment arguments.
 */
package fixeddeposit.digital.verify

import analytics.trackFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.a_2
import android.view.View
import androidx.fragment.app.activityViewModels
import app.actions.BaseFeatureFragment
import app.image2.ImageCompressor
import app.permission.PermissionCallback
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.digital.FdDigitalViewModel
import imagepicker.ImageConfig
import pl.aprilapps.easyphotopicker.MediaSource
import pl.aprilapps.easyphotopicker.MediaFile

internal class DocumentUploadFragment : BaseFeatureFragment() {

    companion object {
        const val DEFAULT_INT = 0
    }
    override var screenName: String = "FD_Document"

    /**
     * Scoped to the host activity, so every fragment in it shares one FdDigitalViewModel, and the
     * factory is used only when none exists yet.
     */
    private val viewModel by activityViewModels<FdDigitalViewModel> {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }

    private val userDetail: FdDigitalUserDetail? by lazy {
        // Returns null when the arguments or the "data" entry are missing.
        arguments?.getParcelable("data")
    }

    private val leadId by lazy {
        // Bundle.getInt gives 0 if the key is absent, and null results only when there are no
        // arguments.
        arguments?.getInt("leadId")
    }

    /**
     * Holds "ivAddFront" or "ivAddBack" from the last granted permission and is read back when the
     * picker result arrives.
     */
    private var pendingImageView: String? = null

    private val imagePicker: ImageConfig? by lazy {
        // Lazy caches whatever it first gets, so a null from a missing context stays null for this
        // instance.
        context?.let {
            ImageConfig.Builder(it).showCameraOption(false).showGalleryOption(false).build()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and a detached fragment returns early through the activity
        // check.
        if (resultCode == Activity.RESULT_OK) {
            imagePicker?.handleActivityResult(requestCode, resultCode, data, activity ?: return, object : a_2 {
                override fun B(files: Array<MediaFile>, source: MediaSource) {
                    // String?.equals treats a null tag as unequal to both names, so neither branch
                    // runs when nothing is pending.
                    when {
                        pendingImageView.equals(
                            "ivAddFront", ignoreCase = false
                        ) -> {
                            // Only the first returned file is used, and an empty array gives null,
                            // so compression is skipped.
                            val file = files.getOrNull(DEFAULT_INT)?.file
                            if (file != null) {
                                ImageCompressor.compressToCacheFile(file, requireContext())
                            }
                            throw NullPointerException()
                        }
                        pendingImageView.equals(
                            "ivAddBack", ignoreCase = false
                        ) -> {
                            val file = files.getOrNull(DEFAULT_INT)?.file
                            if (file != null) {
                                ImageCompressor.compressToCacheFile(file, requireContext())
                            }
                            throw NullPointerException()
                        }
                    }
                }
            })
        }
    }

    private val addFrontClick =
        object : PermissionCallback {
            override fun onPermissionGranted(permission: String?) {
                // The tag must be set before opening the picker, because the result handler reads
                // it to choose the front branch.
                pendingImageView = "ivAddFront"
                imagePicker?.openPicker(this@DocumentUploadFragment)
            }

            // A denial does nothing: no picker opens and the pending tag keeps its old value.
            override fun onPermissionDenied(permission: String?, isDeniedPermanently: Boolean) {}
            override fun onMultiplePermissionsResult(multiplePermissionsReport: MultiplePermissionsReport, isDeniedPermanently: Boolean) {}
        }

    private val addBackClick =
        object : PermissionCallback {
            override fun onPermissionGranted(permission: String?) {
                pendingImageView = "ivAddBack"
                imagePicker?.openPicker(this@DocumentUploadFragment)
            }

            override fun onPermissionDenied(permission: String?, isDeniedPermanently: Boolean) {}
            override fun onMultiplePermissionsResult(multiplePermissionsReport: MultiplePermissionsReport, isDeniedPermanently: Boolean) {}
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing detail or field is sent to analytics as an empty string.
        val flow = userDetail?.flow ?: ""
        val cin = userDetail?.cin ?: ""
        trackFragment("fixeddeposit_documentupload_page_loaded", Pair("Flow", flow), Pair("CIN", cin))
    }
}
