/*
 * Holds a KYC screen status, with a pending-step flag, a list of step-bar entries (each a screen
 * name and a status) and screen identifiers.
 */
package com.raltanex.common.model.kyc

data class KycScreenNameClass(
    val status: Int?,
    val data: Data?
) {
    data class Data(
        val stepPending: Boolean?,
        val stepBar: List<StepBar?>,
        val screen: String?,
        val screenRedirect: String?
    ) {
        data class StepBar(
            val screenName: String?,
            val status: Boolean?
        )
    }
}
