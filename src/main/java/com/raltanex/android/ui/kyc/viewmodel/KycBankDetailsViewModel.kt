/*
 * Drives a KYC bank-details screen: it loads the bank list on creation, then districts and
 * branches for a chosen bank, resolves IFSC codes, reads the user's saved bank details, and
 * submits or uploads bank proof. Every request method follows one pattern: emit ShowProgress,
 * launch in viewModelScope, then branch on the Result, publishing data to its own LiveData on
 * success or emitting ShowError (with HideProgress) otherwise. The screen watches
 * liveDataKycBankNavigateTo for progress, errors and verification success, and the other LiveData
 * for content.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.event.tracking.util.EventTracker
import com.raltanex.core.BaseApplication
import app.core.data.bank.UserBankRepository
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.payment.continuations.PaymentRepository
import feature.payment.model.IfscResponse
import feature.payment.model.transactions.BankBranchDetailsList
import feature.payment.model.transactions.BankDetailsList
import feature.payment.model.transactions.DistrictDetailsList
import java.io.File
import kotlinx.coroutines.launch

class KycBankDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first access rather than at construction.
     */
    private val paymentRepository by lazy { PaymentRepository.getInstance(getApplication<Application>()) }

    private val _bankList = MutableLiveData<List<BankDetailsList>>()
    /**
     * The cast exposes the same object read-only, so observers see every value set on the private
     * field.
     */
    val bankList = _bankList as LiveData<List<BankDetailsList>>

    private val _districtList = MutableLiveData<List<String>>()
    val districtList = _districtList as LiveData<List<String>>

    private val _bankBranchList = MutableLiveData<List<BankBranchDetailsList.BranchData>>()
    val bankBranchList = _bankBranchList as LiveData<List<BankBranchDetailsList.BranchData>>

    /**
     * One channel carries progress, errors and success; as plain LiveData it replays its latest
     * event to each new observer.
     */
    private val _liveDataKycBankNavigateTo = MutableLiveData<KycBankNavigateTo>()
    val liveDataKycBankNavigateTo = _liveDataKycBankNavigateTo as LiveData<KycBankNavigateTo>

    private val _ifscDetailsLiveData = MutableLiveData<String>()
    val ifscDetailsLiveData = _ifscDetailsLiveData as LiveData<String>

    private val _bankDetailsLiveData = MutableLiveData<BankDetailsResponse>()
    val bankDetailsLiveData = _bankDetailsLiveData as LiveData<BankDetailsResponse>

    /**
     * Set by the caller; within this class it is read only by trackKycEvent.
     */
    var flowType: String? = null

    init {
        // Loading starts at construction, so ShowProgress is set before any observer attaches;
        // LiveData keeps the latest value until one does.
        fetchBanks()
    }

    private fun showProgress() {
        _liveDataKycBankNavigateTo.value = KycBankNavigateTo.ShowProgress
    }

    private fun hideProgress() {
        _liveDataKycBankNavigateTo.value = KycBankNavigateTo.HideProgress
    }

    /**
     * HideProgress is emitted after the error, so failure branches need no separate hideProgress
     * call.
     */
    private fun showError(error: String) {
        _liveDataKycBankNavigateTo.value = KycBankNavigateTo.ShowError(error)
        hideProgress()
    }

    private fun bankVerificationSuccess() {
        _liveDataKycBankNavigateTo.value = KycBankNavigateTo.BankVerificationSuccess
    }

    fun bankDetailsSubmitted(
        accountNumber: String,
        accountType: String,
        ifscCode: String
    ) {
        showProgress()
        viewModelScope.launch {
            val verifyBankDetailsResponse: Result<Any> = RemoteSource.safeApiCall(
                request = verifyBankDetailsRequest(
                    paymentRepository, accountNumber, accountType, ifscCode
                )
            )

            // An empty success is reported as a generic error, not as a passed verification.
            when (verifyBankDetailsResponse) {
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Success -> {
                    // Hiding first leaves BankVerificationSuccess as the last value on the
                    // navigation channel.
                    hideProgress()
                    bankVerificationSuccess()
                }
                is Result.Error -> {
                    showError(verifyBankDetailsResponse.error.message)
                }
            }
        }
    }

    fun fetchBankDetails() {
        showProgress()
        viewModelScope.launch {
            // Unlike the other calls, this uses UserBankRepository built from the application's
            // component, which requires the application to be a BaseApplication.
            when (val response = UserBankRepository.getInstance((getApplication() as BaseApplication).component)
                .getBankDetails()) {
                is Result.SuccessWithNoContent -> showError("Something went wrong. Please try again later.")
                is Result.Success -> {
                    hideProgress()
                    // Only the first saved entry is published; an empty list hides progress and
                    // leaves bankDetailsLiveData unchanged, with no error shown.
                    response.data.let {
                        if (it.isNotEmpty()) {
                            _bankDetailsLiveData.value = it[0]
                        }
                    }
                }
                is Result.Error -> {
                    showError(response.error.message)
                }
            }
        }
    }

    fun fetchBanks() {
        showProgress()
        viewModelScope.launch {
            when (val banksDetails: Result<List<BankDetailsList>> = RemoteSource.safeApiCall(
                request = banksRequest(paymentRepository)
            )) {
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Success -> {
                    hideProgress()
                    // Replaces the whole list rather than appending.
                    _bankList.value = banksDetails.data
                }
                is Result.Error -> {
                    showError(banksDetails.error.message)
                }
            }
        }
    }

    /**
     * The bank id is one picked from bankList; each call replaces districtList.
     */
    fun fetchDistrict(bankId: Int) {
        showProgress()
        viewModelScope.launch {
            when (val districtList = RemoteSource.safeApiCall(
                request = districtRequest(paymentRepository, bankId)
            )) {
                is Result.Success -> {
                    hideProgress()
                    // The data is cast to DistrictDetailsList and only its inner list of names is
                    // published.
                    _districtList.value = (districtList.data as DistrictDetailsList).data
                }
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    showError(districtList.error.message)
                }
            }
        }
    }

    /**
     * Needs both the bank id and a district name, typically one from districtList.
     */
    fun fetchBranch(bankId: Int, districtName: String) {
        showProgress()
        viewModelScope.launch {
            when (val branchDetailsList =
                RemoteSource.safeApiCall(request = branchRequest(paymentRepository, bankId, districtName))) {
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Success -> {
                    hideProgress()
                    // Only the inner branch list is published, replacing any earlier branches.
                    _bankBranchList.value = (branchDetailsList.data as BankBranchDetailsList).data
                }
                is Result.Error -> {
                    showError(branchDetailsList.error.message)
                }
            }
        }
    }

    /**
     * The request is built from the file, its MIME type, key and bank id; success emits the same
     * event as bankDetailsSubmitted, so the screen handles both alike.
     */
    fun uploadBankDocument(
        bankID: Int,
        bankFile: File,
        mimeType: String,
        key: String
    ) {
        showProgress()
        viewModelScope.launch {
            when (val uploadResponse = RemoteSource.safeApiCall(
                request = uploadBankDocumentRequest(
                    paymentRepository, bankFile, mimeType, key, bankID
                )
            )) {
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Success -> {
                    hideProgress()
                    bankVerificationSuccess()
                }
                is Result.Error -> {
                    showError(uploadResponse.error.message)
                }
            }
        }
    }

    fun trackKycEvent(event: String) {
        // A null or empty flowType falls back to "MF KYC"; otherwise the stored flow type is sent
        // as the "Flow Type" property.
        if (this.flowType.isNullOrEmpty())
            EventTracker.trackEvent(this, event, Pair("Flow Type", "MF KYC"))
        else
            flowType?.let {
                EventTracker.trackEvent(this, event, Pair("Flow Type", it))
            }
    }

    /**
     * Unlike the other requests, getIfscDetails returns a Result directly and is not wrapped in
     * RemoteSource.safeApiCall.
     */
    fun fetchIfscDetails(ifsc: String) {
        showProgress()
        viewModelScope.launch {
            when (val ifscDetails = paymentRepository.getIfscDetails(ifsc)) {
                is Result.SuccessWithNoContent -> {
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Success -> {
                    hideProgress()
                    // Bank name and branch address are joined with a newline, so a bank "A" with
                    // address "B" yields "A\nB" as one display string.
                    _ifscDetailsLiveData.value =
                        (ifscDetails.data as IfscResponse).bankName + "\n" + (ifscDetails.data as IfscResponse).branchAddress
                }
                is Result.Error -> {
                    showError(ifscDetails.error.message)
                }
            }
        }
    }
}
