/*
 * Immutable record of one requested loan with its id, texts, status, type, fields and optional
 * CtaDetails.
 */
package feature.loans.model

import com.raltanex.common.model.loans.CtaDetails

/**
 * Equality and copy cover all eight properties, and only cta may be null.
 */
data class RequestedLoan(
    val description: String,
    val displayName: String,
    val fields: List<Field>,
    val id: Int,
    val status: String,
    val statusDescription: String,
    val type: String,
    val cta: CtaDetails?
)
