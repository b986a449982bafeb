/*
 * Loads the address sources offered for KYC address verification and turns them into option rows
 * separated by dividers. fetchAddressConfig posts ShowLoader, calls the repository through
 * safeApiCall and then posts either the rows or an Error on navigatorData. It ends with HideLoader
 * after whichever branch ran. The rows go out together with a flag telling whether Aadhaar failed.
 * pageData passes a pair on only when it differs from the previous one.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.raltanex.android.ui.kyc.KycNavigatorActions
import app.data.coroutines.AccountTypeRepository
import com.raltanex.common.model.kyc.KycAddressConfig
import com.raltanex.common.model.kyc.KycAddressItem
import com.raltanex.common.model.kyc.KycAddressItemDivider
import com.raltanex.common.model.kyc.KycAddressItemOption
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * @property app [Application] instance.
 * @property accountsRepo [AccountTypeRepository] instance.
 * @property flowType [String] instance.
 */
class KycVerifyAddressViewModel(
    app: Application,
    private val accountsRepo: AccountTypeRepository,
    private val flowType: String? = null
) : AndroidViewModel(app) {

    private val _navigatorData = MutableLiveData<KycNavigatorActions>()
    /**
     * The first value holds the rows; the second is the Aadhaar-failed flag, which becomes false
     * when the server sends null.
     */
    private val _pageData = MutableLiveData<Pair<List<KycAddressItem>, Boolean>>()

    fun fetchAddressConfig() {
        viewModelScope.launch {
            _navigatorData.value = KycNavigatorActions.ShowLoader
            // flowType is passed through unchanged and is null unless the caller supplies it.
            when (val res = RemoteSource.safeApiCall { accountsRepo.getKycAddressConfig(flowType) }) {
                is Result.Success -> {
                    val uiList = getAddressUiList(res.data)

                    // The list is empty when data is null or empty, or when every entry has an
                    // empty address_screen; each case is shown as an error.
                    if (uiList.isEmpty()) {
                        _navigatorData.value =
                            KycNavigatorActions.Error("Something went wrong. Please try again later.")
                    } else {
                        _pageData.value = Pair(uiList, res.data.isAadhaarFailed ?: false)
                    }
                }
                is Result.Error -> {
                    _navigatorData.value = KycNavigatorActions.Error(res.error.message)
                }
                Result.SuccessWithNoContent -> {
                    _navigatorData.value = KycNavigatorActions.Error("Something went wrong. Please try again later.")
                }
            }
            // Runs after the error and success branches alike, so the loader is hidden whatever
            // the result.
            _navigatorData.value = KycNavigatorActions.HideLoader
        }
    }

    private fun getAddressUiList(config: KycAddressConfig): List<KycAddressItem> {
        val list = mutableListOf<KycAddressItem>()

        if (config.data.isNullOrEmpty())
            return emptyList()

        // A divider is added based on the entry's original index, not the list size. For entries
        // ["", "A", "B"] the result is [Divider, A, Divider, B].
        config.data?.forEachIndexed { index, addr ->
            if (addr.address_screen.isNullOrEmpty())
                return@forEachIndexed

            if (index != 0)
                list.add(KycAddressItemDivider())

            // The same text fills displayString and sourceType, and every entry whose default is 1
            // starts selected.
            list.add(KycAddressItemOption(
                displayString = addr.address_screen ?: "",
                isSelected = addr.default == 1,
                sourceType = addr.address_screen ?: ""
            ))
        }

        return list
    }

    val navigatorData: LiveData<KycNavigatorActions> get() = _navigatorData
    /**
     * Each read builds a new distinctUntilChanged LiveData, so observers should keep the reference
     * they first got.
     */
    val pageData: LiveData<Pair<List<KycAddressItem>,Boolean>> get() = _pageData.distinctUntilChanged()
}
