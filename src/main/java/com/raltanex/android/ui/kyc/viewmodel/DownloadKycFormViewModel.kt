/*
 * Runs a KYC form download and an e-sign flow, and reports progress and errors through one shared
 * navigation LiveData. eSignKyc fetches the signing data and hands it to downloadFile.
 * downloadFile saves the PDF to the cache, Base64-encodes it and publishes an HTML page from
 * createHTML1 that posts an XML request through a hidden form. createHTML1 also stores the
 * transaction id that the one-second timer passes to makeEsignStatus, so the timer is started only
 * after it. Polling stops on a final status, after five minutes, or when the view model is
 * cleared.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.data.AccountTypeRepository
import com.raltanex.common.model.kyc.ESignKycData
import com.raltanex.common.model.kyc.KycDownloadKycFormResponse
import com.raltanex.common.model.kyc.KycESignStatus
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class DownloadKycFormViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first use from the application's component; the cast throws ClassCastException if
     * the application is not a BaseApplication.
     */
    private val accountRepo: AccountTypeRepository by lazy {
        val network = (application as BaseApplication).run {
            component()
        }
        AccountTypeRepository.factory.getInstance(network)
    }

    /**
     * Holds the Base64 text of the last PDF saved by downloadFile, and stays null until a save
     * succeeds.
     */
    var base64EncodedFile: String?=null

    /**
     * Carries the ShowProgress, HideProgress and ShowError events for every request in this class.
     */
    private val _liveDataKycFormNavigateTo: MutableLiveData<DownloadKycFormNavigateTo> = MutableLiveData()
    val liveDataKycFormNavigateTo: LiveData<DownloadKycFormNavigateTo> = _liveDataKycFormNavigateTo

    private val _liveDataESignKycData: MutableLiveData<ESignKycData> = MutableLiveData()
    val liveDataESignKycData : LiveData<ESignKycData> = _liveDataESignKycData

    private val _liveDataHtml: MutableLiveData<String> = MutableLiveData()
    val liveDataHtml: LiveData<String> = _liveDataHtml

    private val _liveLiveESignStatus : MutableLiveData<KycESignStatus> = MutableLiveData()
    val liveLiveESignStatus : LiveData<KycESignStatus> = _liveLiveESignStatus

    private val _liveDataDownloadKycForm: MutableLiveData<KycDownloadKycFormResponse> = MutableLiveData()
    val liveDataDownloadKycForm: LiveData<KycDownloadKycFormResponse> = _liveDataDownloadKycForm

    /**
     * Hiding progress here means each failure sets ShowError and then HideProgress on the same
     * LiveData, so an observer that is inactive at that moment sees only the HideProgress.
     */
    private fun showError(message: String?) {
        _liveDataKycFormNavigateTo.value = DownloadKycFormNavigateTo.ShowError(message)
        hideProgress()
    }

    private fun showProgress() {
        _liveDataKycFormNavigateTo.value = DownloadKycFormNavigateTo.ShowProgress
    }

    private fun hideProgress() {
        _liveDataKycFormNavigateTo.value = DownloadKycFormNavigateTo.HideProgress
    }


    /**
     * Returns the LiveData at once; the response is set later, when the coroutine's request
     * completes.
     */
    fun downloadKycForm() : LiveData<KycDownloadKycFormResponse>{
        showProgress()
        viewModelScope.launch {
            when(val result = accountRepo.downloadKycForm()){
                is Result.Success -> {
                    _liveDataDownloadKycForm.value=result.data
                    hideProgress()
                }
                is Result.Error ->{
                    showError(result.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                else -> {}
            }
        }

        return liveDataDownloadKycForm
    }

    /**
     * Progress stays shown on success, because downloadFile only hides it once the PDF request
     * returns.
     */
    fun eSignKyc() {
        showProgress()
        viewModelScope.launch {
            when(val result = accountRepo.eSignKyc()){
                is Result.Success -> {
                    _liveDataESignKycData.value=result.data
                    // A null password would print as the text "null" inside the pdfPassword XML
                    // element, so it is replaced with an empty string before createHTML1 runs.
                    if (result.data.data.pdfPassword == null) {
                        result.data.data.pdfPassword = ""
                    }
                    downloadFile(eSignData = result.data)
                }
                is Result.Error ->{
                    showError(result.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                else -> {}
            }
        }
    }

    /**
     * Does not show progress itself and relies on the caller, as eSignKyc does, to have shown it.
     */
    fun downloadFile(eSignData: ESignKycData) {
        viewModelScope.launch {
            val pdfFile = eSignData.data.pdfFile
            // With no pdfFile, result2 is null and falls to the else branch, which shows an error
            // after ShowProgress.
            val result2 = if (pdfFile != null) accountRepo.downloadPdfFile(pdfFile) else null
            when (result2) {
                is Result.Success -> {
                    // Progress is hidden before the file is written, so a failure while saving
                    // shows its error after HideProgress.
                    hideProgress()
                    var inputStream: InputStream? = null
                    try {
                        val body = result2.data.byteStream()
                        inputStream = body
                        // The path is fixed at cacheDir/pdfFiles/esign_pdf_file.pdf, so each
                        // download overwrites the previous one; mkdirs does nothing if the folder
                        // already exists.
                        val pdfFolder = File(getApplication<Application>().cacheDir, "pdfFiles")
                        pdfFolder.mkdirs()
                        val file = File(pdfFolder, "esign_pdf_file.pdf")
                        // use closes the output stream even when the copy throws; the loop copies
                        // up to 4096 bytes at a time until read returns -1 at end of stream.
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(4096)
                            var read: Int
                            while (body.read(buffer).also { read = it } != -1) {
                                output.write(buffer, 0, read)
                            }
                            output.flush()
                        }
                        // The whole saved file is read back into memory. NO_WRAP keeps the Base64
                        // on one line, with no line breaks inside the XML element or the script
                        // template literal it is embedded in.
                        base64EncodedFile =
                            Base64.encodeToString(File(file.path).readBytes(), Base64.NO_WRAP)
                        base64EncodedFile?.let {
                            _liveDataHtml.value = createHTML1(eSignData, it)
                        }
                    } catch (ex: Exception) {
                        n6.a.a.a("saveFile $ex")
                        showError("Something went wrong. Please try again later.")
                        return@launch
                    } finally {
                        inputStream?.close()
                    }
                    // Polling starts only after saving succeeded, so createHTML1 has already set
                    // txnId.
                    startCounter()
                }
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    showError(result2.error.message)
                }
                else -> {
                    showError("Something went wrong. Please try again later.")
                }
            }
        }
    }

    // Polls the e-sign status every second for up to five minutes
    private val countDownTimer = object : CountDownTimer(300000L, 1000L){
        override fun onTick(millisUntilFinished: Long) {
            // A tick that reports the full 300000 ms also checks the status.
            if (millisUntilFinished <= 300000L) {
                // Passes the txnId property set by createHTML1.
                makeEsignStatus(txnId)
            } else {
                stopCounter()
            }
        }

        // When five minutes pass with no final status, nothing is posted to liveLiveESignStatus.
        override fun onFinish() {
            stopCounter()
        }
    }


    /**
     * Empty until createHTML1 runs; a null transaction id also leaves it empty.
     */
    private var txnId : String  = ""

    /**
     * Each call launches its own request, so several can be in flight while ticks continue.
     */
    fun makeEsignStatus(txnId: String) {
        viewModelScope.launch {
            when(val result =
                accountRepo.checkESignStatus(txnId))
            {
                is Result.Success -> {
                    // success true ends polling and publishes the status.
                    if(result.data.data?.success == true) {
                        stopCounter()
                        _liveLiveESignStatus.value = result.data
                    } else {
                        // Only in_progress true keeps polling; false or a null data field counts
                        // as final and is published as well.
                        if(result.data.data?.in_progress == true) {
                            // still in progress, keep polling
                        } else {
                            stopCounter()
                            _liveLiveESignStatus.value = result.data
                        }
                    }
                }

                is Result.Error -> {
                }

                is Result.SuccessWithNoContent -> {
                }
            }
        }

    }

    fun startCounter() {
        countDownTimer.start()
    }

    /**
     * Cancelling a timer that is not running, as onFinish does, is harmless here.
     */
    fun stopCounter() {
        try{
            countDownTimer.cancel()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Stops the ticks so that no further status requests are started for a view model that is
     * being cleared.
     */
    override fun onCleared() {
        stopCounter()
        super.onCleared()
    }


    /**
     * Besides building the page, this sets txnId, which the polling timer depends on. Any null
     * field prints as "null" in the XML.
     */
    fun createHTML1(eSignKycModel : ESignKycData, base64File : String) : String {
        this.txnId = eSignKycModel.data.transactionId.orEmpty()

        // The request XML is assembled by plain string templates, one element per field, with the
        // Base64 PDF in pdfFile.
        val xmlData = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" +
                "                      <srirequest>\n" +
                "                      <entityId>${eSignKycModel.data.entityId}</entityId>\n" +
                "                      <transactionId>${eSignKycModel.data.transactionId}</transactionId>\n" +
                "                      <typeOfService>${eSignKycModel.data.typeOfService}</typeOfService>\n" +
                "                      <authMode>${eSignKycModel.data.authMode}</authMode>\n" +
                "                      <pan>${eSignKycModel.data.pan}</pan>\n" +
                "                      <emailId>${eSignKycModel.data.emailId}</emailId>\n" +
                "                      <mobileNo>${eSignKycModel.data.mobileNo}</mobileNo>\n" +
                "                      <pageNumToInsrtSignStamp>${eSignKycModel.data.pageNumToInsrtSignStamp}</pageNumToInsrtSignStamp>\n" +
                "                      <nameToshwOnSignStamp>${eSignKycModel.data.nameToshwOnSignStamp}</nameToshwOnSignStamp>\n" +
                "                      <reasonForSign>${eSignKycModel.data.reasonForSign}</reasonForSign>\n" +
                "                      <xCoOrdinates>${eSignKycModel.data.xCoOrdinates}</xCoOrdinates>\n" +
                "                      <yCoOrdinates>${eSignKycModel.data.yCoOrdinates}</yCoOrdinates>\n" +
                "                      <pdfFile>${base64File}</pdfFile>\n" +
                "                      <pdfPassword>${eSignKycModel.data.pdfPassword}</pdfPassword>\n" +
                "                      <pdfHmac>${eSignKycModel.data.pdfHmac}</pdfHmac>\n" +
                "                      <licenseKey>${eSignKycModel.data.licenseKey}</licenseKey>\n" +
                "                      <password>${eSignKycModel.data.password}</password>\n" +
                "                      <inputBeanHash>${eSignKycModel.data.inputBeanHash}</inputBeanHash>\n" +
                "                      </srirequest>"

        // When the page loads, its script builds a hidden form holding one hidden field named msg,
        // puts the XML in it through a template literal, and submits it as a POST.
        val html1 = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<body>\n" +
                "<script>\n" +
                "window.addEventListener('load', function () {\n" +
                "const form = document.createElement('form')\n" +
                "form.id = 'URL'\n" +
                "form.name = \"URL\"\n" +
                "form.method = \"post\";\n" +
                "form.enctype = \"multipart/formdata\"\n" +
                "form.action = \"https://instigo.ndml.in/esign/v1/site/client/esignRequest\"\n" +
                "form.style.display = \"none\";\n" +
                "const input = document.createElement('input')\n" +
                "input.type = \"hidden\"\n" +
                "input.name = \"msg\"\n" +
                "input.value = `${xmlData}`\n" +
                "form.appendChild(input)\n" +
                "document.body.appendChild(form);\n" +
                "form.submit();\n" +
                "})\n" +
                "</script>\n" +
                "</body>\n" +
                "</html>"
        // downloadFile posts this string to liveDataHtml.
        return html1
    }

}
