/*
 * Looks up details for a pin code through a shared repository and reports to the screen on two
 * LiveData streams: one carries progress and error events, the other the looked-up info.
 * fetchPinInfo shows progress, then runs the lookup in a coroutine. Every outcome then hides
 * progress, either directly or through showError, which posts ShowError before HideProgress.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.PincodeInfo
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch

class KycEnterAddressViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on the first lookup; the Application must be a BaseApplication or the cast throws.
     */
    private val commonRepository: CommonRepository by lazy {
        CommonRepository
            .getInstance(application as BaseApplication)
    }

    private val _liveDataNavigateTo = MutableLiveData<KycAddressNavigateTo>()
    val liveDataNavigateTo: LiveData<KycAddressNavigateTo> = _liveDataNavigateTo

    private val _liveDataPinInfo = MutableLiveData<PincodeInfo>()
    val liveDataPinInfo: LiveData<PincodeInfo> = _liveDataPinInfo

    private fun showProgress() {
        _liveDataNavigateTo.value = KycAddressNavigateTo.ShowProgress
    }

    private fun hideProgress() {
        _liveDataNavigateTo.value = KycAddressNavigateTo.HideProgress
    }

    private fun showError(msg: String?) {
        _liveDataNavigateTo.value = KycAddressNavigateTo.ShowError(msg)
        hideProgress()
    }

    fun fetchPinInfo(pinCode: String) {
        // Set synchronously before the coroutine starts, so the loader is shown before the request
        // begins.
        showProgress()
        viewModelScope.launch {
            when (val res = commonRepository.getPincodeInfo(pinCode)) {
                is Result.Success -> {
                    hideProgress()
                    // Progress is hidden before the info is published, so observers see
                    // HideProgress first.
                    _liveDataPinInfo.value = res.data
                }
                is Result.SuccessWithNoContent -> {
                    // Leaves any earlier pin info in place, unlike the Error branch.
                    showError("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    // Clears the earlier result, so observers of liveDataPinInfo must accept null.
                    _liveDataPinInfo.value = null
                    showError(res.error.message)
                }
            }
        }
    }
}
