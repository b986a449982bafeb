/*
 * Carries reported data and a ticket type for a bank selection request.
 */
package com.raltanex.common.investments.model

data class BankSelectionRequest(
    val reportedData: String?,
    val ticketType: Int?
)
