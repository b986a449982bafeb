/*
 * Lets the user pick a PDF from device storage and hands it to the view model for upload as a car
 * insurance document. Tapping the upload button first asks for read-storage permission through
 * Dexter. Only once that is granted does a GET_CONTENT picker open, and its result comes back to
 * pickFilesLauncher. The view model answers through three LiveData streams observed in onCreate: a
 * password request that opens PasswordBottomSheet, one-shot loader events that switch the app-wide
 * loader, and an item state that shows a success sheet.
 */
package ui.uploadinsurance

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import core.analytics.tracking.event.util.logEvent
import app.actions.BaseActivity
import core.common.ui.sheet.SuccessBottomSheet
import core.common.util.text.toDisplayText
import feature.insurance.R
import kotlinx.android.synthetic.main.activity_insurance_upload.*
import ui.home.InsuranceItemState

class UploadInsuranceActivity : BaseActivity() {

    override val lightStatusBar = true

    // The view model is created through the application-scoped AndroidViewModelFactory.
    private val viewModel: UploadInsuranceViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. A
     * cancelled pick, or a result with no URI, is dropped without feedback.
     */
    private val pickFilesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val uri = result.data?.data
            if (null != uri){
                viewModel.encryptPasswordPDF(uri, object : PDFListener {
                    override fun onNotProtectedPDF(filePath: String) {
                        // Only the not-protected callback is overridden here, and it uploads the
                        // returned path with type CAR_INSURANCE.
                        viewModel.uploadForFds(filePath, 1, null, type = UploadDocType.CAR_INSURANCE)
                    }

                })
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_upload)
        this.logEvent(eventNameTag = "screen_upload_document")
        // Rewrites the layout's note text through toDisplayText before it is shown.
        note.text = note.text.toString().toDisplayText()
        uploadInsuranceButton.setOnClickListener{
            this.checkStoragePermission()
        }
        close.setOnClickListener { onBackPressed() }

        viewModel.passwordRequired.observe(this){
            openPasswordBottomSheet(it)
        }
        viewModel.loader.observe(this){
            // The when has no else branch, so a null from getContentIfNotHandled leaves the loader
            // as it is.
            when(it.getContentIfNotHandled()){
                true -> (application as AppController).setLoader(true)
                false -> (application as AppController).setLoader(false)
            }
        }

        viewModel.insuranceItemState.observe(this){
            lopadDataIntoUi(it)
        }
    }

    private fun checkStoragePermission() {
        Dexter.withActivity(this)
            .withPermissions(
                READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    when {
                        // If any permission is refused nothing happens, and the user must tap the
                        // upload button again.
                        report?.areAllPermissionsGranted() == true -> this@UploadInsuranceActivity.pickFiles()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Resumes the request straight away without showing any rationale to the user.
                    token?.continuePermissionRequest()
                }

            })
            .check()
    }

    private fun pickFiles() {
        // The MIME type limits the picker to PDF documents.
        val intent = Intent().setType("application/pdf")
            .setAction(Intent.ACTION_GET_CONTENT)

        pickFilesLauncher.launch(intent)
    }

    private fun openPasswordBottomSheet(data: String) {
        val passwordBottomSheet = PasswordBottomSheet()
        val args = Bundle()
        // The string emitted by passwordRequired reaches the sheet under the "fileName" argument
        // key.
        args.putString("fileName",data)
        passwordBottomSheet.arguments = args
        passwordBottomSheet.show(supportFragmentManager, PasswordBottomSheet::class.java.simpleName)
    }

    private fun lopadDataIntoUi(data: InsuranceItemState) {
        // Only the Success state changes the UI, and every other state is ignored.
        when (data) {
            is InsuranceItemState.Success -> {
                this.logEvent(eventNameTag = "policy_upload_success")
                var navigateToTransactions = false
                // With cancelable and showCloseIcon both false, the button is the only way to
                // leave the sheet, and it finishes this activity.
                SuccessBottomSheet.newInstance(
                    title = getString(R.string.policy_details_submitted_successfully_label),
                    subTitle = getString(R.string.we_will_update_policy_in_24_hours_label),
                    img = R.drawable.ic_order_success,
                    buttonText = getString(R.string.go_to_transactions_label),
                    cancelable = false,
                    showCloseIcon = false,
                    onButtonClick = {
                        navigateToTransactions = true
                        finish()
                    }
                ).show(supportFragmentManager, SuccessBottomSheet::class.java.simpleName)
            }
        }
    }

    companion object
}
