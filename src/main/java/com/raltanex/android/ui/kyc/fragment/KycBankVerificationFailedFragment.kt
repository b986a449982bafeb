/*
 * Runs the screen shown after bank verification fails: the user can retry with a cancelled cheque
 * or an account statement PDF, or go on to add another bank. Tapping an option asks for storage
 * and camera permissions through Dexter. uploadBankDocument then records the choice in
 * isChequeSelected and, for a statement, opens a PDF chooser. The picked file comes back through
 * onActivityResult, which stores it in bankDocumentUpload, reshapes the layout via setVisibility
 * and wires the continue and retry buttons. Continue checks the file size and hands the file to
 * the activity-scoped KycBankDetailsViewModel, along with the bankId that observeData collected
 * after fetchBankDetails.
 */
package com.raltanex.android.ui.kyc.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.viewmodel.KycBankDetailsViewModel
import com.raltanex.android.ui.kyc.viewmodel.KycBankNavigateTo
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.ui.SecurityBottomSheet
import com.raltanex.common.ui.SecurityBottomSheetIcon
import com.raltanex.core.ui.showProgress
import com.raltanex.core.util.FileUtils
import com.raltanex.core.util.ImageCompressor
import app.common.view.DebouncedClickListener
import app.common.format.showToast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

class KycBankVerificationFailedFragment : KycBaseFragment() {

    override fun getLayout() = R.layout.fragment_kyc_bank_verification_failed

    /**
     * Scoped to the host activity, so the same KycViewModel instance is shared with other
     * fragments of that activity; here it is used only for screen and event tracking.
     */
    private val activityViewModel: KycViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    override fun getKycScreenName(): String = "BANK_VERIFICATION"

    /**
     * The file to upload. It is null until a pick succeeds, and it is set back to null when a
     * statement URI cannot be turned into a path, which makes continue show the size toast.
     */
    private var bankDocumentUpload: File? = null

    /**
     * Remembers which option was chosen last; setVisibility and the retry handlers read it after
     * the picker returns.
     */
    private var isChequeSelected = false

    /**
     * Filled by the bankDetailsLiveData observer; while it is null, tapping continue sends
     * nothing.
     */
    private var bankId: Int? = null

    private val bankViewModel: KycBankDetailsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    private fun observeData() {
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and are not stacked when the view is recreated.
        bankViewModel.liveDataKycBankNavigateTo.observe(viewLifecycleOwner, Observer {
            when (it) {
                is KycBankNavigateTo.ShowProgress -> showProgress()
                is KycBankNavigateTo.ShowError -> showError(it.message)
                is KycBankNavigateTo.HideProgress -> hideProgress()
            }
        })
        // Keeps only the id from the latest bank details, because an upload cannot be sent without
        // it.
        bankViewModel.bankDetailsLiveData.observe(viewLifecycleOwner, Observer { bankId = it.bankId })
    }

    private fun pickFiles() {
        var intent = Intent()
        intent = intent
                .setType("application/pdf")
                .setAction(Intent.ACTION_GET_CONTENT)
        // Request code 21 is how onActivityResult tells this PDF pick apart from the image results
        // that go to EasyImage.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 21)
    }

    private fun selectDocument(v: View, isCheque: Boolean) {
        // Asks for storage and camera permissions together; the rationale callback simply
        // continues to the system prompt.
        Dexter.withActivity(requireActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Runs once the report arrives and does not read it, so the chosen path
                        // goes ahead whatever was granted.
                        uploadBankDocument(isCheque)
                    }

                }).check()

    }

    private fun setVisibility() {
        // After a pick, the option buttons are hidden and continue is shown; the rest of the
        // layout depends on the chosen document.
        requireView().findViewById<LinearLayout>(R.id.document_options_layout).visibility = View.GONE
        requireView().findViewById<Button>(R.id.continueButton).visibility = View.VISIBLE
        // Which document was chosen is read from isChequeSelected. That flag is set for each choice
        // in uploadBankDocument and never reset here.
        if (isChequeSelected) {
            requireView().findViewById<TextView>(R.id.statement_password_title).visibility =View.GONE
            requireView().findViewById<EditText>(R.id.statement_password).visibility = View.GONE
            // This retry listener is replaced soon after, because onActivityResult sets its own
            // retry listener right after calling setVisibility on both paths.
            requireView().findViewById<TextView>(R.id.retryButton).setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View?) {
                        uploadBankDocument(true)
                    }

                })
            requireView().findViewById<TextView>(R.id.documnet_card_title).text = getString(R.string.cancelled_cheque)
            requireView().findViewById<CardView>(R.id.document_layout).visibility = View.VISIBLE
        } else if (!isChequeSelected) {
            // The statement path shows the password field and the PDF placeholder with a fixed
            // file name, instead of an image preview.
            requireView().findViewById<TextView>(R.id.statement_password_title).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.statement_password).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.retryButton).setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View?) {
                        uploadBankDocument(false)
                    }

                })
            requireView().findViewById<ConstraintLayout>(R.id.pdfView)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.fileName).text = "Bank Statement"
            requireView().findViewById<TextView>(R.id.documnet_card_title).text = getString(R.string.account_statement)

        }
    }

    private fun showSecurityBottomSheet() {
        // Looking up the tag keeps repeated taps from opening a second sheet while one is already
        // attached.
        if (childFragmentManager.findFragmentByTag(SecurityBottomSheet::class.java.simpleName) != null) {
            return
        }
        val securityBottomSheet = SecurityBottomSheet.newInstance("Finora is secure and private",
                SecurityBottomSheetIcon.SECURE)
        securityBottomSheet.show(childFragmentManager, SecurityBottomSheet::class.java.simpleName)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data and has request code 21 is treated as a
        // statement PDF; any other successful result is handed to EasyImage.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 21) {
            val uri = data.data
            // A missing URI and a path that FileUtils cannot resolve both become an empty string,
            // which leaves bankDocumentUpload null.
            val file = if (uri != null) {
                (FileUtils.getPathFromUri(requireContext(), uri) ?: "")
            } else {
                ""
            }
            bankDocumentUpload = if (file.isNotEmpty()) File(file).absoluteFile else null
            setVisibility()
            requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View?) {
                        // size in KB must stay below 5 MB
                        if (bankDocumentUpload?.length()?.div(1024)?.compareTo(5 * 1024) == -1) {
                            if (bankId != null) {
                                // bankId was checked just above, and the file must be non-null to
                                // pass the size check, so both !! hold on this path.
                                bankViewModel.uploadBankDocument(this@KycBankVerificationFailedFragment.bankId!!,
                                        bankDocumentUpload!!, "image/jpeg", "CC")
                            }
                        } else {
                            showToast("File Size Exceeds 5 MB")
                        }
                    }

                })
            requireView().findViewById<TextView>(R.id.retryButton).setOnClickListener(
                object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View?) {
                        // Both branches call uploadBankDocument with the stored flag; only the
                        // name of the tracked event differs.
                        if (isChequeSelected) {
                            activityViewModel.trackKycEvent("Retry on cancelled cheque screen")
                            uploadBankDocument(isChequeSelected)
                        } else {
                            activityViewModel.trackKycEvent("Retry on BAS screen")
                            uploadBankDocument(isChequeSelected)
                        }

                    }
                })
        }else if (resultCode == Activity.RESULT_OK) {
            EasyImage.handleActivityResult(requestCode, resultCode, data, activity,
                    object : DefaultCallback() {
                        override fun onImagesPicked(imageFiles: List<File>, source: EasyImage.ImageSource?, type: Int) {
                            when (type) {

                                // Only type 0 is handled; any other type leaves the screen as it
                                // was.
                                0 -> {
                                    //ImageCompression
                                    setVisibility()
                                    // setVisibility has already switched the layout. The first
                                    // picked image is compressed and stored, and activity!! throws
                                    // if the fragment is no longer attached.
                                    bankDocumentUpload = ImageCompressor.compressImage(imageFiles[0], activity!!)
                                    // The preview is decoded from the compressed file, and the
                                    // size check on continue also measures this compressed file,
                                    // not the original.
                                    val myBitmap = BitmapFactory.decodeFile(bankDocumentUpload!!.absolutePath)
                                    requireView().findViewById<ImageView>(R.id.fileSelectedImageView).setImageBitmap(myBitmap)
                                    requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(
                                        object : DebouncedClickListener(500) {
                                            override fun onDebouncedClick(v: View?) {
                                                // size in KB must stay below 5 MB
                                                if (bankDocumentUpload?.length()?.div(1024)?.compareTo(5 * 1024) == -1) {
                                                    if (bankId != null) {
                                                        bankViewModel.uploadBankDocument(this@KycBankVerificationFailedFragment.bankId!!,
                                                                bankDocumentUpload!!, "image/jpeg", "CC")
                                                    }
                                                } else {
                                                    showToast("File Size Exceeds 5 MB")
                                                }
                                            }

                                        })
                                    requireView().findViewById<TextView>(R.id.retryButton).setOnClickListener(
                                        object : DebouncedClickListener(500) {
                                            override fun onDebouncedClick(v: View?) {
                                                if (isChequeSelected) {
                                                    activityViewModel.trackKycEvent("Retry on cancelled cheque screen")
                                                    uploadBankDocument(isChequeSelected)
                                                } else {
                                                    activityViewModel.trackKycEvent("Retry on BAS screen")
                                                    uploadBankDocument(isChequeSelected)
                                                }

                                            }
                                        })
                                }
                            }
                        }
                    })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is tracked under the name returned by getKycScreenName.
        activityViewModel.trackScreen("screen_viewed", screenName = getKycScreenName())
        // Starts the load whose result fills bankId through observeData; uploads are skipped until
        // that result arrives.
        bankViewModel.fetchBankDetails()
        // These lookups use ?., so a layout without one of these views simply skips that listener.
        requireView().findViewById<Button>(R.id.upload_cancel_cheque)
                ?.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View?) {
                        activityViewModel.trackKycEvent("Cancelled cheque on Bank verification failed")
                        selectDocument(view, true)
                    }

                })

        requireView().findViewById<Button>(R.id.upload_bank_statement)?.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View?) {
                    activityViewModel.trackKycEvent("Statement on Bank verification failed ")
                    selectDocument(view, false)
                }

            })
        requireView().findViewById<Button>(R.id.add_another_bank)?.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View?) {
                    activityViewModel.trackKycEvent("AABA on Bank verification failed")
                    // Navigates to the bank detail destination with no arguments.
                    findNavController().navigate(R.id.bank_detail, null)
                }

            })

        requireView().findViewById<TextView>(R.id.knowMore)?.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View?) {
                    activityViewModel.trackKycEvent("Know more on Bank verification failed")
                    showSecurityBottomSheet()
                }

            })

        // Observers are registered after fetchBankDetails starts, but LiveData delivers its latest
        // value when an observer becomes active, so a result posted earlier is not lost.
        observeData()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     *
     * @param isCheque
     * user select bank option
     */
    fun uploadBankDocument(isCheque: Boolean) {

        // The cheque branch records the flag and shows a prompt without opening a picker; the
        // statement branch records the flag and opens the PDF chooser.
        when {
            isCheque -> {
                isChequeSelected = true
                showToast("Select cancelled cheque", Toast.LENGTH_SHORT)
            }
            !isCheque -> {
                isChequeSelected = false
                pickFiles()
            }
        }
    }
}
