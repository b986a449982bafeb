/*
 * Lets the user pick NSDL or CDSL, choose a PDF, enter its password and submit both to
 * AddStocksUploadDocsViewModel. A picked document is copied into the app cache, and that copy
 * becomes selectedFile. hasFileSelected and the password text together gate the submit button
 * through updateSubmitButtonState. A statement type must be chosen before the upload button
 * reacts, and storage permission is requested only below Android 13. View model state is observed
 * in onCreate, and each emission is rendered and then followed by a fresh button check.
 */
package feature.stocks.ui.add.uploaddocs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.resource.UiState
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import com.karumi.dexter.MultiplePermissionsReport
import app.databinding2.AddStocksUploadDocsBinding
import files.getFileName
import `in`.raltanex.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.video.VideoPlaybackHelper
import app.common.view.LambdaViewModelFactory

/**
 * Activity for uploading stock statements from NSDL or CDSL.
 * Allows users to upload PDF statements with password protection.
 */
class AddStocksUploadDocsActivity() : FeatureBaseActivity() {

    private val screenName = "AddStocksUploadDocs"
    override fun getScreenName() = screenName
    fun shouldApplyStatusBarColor(): Boolean = false
    fun isFeatureScreen(): Boolean = true
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { AddStocksUploadDocsBinding.inflate(LayoutInflater.from(this)) }
    /**
     * ViewModelProvider keeps the same instance across configuration changes, and the factory runs
     * only when none exists yet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { AddStocksUploadDocsViewModel(application) }
        ).get(AddStocksUploadDocsViewModel::class.java)
    }
    var uploadSession: VideoPlaybackHelper? = null
    /**
     * Set together with hasFileSelected after a completed copy, and cleared together with it by
     * the remove button.
     */
    var selectedFile: File? = null
    var hasFileSelected = false

    /**
     * Handles file selection result.
     * Processes the selected PDF file and updates UI accordingly.
     *
     * @param requestCode The request code from the file picker
     * @param data The intent containing the selected file URI
     */
    private fun onFileSelected(requestCode: Int, data: Intent?) {
        // 101 is the request code that openFilePicker starts the chooser with.
        if (requestCode == 101) {
            try {
                val uri: Uri? = data?.data
                if (uri != null) {
                    val fileName = contentResolver.getFileName(uri)
                    // A null descriptor returns silently, leaving the UI and the current selection
                    // unchanged.
                    val filePfd = contentResolver.openFileDescriptor(uri, "r") ?: return
                    filePfd.use {
                        FileInputStream(filePfd.fileDescriptor).use { fileInput ->
                            val file = cacheFileFor(fileName)
                            FileOutputStream(file).use { stream -> fileInput.copyTo(stream) }
                            selectedFile = file
                        }
                    }
                    hasFileSelected = true
                    binding.uploadedFileParent.visibility = View.VISIBLE
                    binding.uploadFileCta.visibility = View.GONE
                    binding.fileNameTv.text = fileName
                    updateSubmitButtonState()
                }
            } catch (e: Exception) {
                // Catches failures from opening or copying the stream and from the name check in
                // cacheFileFor.
                showErrorDialog("Error in file selection", "Error", "Ok")
            }
        }
    }

    /**
     * Returns a file in cacheDir named by the last path segment of name, so "../docs/x.pdf"
     * becomes cacheDir/x.pdf. The require throws IllegalArgumentException if the canonical parent
     * is not cacheDir, and a null name makes the File constructor throw; both reach the catch in
     * onFileSelected.
     */
    private fun cacheFileFor(name: String?): File {
        val file = File(cacheDir, File(name).name)
        require(file.canonicalFile.parentFile == cacheDir.canonicalFile) { "Invalid file name" }
        return file
    }

    /**
     * Updates the submit button state based on form validation.
     * Enables button only when both file and password are provided.
     */
    fun updateSubmitButtonState() {
        // A blank or whitespace-only password disables the button regardless of the file;
        // otherwise the button follows hasFileSelected.
        val isEnabled = if (binding.enterPasswordEt.text.isBlank()) false else hasFileSelected
        binding.submitAndContinueCta.isEnabled = isEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observe screen state changes
        viewModel.state.observe(
            this,
            FunctionObserver {
                // Each state is rendered, then the submit button is re-checked.
                @Suppress("UNCHECKED_CAST")
                UploadDocsStateHandler(this)(it as UiState<AddStocksUploadDocsViewModel.UploadDocsViewState>)
                // Runs after every rendered state, so the file-and-password rule is the last thing
                // to set the button's enabled flag.
                updateSubmitButtonState()
            }
        )

        // Add text change listener to password field
        binding.enterPasswordEt.addTextChangedListener(
            afterTextChanged = { updateSubmitButtonState() }
        )

        // Add radio button listener
        binding.nsdlcdslRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectedStatement = when (checkedId) {
                // Any other checked id, including -1 when the group is cleared, stores null, which
                // makes the upload button ignore clicks.
                R.id.cdslRadioBtn -> "CDSL"
                R.id.nsdlRadioBtn -> "NSDL"
                else -> null
            }
        }

        // File upload handlers
        binding.uploadFileCta.setOnClickListener {
            // Until a statement type is chosen, clicks on the upload button do nothing.
            if (!viewModel.selectedStatement.isNullOrEmpty()) {
                requestFilePermission()
            }
        }

        binding.removeFileCta.setOnClickListener {
            // Restores the layout shown before a pick and clears both selection fields, so the
            // submit button disables.
            binding.uploadedFileParent.visibility = View.GONE
            binding.uploadFileCta.visibility = View.VISIBLE
            selectedFile = null
            hasFileSelected = false
            updateSubmitButtonState()
        }

        // Submit button handler
        binding.submitAndContinueCta.setOnClickListener {
            // Without a copied file the click is ignored.
            val file = selectedFile ?: return@setOnClickListener
            // The file name sent is the one shown in fileNameTv, which onFileSelected took from
            // the content resolver.
            viewModel.uploadStatement(
                password = binding.enterPasswordEt.text.toString(),
                pdfFiles = listOf(file),
                fileNames = listOf(binding.fileNameTv.text.toString())
            )
        }

        // Secondary upload button
        binding.uploadDocSecondaryCta.setOnClickListener {
        }

        // Back button handler
        binding.backIv.setOnClickListener {
            finish()
        }

        // Cross button handler
        binding.crossIv.setOnClickListener {
            finish()
        }

        // Initial button state
        updateSubmitButtonState()

        // Fetch screen data
        fetchScreenData()
    }

    /**
     * Only a grant acts, by opening the picker; the denial and multiple-permission callbacks are
     * empty, so nothing on screen changes.
     */
    private val permissionListener: PermissionCallback = object : PermissionCallback {
        override fun onPermissionGranted(permissionName: String?) {
            openFilePicker()
        }
        override fun onPermissionDenied(permissionName: String?, permanentlyDenied: Boolean) {}
        override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, success: Boolean) {}
    }

    fun requestFilePermission() {
        // From Android 13 (TIRAMISU) the picker opens directly, without asking for
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openFilePicker()
        } else {
            PermissionRequester().requestPermissions(
                context = this,
                permanentDenialDescription = "You have not provided us the necessary permissions(Files and media) to upload the NSDL/CDSL statement from your device. Please enable required permissions to move forward.",
                listener = permissionListener,
                permissions = *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }
    }

    /**
     * Opens the file picker to select PDF files.
     */
    private fun openFilePicker() {
        // ACTION_GET_CONTENT with the PDF MIME type asks the system chooser for PDF documents.
        val intent = Intent()
            .setType("application/pdf")
            .setAction(Intent.ACTION_GET_CONTENT)
        val chooser = Intent.createChooser(intent, "Select PDF")
        startActivityForResult(chooser, 101)
    }

    /**
     * Loads the screen data in the view model's scope.
     */
    private fun fetchScreenData() {
        // Copied to a local so the coroutine uses this instance; viewModelScope cancels it when
        // the view model is cleared, not when the activity is recreated.
        val viewModel = viewModel
        viewModel.viewModelScope.launch {
            viewModel.fetchScreenData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that returns data for request 101 reaches the copy path.
        if (data != null && requestCode == 101 && resultCode == Activity.RESULT_OK) {
            onFileSelected(requestCode, data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 21356) {
            onFileSelected(requestCode, data)
        } else if (requestCode == 9999) {
            // Request 9999 closes the screen whatever its result code.
            finish()
        }
    }

    override fun onDestroy() {
        // Released and nulled before super, so later lifecycle callbacks find no helper.
        uploadSession?.release()
        uploadSession = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity's pause and resume, and the null-checked calls do nothing
        // while uploadSession is null.
        uploadSession?.pause()
    }

    override fun onResume() {
        super.onResume()
        uploadSession?.play()
    }
}
