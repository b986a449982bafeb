/*
 * Request payload with whole-number Long amounts; viewingAsFamilyMember defaults to false when not
 * given.
 */
package feature.aif.model.aif

data class AddAifRequestBody(
    val amcName: String,
    val brokerCode: String,
    val category: String,
    val currentValueNetFee: Long,
    val folioId: String,
    val investedAmount: Long,
    val investmentDate: String,
    val lastEvalutionDate: String,
    val name: String,
    val remarks: String?,
    val viewingAsFamilyMember: Boolean = false,
)
