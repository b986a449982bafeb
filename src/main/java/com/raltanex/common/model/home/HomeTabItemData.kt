/*
 * Gson-mapped home tab whose tabData can nest more tabs of the same type. Its helpers resolve the
 * lottie for a sub-tab, check that auth presentation data exists, and report selection and
 * nav-link status.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

data class HomeTabItemData(
    @SerializedName(value = "title") val title: HomeTabItemTextSelection? = null,
    @SerializedName(value = "tag_cta") val tagCta: CtaDetails? = null,
    @SerializedName(value = "logo") val logo: HomeTabItemImageSelection? = null,
    @SerializedName(value = "tab_id") val tabId: String? = null,
    @SerializedName(value = "tab_type") val tabType: String? = null,
    @SerializedName(value = "tab_data") val tabData: HomeTabItemTabData? = null,
    @SerializedName(value = "tabLottieData") val tabLottieData: ImageUrl? = null,
    @SerializedName(value = "lottieData") val lottieData: ImageUrl? = null,
    @SerializedName(value = "biometricConfig") val biometricConfig: HomeTabItemBiometricConfig? = null,
    @SerializedName(value = "search_config") val searchConfig: HomeSearchConfig? = null,
    @SerializedName(value = "top_nav_config") val topNavConfig : HomeTopNavData? = null,
    @SerializedName(value = "is_selected") val isSelected: Boolean? = null
) {
    // Lottie of the matching sub-tab if it has one, otherwise this item's own lottie
    fun getAuthLottieData(tabId: String? = null): ImageUrl? {
        var localLottie = lottieData
        // A null or empty tabId skips the scan and returns this item's own lottie.
        if (!tabId.isNullOrEmpty()) {
            tabData?.tabs?.forEach {
                if (tabId == it.tabId) {
                    // Every sub-tab is checked, so with duplicate ids the last match with a
                    // non-null tabLottieData wins. A match whose tabLottieData is null keeps the
                    // earlier value.
                    localLottie = it.tabLottieData ?: localLottie
                }
            }
        }
        return localLottie
    }

    fun hasValidAuthData(tabId: String? = null): Boolean {
        val tabLottieData = getAuthLottieData(tabId)
        // True when a biometric config exists or the resolved lottie is non-blank. A null ImageUrl
        // counts as blank.
        return biometricConfig != null || tabLottieData?.lottie.isNullOrBlank().not()
    }
}

/**
 * With no id, the stored flag decides and null means false. With an id, only tabId equality
 * counts.
 */
fun HomeTabItemData.isCurrentlySelected(id: String? = null) = if (id.isNullOrEmpty()) this.isSelected == true else id == tabId
/**
 * Case-insensitive, so "NAV" matches. A null tabType gives false.
 */
fun HomeTabItemData.isNavLink() = tabType?.equals("nav", true) == true
