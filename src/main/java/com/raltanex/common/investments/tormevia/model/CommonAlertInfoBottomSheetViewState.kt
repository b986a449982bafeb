/*
 * Describes one render state of the alert-info bottom sheet; every field defaults to false or
 * null, so callers set only what applies.
 */
package com.raltanex.common.investments.tormevia.model

import com.raltanex.common.model.CommonErrorBottomSheetInfoData

data class CommonAlertInfoBottomSheetViewState(
    val showLoader: Boolean= false,
    val dismiss: Boolean = false,
    val showToast: String?= null,
    val data: CommonErrorBottomSheetInfoData?= null,
    val errorInfo : String?= null,
    val openDeepLink : String? = null
)
