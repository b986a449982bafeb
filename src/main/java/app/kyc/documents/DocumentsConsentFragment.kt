/*
 * Runs the documents-and-consent step: the fragment inflates its layout, checks that each required
 * child view exists and builds a binding from them, then watches the shared onboarding view
 * model's document status to decide whether a PAN image still has to be picked. Tapping the PAN
 * panel asks for gallery and camera permissions. Once granted, the chooser opens, and the picked
 * file comes back through onActivityResult, which compresses it into selectedPanFile. The continue
 * button needs the agreement checkbox, then submits with that file, submits without one, or shows
 * a toast. The binding exists only between onCreateView and onDestroyView.
 */
package app.kyc.documents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.a_2
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.UploadDocumentStatus
import com.karumi.dexter.MultiplePermissionsReport
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.common.format.openCustomTab
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.LifecycleViewsHelper
import app.databinding2.DocumentsConsentBinding
import app.image2.ImageCompressor
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import `in`.raltanex.R
import imagepicker.ImageConfig
import pl.aprilapps.easyphotopicker.MediaSource
import kotlinx.coroutines.launch
import kyc.upload.UploadSource
import pl.aprilapps.easyphotopicker.MediaFile
import scopes.homeScope
import app.viewutil.ViewFinder as ChildViewLookup
import java.io.File

class DocumentsConsentFragment: BaseFeatureFragment() {


    /**
     * Compressed copy of the picked PAN image. It is null when nothing was picked or after the
     * delete icon is tapped, and it is the image the continue button submits.
     */
    private var selectedPanFile: File? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below relies on running
     * while the view exists.
     */
    private var binding: DocumentsConsentBinding? = null
    /**
     * Stays true until the document status holds a PC doc with boVerified 0 or 1. It gates both
     * opening the chooser and whether continue needs a picked file.
     */
    private var panUploadRequired: Boolean = true
    override var screenName: String = "InvestmentsUSStockDocumentsAndConsent"

    companion object {
        /**
         * Only the first picked file and the first gallery permission are ever used.
         */
        private const val FIRST_INDEX = 0

    }

    /**
     * Scoped to the activity, so this instance and its documentStatus are shared with other
     * fragments of the same activity.
     */
    val viewModel : TordaRiaOnBoardingViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    //SPANNABLE STRING TO OPEN TNC
    private val disclosureSpan = object : ClickableSpan() {
        // Does nothing once the fragment has no context.
        override fun onClick(widget: View) {
            context?.let { openCustomTab(it,"https://apps.tordaria.com/disclosures") }
        }
    }


    /**
     * Built on first read with single selection and the camera preference option off. If first
     * read while context is null it stays null, because lazy caches that result.
     */
    private val dialogHolder: ImageConfig? by lazy {
        context?.let {
            val builder = ImageConfig.Builder(it)
            builder.allowMultiple = false
            builder.enableCameraPreferenceOption = false
            builder.build()
        }
    }

    private val permissionListener = object : PermissionCallback {

        // A single denied permission shows nothing; only the multi-permission report below builds
        // a toast.
        override fun onPermissionDenied(
            permissionName: String?,
            permanentlyDenied: Boolean
        ) {
        }

        override fun onMultiplePermissionsResult(
            permissionsDeniedReport: MultiplePermissionsReport,
            permanentlyDenied: Boolean
        ) {
            // Joins the denied names into one toast, e.g. android.permission.READ_EXTERNAL_STORAGE
            // and android.permission.CAMERA give "Permissions denied: READ EXTERNAL STORAGE CAMERA
            // ".
            val permissionsDeniedList =
                permissionsDeniedReport.deniedPermissionResponses?.map { it.permissionName }
            var allPermissionsText = "Permissions denied: "
            permissionsDeniedList?.forEach { permission ->
                allPermissionsText += permission.replace(
                    "android.permission.",
                    ""
                ).replace("_", " ") + " "
            }
            showFragmentToast(allPermissionsText, Toast.LENGTH_SHORT)
        }

        // Opening the chooser here is what later brings the picked image into onActivityResult.
        override fun onPermissionGranted(permissionName: String?) {
            dialogHolder?.openChooser(this@DocumentsConsentFragment)
        }
    }

    /**
     * Only RESULT_OK results reach dialogHolder, so a cancelled pick leaves the current selection
     * untouched; with no activity the method returns before handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            if (resultCode == Activity.RESULT_OK) {
                dialogHolder?.handleActivityResult(requestCode, resultCode, data, activity ?: return, object : a_2 {
                    override fun B(files: Array<MediaFile>, source: MediaSource) {
                        // Takes the first file and compresses it at quality 30 into a cache file
                        // with the same name. An empty array leaves selectedPanFile null. With no
                        // activity, the return leaves this callback before the field or the views
                        // change.
                        selectedPanFile = files.getOrNull(FIRST_INDEX)
                            ?.file
                            ?.let {
                                ImageCompressor.compressToCacheFile(it,
                                    this@DocumentsConsentFragment.activity ?: return,
                                    files.getOrNull(FIRST_INDEX)?.file?.name,
                                    quality = 30
                                )
                            }
                        // Shows the selected row with a fixed label; the delete icon hides it
                        // again.
                        binding!!.uploadLayout.visibility = View.VISIBLE
                        binding!!.fileSelectedValue.text = "PAN card"
                    }
                })
                }
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the root must be a NestedScrollView or the cast throws.
        val view: View = inflater.inflate(R.layout.fragment_documents_consent,container,false)
        val root = view as NestedScrollView
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.checkboxDWAgreement
        val checkboxDWAgreement = ChildViewLookup.findChildView(view, R.id.checkboxDWAgreement) as CheckBox?
        if (checkboxDWAgreement != null) {
            missingId = R.id.continueButton
            val continueButton = ChildViewLookup.findChildView(view, R.id.continueButton) as MaterialButton?
            if (continueButton != null) {
                missingId = R.id.deletePanProof
                val deletePanProof = ChildViewLookup.findChildView(view, R.id.deletePanProof) as ImageView?
                if (deletePanProof != null) {
                    missingId = R.id.fileSelectedValue
                    val fileSelectedValue = ChildViewLookup.findChildView(view, R.id.fileSelectedValue) as TextView?
                    if (fileSelectedValue != null) {
                        missingId = R.id.idProofTitle
                        // idProofTitle and kycUploadPanCard are only checked for presence; the
                        // binding does not take them.
                        if ((ChildViewLookup.findChildView(view, R.id.idProofTitle) as TextView?) != null) {
                            missingId = R.id.imagePanUpload
                            val imagePanUpload = ChildViewLookup.findChildView(view, R.id.imagePanUpload) as ImageView?
                            if (imagePanUpload != null) {
                                missingId = R.id.kycUploadPanCard
                                if ((ChildViewLookup.findChildView(view, R.id.kycUploadPanCard) as CardView?) != null) {
                                    missingId = R.id.mainScrollLayout
                                    val mainScrollLayout = ChildViewLookup.findChildView(view, R.id.mainScrollLayout) as LinearLayout?
                                    if (mainScrollLayout != null) {
                                        missingId = R.id.panLayout
                                        val panLayout = ChildViewLookup.findChildView(view, R.id.panLayout) as LinearLayout?
                                        if (panLayout != null) {
                                            missingId = R.id.privacyText
                                            val privacyText = ChildViewLookup.findChildView(view, R.id.privacyText) as TextView?
                                            if (privacyText != null) {
                                                missingId = R.id.textPanAcceptedFormats
                                                val textPanAcceptedFormats = ChildViewLookup.findChildView(view, R.id.textPanAcceptedFormats) as TextView?
                                                if (textPanAcceptedFormats != null) {
                                                    missingId = R.id.textPanMaxSize
                                                    val textPanMaxSize = ChildViewLookup.findChildView(view, R.id.textPanMaxSize) as TextView?
                                                    if (textPanMaxSize != null) {
                                                        missingId = R.id.textPanTitle
                                                        val textPanTitle = ChildViewLookup.findChildView(view, R.id.textPanTitle) as TextView?
                                                        if (textPanTitle != null) {
                                                            missingId = R.id.uploadLayout
                                                            val uploadLayout = ChildViewLookup.findChildView(view, R.id.uploadLayout) as LinearLayout?
                                                            if (uploadLayout != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the binding takes the root and twelve of those
                                                                // views.
                                                                this.binding = DocumentsConsentBinding(root, checkboxDWAgreement, continueButton,
                                                                    deletePanProof, fileSelectedValue, imagePanUpload, mainScrollLayout,
                                                                    panLayout, privacyText, textPanAcceptedFormats, textPanMaxSize,
                                                                    textPanTitle, uploadLayout)
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null, e.g. a layout lacking panLayout
        // reports panLayout even though the views after it were never checked.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references with the view; any binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop with the view. An empty docs list
        // resets the panel to the upload prompt and makes upload required.
        viewModel.documentStatus.observe(viewLifecycleOwner) {
            val docs = it.docs
            if (docs.isEmpty()) {
                panUploadRequired = true
                binding!!.textPanTitle.text = getString(R.string.title_select_pan_card)
                binding!!.textPanMaxSize.text = getString(R.string.msg_max_file_size)
                binding!!.textPanAcceptedFormats.visibility = View.VISIBLE
                binding!!.imagePanUpload.setImageResource(R.drawable.ic_upload_light)
            } else {
                // Only PC docs change the panel. With several, the last one wins, e.g. [boVerified
                // 2, boVerified 1] ends showing the verified text with panUploadRequired false.
                docs.forEach { doc ->
                    when (doc.typeCode) {
                        "PC" -> {
                            when (doc.boVerified) {
                                0 -> {
                                    panUploadRequired = false
                                    binding!!.textPanTitle.text = "Photo ID"
                                    binding!!.textPanMaxSize.text = "PAN card uploaded"
                                    binding!!.imagePanUpload.setImageResource(R.drawable.ic_order_success)
                                }
                                1 -> {
                                    panUploadRequired = false
                                    binding!!.textPanTitle.text = "Photo ID"
                                    binding!!.textPanMaxSize.text = "PAN card verified successfully"
                                    binding!!.imagePanUpload.setImageResource(R.drawable.ic_order_success)
                                }
                                else -> {
                                    panUploadRequired = true
                                    binding!!.textPanTitle.text = "Photo ID"
                                    binding!!.textPanMaxSize.text = "PAN card rejected. Please upload again"
                                    binding!!.textPanAcceptedFormats.visibility = View.VISIBLE
                                    binding!!.imagePanUpload.setImageResource(R.drawable.ic_order_failed)
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every status update, empty or not, so the content is revealed and progress
            // hidden whatever the docs hold.
            binding!!.mainScrollLayout.visibility = View.VISIBLE
            binding!!.mainScrollLayout.animate().alpha(1.0f)
            hideProgress()
        }

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding!!.checkboxDWAgreement.movementMethod = LinkMovementMethod.getInstance()
        var string = SpannableString(binding!!.checkboxDWAgreement.text.toString())
        // The last 20 characters of the checkbox text become the link, e.g. a 60-character text
        // gets the span over 40 to 60; the text must be at least 20 characters long.
        string.setSpan(disclosureSpan, binding!!.checkboxDWAgreement.text.toString().length - 20, binding!!.checkboxDWAgreement.text.toString().length, 0)
        binding!!.checkboxDWAgreement.text = string

        // Ignored once a PAN is uploaded or verified. Otherwise it requests the first gallery
        // permission plus CAMERA, and the outcome goes to permissionListener.
        binding!!.panLayout.setOnClickListener {
            if(panUploadRequired) {
                val list = mutableListOf<String>()
                list.add(UploadSource.GALLERY.permissions[FIRST_INDEX])
                list.add(Manifest.permission.CAMERA)
                activity?.let {

                    PermissionRequester().requestPermissions(
                        context = it,
                        permissions = *list.toTypedArray(),
                        listener = this.permissionListener,
                        permanentDenialDescription = "You have not provided us the necessary permissions(Files and media, Camera) to upload the statement from your device. Please enable required permissions to move forward."
                    )
                }
            }
        }

        // Clears the pick, so while panUploadRequired is true continue needs a new file.
        binding!!.deletePanProof.setOnClickListener {
            binding!!.fileSelectedValue.text = ""
            selectedPanFile = null
            binding!!.uploadLayout.visibility = View.GONE
        }

        binding!!.continueButton.setOnClickListener (object: DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Agreement comes first; after it the path splits on panUploadRequired.
                if(binding!!.checkboxDWAgreement.isChecked) {
                    if(panUploadRequired) {
                        // An uploaded or verified PAN document on record or a newly picked file both count
                        val hasPan =
                            (viewModel.documentStatus.value as? UploadDocumentStatus)?.docs?.any {
                                it.typeCode == "PC" && (it.boVerified == 0 || it.boVerified == 1)
                            } == true || when (selectedPanFile) {
                                null -> false
                                else -> true
                            }
                        // Submission needs a newly picked file under 5,000,000 bytes. An accepted PAN on
                        // record with nothing picked makes hasPan true but fails the size check,
                        // so the size toast shows.
                        if(hasPan && selectedPanFile?.let { it.length() < 5000000L } == true) {
                            AnalyticsHelper.trackFragmentPairs(this@DocumentsConsentFragment, "US_New_CreateAccount_agreement_Submit", emptyArray(), false)
                            // Tracks the submit event, then calls submitDocuments with the picked
                            // file inside viewModel.homeScope.
                            viewModel.homeScope.launch {
                                viewModel.submitDocuments(
                                    panImage = selectedPanFile
                                )
                            }
                        } else {
                            // E.g. no PC doc on record and nothing picked gives "Add images
                            // first"; a 6,000,000-byte pick gives the size toast.
                            if(!hasPan) {
                                showFragmentToast("Add images first", Toast.LENGTH_SHORT)
                            } else {
                                showFragmentToast("File Size Exceeds 5 MB", Toast.LENGTH_SHORT)
                            }

                        }
                    } else {
                        // PAN already uploaded or verified, so submission goes ahead with no
                        // image.
                        AnalyticsHelper.trackFragmentPairs(this@DocumentsConsentFragment, "US_New_CreateAccount_agreement_Submit", emptyArray(), false)
                        viewModel.homeScope.launch {
                            viewModel.submitDocuments()
                        }
                    }
                } else {
                    showFragmentToast( "Please agree to all terms and conditions", Toast.LENGTH_SHORT)
                }
            }
        })
        LifecycleViewsHelper.attachTextViews(viewLifecycleOwner, binding!!.privacyText)
    }
}
