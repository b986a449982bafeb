/*
 * Shows a bank mandate screen: it fills the account, bank and email fields from the launching
 * intent and session, lets the user open a sample mandate PDF, pick one file, and ask for the
 * mandate to be re-sent. The sample file is opened at once when a file with the guessed name
 * already sits in the app's external downloads folder. Otherwise it is queued with
 * DownloadManager, and downloadReceiver opens it when the matching completion broadcast arrives.
 * downloadId and downloadReceiverRegistered link that enqueue step to the receiver and to
 * onDestroy. The resend call runs in lifecycleScope and restores the button and loader on every
 * result.
 */
package feature.payment.ui.mandate.physical

import analytics.AnalyticsHelper
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import app.common.format.showToastOnUi
import app.actions.FeatureBaseActivity
import app.payment.continuations.PaymentRepository
import app.permission.PermissionCallback
import app.ui.binding4.BelvoNorBinding
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.payment.continuations.resendMandate
import com.karumi.dexter.MultiplePermissionsReport
import imagepicker.ImageConfig
import pl.aprilapps.easyphotopicker.MediaSource
import `in`.raltanex.R
import java.io.File
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.MediaFile

/**
 * Implements ImageConfig.PickerCallback, but picks made through onActivityResult are handled by a
 * separate anonymous callback, not by this instance.
 */
class BelvoNorActivity : FeatureBaseActivity(), ImageConfig.PickerCallback {
    override fun getScreenName(): String = "InvestmentsUploadMandate"
    val flag: Boolean = true
    /**
     * Id returned by DownloadManager.enqueue. It stays null until a download is queued, so the
     * receiver ignores all completions until then. Each new enqueue replaces it, so only the
     * latest download is opened.
     */
    private var downloadId: Long? = null
    private var fileName: String? = null
    internal lateinit var bankNameValue1: String
    internal var mandateId = ""
    internal var userBankId: Int = 0
    /**
     * Read from the intent in onCreate and sent with the resend request; it is -1 when the extra
     * is missing.
     */
    private var resendMandateId: Int = 0
    /**
     * Holds the first file from the anonymous picker callback; the uploadMandateButton click sets
     * it back to null.
     */
    var selectedFile: File? = null
    internal lateinit var binding: BelvoNorBinding
    private var url: String? = null
    // Set once downloadReceiver is registered, so onDestroy unregisters only a registered receiver.
    private var downloadReceiverRegistered = false

    /**
     * Receives every ACTION_DOWNLOAD_COMPLETE broadcast delivered to this receiver, including
     * other apps' downloads, so the id check below limits it to the download this screen queued.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is the value used when the broadcast carries no download id.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != null && downloadId == referenceId) {
                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query()
                query.setFilterById(referenceId)
                val cursor = manager.query(query)
                var fileUri: Uri? = null
                var type: String? = null
                // The query filters on one id, so only the first row is read.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                    // Only successful downloads that report both a media type and a local URI are
                    // opened; other rows just fall through to closing the cursor.
                    if (status == DownloadManager.STATUS_SUCCESSFUL && type != null && localUri != null) {
                        fileUri = localUri.toUri()
                        if ("file" == fileUri?.scheme) {
                            val downloadedFile = fileUri.path?.let { File(it) }
                            fileUri = if (downloadedFile != null) {
                                val shareProviderAuthority = "in.raltanex.dev.debug.shareprovider"
                                FileProvider.getUriForFile(this@BelvoNorActivity, shareProviderAuthority, downloadedFile)
                            } else {
                                null
                            }
                        }

                        // open the file downloaded
                        val intent = Intent(ACTION_VIEW)
                        intent.setDataAndType(fileUri, type)
                        // Lets the chosen viewer read the content URI. Assigning flags replaces
                        // any flags set earlier.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        try {
                            // The chooser throws ActivityNotFoundException when no installed app
                            // handles the type; the user then sees a toast instead of a crash.
                            startActivity(Intent.createChooser(intent, "Open document"))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@BelvoNorActivity, this@BelvoNorActivity.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show()
                        }
                    }
                }

                // Runs whether or not a row was found, so the cursor is closed on every matching
                // broadcast.
                cursor.close()
            }
        }
    }

    /**
     * Built lazily on first use, with single selection and no document picking.
     */
    private val imageConfig by lazy {
        ImageConfig.Builder(this).setAllowMultiple(false).setShouldShowDocuments(false).build()
    }

    internal val repository: PaymentRepository by lazy {
        PaymentRepository.getInstance(application as BaseApplication)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the picker. On a pick it swaps the add button for the upload
        // layout and upload button, keeps only the first file, and shows that file's name.
        imageConfig.handleActivityResult(requestCode, resultCode, data, this, object : ImageConfig.PickerCallback {
            override fun onMediaFilesPicked(achetypes: Array<MediaFile>, source: MediaSource) {
                trackEvent("Mandate file selected")
                binding.addMandateButton.visibility = View.GONE
                binding.uploadLayout.visibility = View.VISIBLE
                binding.uploadMandateButton.visibility = View.VISIBLE
                selectedFile = achetypes[0].file
                binding.fileSelectedValue.text = selectedFile!!.name
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BelvoNorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the extra is absent; the sample-mandate click then passes an empty string.
        url = intent.getStringExtra(EXTRA_URL)
        bankNameValue1 = intent.getStringExtra(EXTRA_BANK_NAME).orEmpty()
        val account = intent.getStringExtra(EXTRA_ACCOUNT_NUMBER).orEmpty()
        mandateId = intent.getStringExtra(EXTRA_MANDATE_ID).orEmpty()
        // Both ids fall back to -1 when the caller did not supply them.
        resendMandateId = intent.getIntExtra(EXTRA_RESEND_MANDATE_ID, -1)
        userBankId = intent.getIntExtra(EXTRA_USER_BANK_ID, -1)
        binding.accountNumberValue.text = account
        binding.bankNameValue.text = bankNameValue1

        // Null when there is no session or profile; the email field then shows empty text.
        val email = sessionHelper?.getBasicProfile()?.email
        binding.emailText.text = email
        binding.viewSampleMandate.setOnClickListener {
            openOrDownloadFile(url.orEmpty())
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.deleteMandate.setOnClickListener { showLoader() }
        binding.resendMandate.setOnClickListener {
            showLoader()
            // The button stays disabled until resendMandate returns, so repeated taps cannot start
            // overlapping requests.
            binding.resendMandate.isEnabled = false
            lifecycleScope.launch { resendMandate() }
        }
        binding.addMandateButton.setOnClickListener {
            trackEvent("upload mandate")
            imageConfig.openChooser(this)
        }

        // Undoes the picker callback's changes: it clears the shown name and selectedFile, and
        // shows the add button again.
        binding.uploadMandateButton.setOnClickListener {
            binding.fileSelectedValue.text = null
            binding.uploadLayout.visibility = View.GONE
            binding.uploadMandateButton.visibility = View.GONE
            binding.addMandateButton.visibility = View.VISIBLE
            selectedFile = null
        }
    }

    /**
     * Both the system back key and the toolbar arrow come here, so the skip event is tracked for
     * either.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackEvent("upload skipped")
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so the flag guards it.
        if (downloadReceiverRegistered) unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    fun shouldApplyInsets(): Boolean {
        return false
    }

    /**
     * Example: for a URL ending in mandate.pdf, guessFileName gives mandate.pdf. If that name
     * exists in the app's external Downloads folder, the file opens as a PDF. If not, it is queued
     * into the public Downloads folder under the same name.
     */
    private fun openOrDownloadFile(url: String) {
        val file = File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), URLUtil.guessFileName(url, null, "application/pdf"))
        if (file.exists()) {
            var fileUri: Uri? = Uri.fromFile(file)
            if ("file" == fileUri?.scheme) {
                val shareProviderAuthority = "in.raltanex.dev.debug.shareprovider"
                fileUri = FileProvider.getUriForFile(this, shareProviderAuthority, file)
            }
            val viewIntent = Intent(ACTION_VIEW)
            viewIntent.setDataAndType(fileUri, "application/pdf")
            startActivity(Intent.createChooser(viewIntent, "Open document"))
        } else {
            try {
                // An empty URL queues nothing and shows no message.
                if (url.isNotEmpty()) {
                    fileName = URLUtil.guessFileName(url, null, "application/pdf")
                    val downloadUri = url.toUri()
                    // The receiver is registered before enqueue, so a download that completes at
                    // once still finds it listening.
                    registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                    downloadReceiverRegistered = true
                    val request = DownloadManager.Request(downloadUri)
                    request.setMimeType("application/pdf")
                    request.setTitle(fileName)
                    request.setDescription("Downloading document..")
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // DownloadManager throws IllegalStateException here when external storage is
                    // unavailable, which the second catch reports as a missing SD card.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    downloadId = manager.enqueue(request)
                }
            } catch (se: SecurityException) {
                Toast.makeText(this, "Error downloading file, Please try again.", Toast.LENGTH_SHORT).show()
            } catch (ie: IllegalStateException) {
                Toast.makeText(this, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This overload shows the media source's name rather than a file name, and it leaves
     * selectedFile unchanged.
     */
    override fun onMediaFilesPicked(achetypes: Array<MediaFile>, source: MediaSource) {
        binding.uploadLayout.visibility = View.VISIBLE
        binding.fileSelectedValue.text = source.name
    }

    /**
     * Wraps the repository call in RemoteSource.safeApiCall and branches on the Result. Every
     * branch hides the loader and re-enables the resend button, so the screen is never left
     * blocked. Only Error shows an alert, using the error's message.
     */
    internal suspend fun resendMandate() {
        val response = RemoteSource.safeApiCall { repository.resendMandate(resendMandateId) }
        when (response) {
            is Result.Success -> {
                hideLoader()
                binding.resendMandate.isEnabled = true
                showToastOnUi(this, "Email sent to your registered email id.", 0)
            }

            is Result.Error -> {
                hideLoader()
                showSimpleErrorAlert(this, response.error.message)
                binding.resendMandate.isEnabled = true
            }
            else -> {
                hideLoader()
                binding.resendMandate.isEnabled = true
            }
        }
    }

    fun setupObservers() {
        // no op
    }

    /** The sign-instructions (sample mandate) file's URL; null when none was supplied. */
    internal val signInstructionsUrl: String? get() = url

    /** Opens the sign-instructions file, downloading it first when it is not on the device yet. */
    internal fun downloadSignInstructions(url: String?) {
        // A null URL does nothing.
        url?.let { openOrDownloadFile(it) }
    }

    /** Storage permission results for the download ("file") and the picker. */
    internal val permissionLauncher: PermissionCallback get() = permissionCallback

    internal fun trackEvent(eventName: String) {
        // Every event carries the bank name as a property. bankNameValue1 is lateinit, so a call
        // before onCreate assigns it throws UninitializedPropertyAccessException.
        AnalyticsHelper.track(this, eventName, arrayOf("Bank name" to bankNameValue1), false)
    }

    /**
     * A "file" grant opens or downloads the sample URL. Any other type, null included, opens the
     * picker. Denials and multi-permission reports are ignored.
     */
    internal val permissionCallback = object : PermissionCallback {

        override fun onPermissionGranted(type: String?) {
            if ("file" == type) {
                url?.let { openOrDownloadFile(it) }
            } else {
                imageConfig.openChooser(this@BelvoNorActivity)
            }
        }

        override fun onPermissionDenied(type: String?, isKycType: Boolean) {

        }

        override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, isKycType: Boolean) {

        }
    }

    /**
     * The extra keys are private, so callers build the launch intent through createIntent, and
     * onCreate reads the extras back with the same keys.
     */
    companion object IntentFactory {
        /** No pending permission request. */
        const val NO_REQUEST = -1
        private const val EXTRA_URL = "url"
        private const val EXTRA_BANK_NAME = "bankName"
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        private const val EXTRA_MANDATE_ID = "mandateId"
        private const val EXTRA_USER_BANK_ID = "userBankId"
        private const val EXTRA_RESEND_MANDATE_ID = "resendMandateId"

        /**
         * imageUrl becomes the sample-mandate URL, and bankId is stored under the userBankId key.
         */
        fun createIntent(context: Context, imageUrl: String, bankName: String, accountNumber: String, mandateId: String, bankId: Int, resendMandateId: Int): Intent {
            return Intent(context, BelvoNorActivity::class.java).apply {
                this.putExtra(EXTRA_URL, imageUrl)
                this.putExtra(EXTRA_BANK_NAME, bankName)
                this.putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                this.putExtra(EXTRA_MANDATE_ID, mandateId)
                this.putExtra(EXTRA_USER_BANK_ID, bankId)
                this.putExtra(EXTRA_RESEND_MANDATE_ID, resendMandateId)
            }
        }
    }

}
