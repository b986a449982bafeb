/*
 * Collects UPI payment details for a fixed-deposit lead: a transaction reference number, plus an
 * upload card that leads to an image picker. The view is bound by hand from its layout, and
 * inflation fails with the name of the first missing view. A view model shared with the host
 * activity drives progress and errors through its LiveData, and the confirm button builds a
 * request body and runs a submit coroutine in that view model's scope. The text watcher enables
 * the button, and the upload card asks for a gallery permission whose grant opens the picker,
 * whose result comes back through onActivityResult to be compressed.
 */
package fixeddeposit.digital.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.support.v4.media.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.image2.ImageCompressor
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.resource.UiState
import app.ui.items.InputItemBinding
import analytics.AnalyticsHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.ui.digital.FdDigitalViewModel
import fixeddeposit.ui.digital.SelectBankEvent
import imagepicker.ImageConfig
import pl.aprilapps.easyphotopicker.MediaSource
import `in`.raltanex.R
import kotlinx.coroutines.launch
import kyc.upload.UploadSource
import pl.aprilapps.easyphotopicker.MediaFile

class UploadPaymentDetailsFragment : BaseFeatureFragment() {
    private var binding: InputItemBinding? = null
    /**
     * Matches only non-empty strings made entirely of ASCII letters and digits.
     */
    private val alphanumericRegex = Regex("^[a-zA-Z0-9]+$")
    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity's
     * other fragments; the factory needs the application to be a BaseApplication, otherwise the
     * cast throws.
     */
    private val viewModel : FdDigitalViewModel by activityViewModels {
        DigitalViewModelFactory(
            requireActivity().application as BaseApplication
        )
    }
    override var screenName: String = "FD_Upload_PayDetails"

    /**
     * Built once, on first use; it stays null if the fragment has no context at that moment, and
     * every call through it is then skipped.
     */
    private val imagePicker: ImageConfig? by lazy {
        context?.let {
            ImageConfig.Builder(it)
                .cameraEnabled(false)
                .galleryEnabled(false)
                .build()
        }
    }

    /**
     * Null only when the fragment has no arguments; if arguments exist without the key,
     * Bundle.getInt gives 0.
     */
    private val leadId : Int? by lazy { arguments?.getInt("leadId") }

    /**
     * Only the granted callback acts; the result and denial callbacks do nothing, so a refusal
     * simply leaves the screen as it was.
     */
    private val permissionListener = object : PermissionCallback {
        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            showRationale: Boolean
        ) {

        }

        override fun onPermissionDenied(permission: String?, isPermanent: Boolean) {

        }

        override fun onPermissionGranted(permission: String?) {
            imagePicker?.openChooser(this@UploadPaymentDetailsFragment)
        }
    }


    /**
     * Makes the host activity's back and close icons visible; if the activity lacks either view,
     * that icon is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val back = activity?.findViewById<ImageView>(R.id.imageBack)
        val cross = activity?.findViewById<ImageView>(R.id.imageClose)
        back?.visibility = View.VISIBLE
        cross?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, and the activity ?: return exits the whole
        // method when the fragment is detached.
        if (resultCode == Activity.RESULT_OK) {
            imagePicker?.handleActivityResult(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data,
                context = activity ?: return,
                callbacks = object : a_2 {
                    override fun B(images: Array<MediaFile>, source: MediaSource) {
                        // Only the first picked file is used and passed to the compressor with the
                        // current activity as context.
                        val requestedFilePath = images[0].file
                        ImageCompressor.compressToCacheFile(
                            file = requestedFilePath,
                            context = activity!!,
                        )
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_upload_payment_details, container, false)
        // Binds the views by hand, remembering the id of the first one that is missing
        var missingId = R.id.confirmButton
        val button = ViewBindings.findChildViewById<MaterialButton>(root, R.id.confirmButton)
        if (button != null) {
            // For example, if confirmButton is found but transactionNumberEditText is not,
            // missingId now holds the edit text's id and the exception names it.
            missingId = R.id.transactionNumberEditText
            val input = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.transactionNumberEditText)
            if (input != null) {
                missingId = R.id.transactionNumberInputLayout
                if (ViewBindings.findChildViewById<TextInputLayout>(root, R.id.transactionNumberInputLayout) != null) {
                    missingId = R.id.uploadCardParent
                    val uploadCard = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.uploadCardParent)
                    if (uploadCard != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        val rootLayout = root as LinearLayout
                        missingId = R.id.uploadIcon
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.uploadIcon) != null) {
                            missingId = R.id.uploadImageTitle
                            if (ViewBindings.findChildViewById<MaterialTextView>(root, R.id.uploadImageTitle) != null) {
                                // The icon and title are only checked for presence; the binding
                                // keeps the root, button, input and upload card.
                                binding = InputItemBinding(rootLayout, button, input, uploadCard)
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and getResourceName turns the stored id into its
        // resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // resume for a new view.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Idle) {
                showProgress()
            } else if (state is UiState.Success) {
                val result = state.data
                hideProgress()
                if (result is SelectBankEvent.ShowCurrentStepDetails) {

                }
            } else if (state is UiState.Failure) {
                hideProgress()
                showError(state.message)
            }
        }

        // The binding is set in onCreateView before this runs, so the non-null assertions hold
        // while the view exists.
        binding!!.button.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(
                    this@UploadPaymentDetailsFragment,
                    "FD_Upload_PayDetails",
                    emptyArray(),
                    false
                )
                val number  = binding!!.input.text.toString()
                val currentViewModel = viewModel
                val fragmentLeadId = leadId
                // Without a lead id the click only logs analytics and sends nothing.
                if (fragmentLeadId != null) {
                    // Sets the shared state to Idle before the request is launched.
                    currentViewModel.uiState.value = UiState.Idle
                    // A non-empty number is sent as the UPI transaction reference; empty input
                    // sends the noTransactionData field instead; both ask to continue without an
                    // amount.
                    val bodyWithToggle = if (number.isNotEmpty()) {
                        FdDigitalDetailsRequestBody(
                            upiTransactionRefNumber = number,
                            continueWithoutAmount = true
                        )
                    } else {
                        FdDigitalDetailsRequestBody(
                            noTransactionData = "",
                            continueWithoutAmount = true
                        )
                    }

                    // Launched in the view model's scope, so the submission keeps running if this
                    // fragment's view goes away; the coroutine object is built and then invoked.
                    currentViewModel.viewModelScope.launch {
                        fixeddeposit.ui.digital.UploadPaymentDetailsSubmitClickedCoroutine(
                            currentViewModel,
                            bodyWithToggle,
                            fragmentLeadId
                        )()
                    }
                }
            }
        })
        binding!!.input.addTextChangedListener(object: SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val transactionInput = binding!!.input.text.toString()
                // The button is enabled only while the whole text matches, so "AB12" enables it
                // while "AB-12" or an empty field disables it.
                val enableButton = alphanumericRegex.matches(transactionInput)
                binding!!.button.isEnabled = enableButton
            }
        })


        // Requests the first permission listed for gallery uploads, with the given text as the
        // explanation; a grant reaches permissionListener, which opens the image chooser.
        binding!!.container.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                activity?.let {
                    PermissionRequester().requestPermissions(
                        it,
                        "You have not provided us the necessary permissions(Files and media) to upload the statement from your device. Please enable required permissions to move forward.",
                        permissionListener,
                        UploadSource.GALLERY.permissions[0]
                    )
                }


            }
        })
    }
}
