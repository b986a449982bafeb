/*
 * Wraps a nullable status string around a nullable list of ProposalData entries.
 */
package com.raltanex.common.model.loans

data class LiabilitiesDashboardProposals(
    val status: String?,
    val data: List<ProposalData>?
)
