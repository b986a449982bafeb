/*
 * Holds one proposal entry from the liabilities data, with every field nullable; unlike Proposals
 * it is not Parcelable and has no logic of its own.
 */
package com.raltanex.common.model.loans

data class ProposalData(
    val propType: String?,
    val type: String?,
    val heading: String?,
    val subheading: String?,
    val tag: String?,
    val cta: com.raltanex.common.model.CtaDetails?,
    val subHeading: String?,
    val receivedDate: Double?,
    val id: String?,
    val proposalType: String?,
    val proposalStatus: String?,
    val loanId: Int?,
    val currentBalance: Double?
)
