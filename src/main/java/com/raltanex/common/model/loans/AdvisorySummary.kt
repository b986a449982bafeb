/*
 * Holds a count of refinancable loans and the total refinance savings; both values are nullable.
 */
package com.raltanex.common.model.loans

data class AdvisorySummary(val totalRefinancableLoans: Int?, val totalRefinanceSavings: Double?)
