/*
 * Graph screen state: a loader flag plus optional error text and graph data, all empty by default.
 */
package com.raltanex.common.investments.sip.model

data class SipGraphViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val data: SipGraphData? = null,
)
