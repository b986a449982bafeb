/*
 * Holds a response with a status string and a nullable list of entries, each carrying broker,
 * client, scheme and value fields.
 */
package feature.pms.model

data class PMSCaptiveListResponse(val pmsCaptiveList: List<PmsCaptive>?, val status: String) {

    /**
     * Only brokerId is non-null here, and endDate accepts a value of any type.
     */
    data class PmsCaptive(
        val brokerId: Int,
        val brokerName: String?,
        val cashValue: Double?,
        val clientId: String?,
        val currentValue: Double?,
        val dpId: String?,
        val endDate: Any?,
        val investedValue: Double?,
        val investmentDate: String?,
        val pmsId: Int?,
        val pmsName: String?,
        val pmsSchemeName: String?,
        val schemeId: Int?,
        val schemes: Int?,
        val xirr: Double?,
        val xirrLabelStatus: Boolean?
    )
}
