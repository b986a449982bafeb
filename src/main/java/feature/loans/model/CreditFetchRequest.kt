/*
 * Request holding identity and contact strings and a family-member flag; crifUpdate defaults to 1
 * when omitted.
 */
package feature.loans.model

data class CreditFetchRequest(
    val dob: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val panNum: String,
    val viewingAsFamilyMember: Boolean,
    val crifUpdate: Int = 1
)
