package feature.epf.model

import rg.b_2

/**
 * Every property is nullable, so a payload that lacks a field still builds; callers must treat
 * null as absent. The last three default to null and can be omitted when constructing one
 * directly.
 */
data class PfPortfolioResponse(
    val data: Data?,
    val status: Int?,
    val epfStatus: Int?,
    val uan: String?,
    val isActive: Int?,
    val msg: String?,
    val hasPassInDB: Boolean?,
    @b_2("addCtaVisible")
    val addCtaVisible: Boolean? = null,
    @b_2("refreshCtaVisible")
    val refreshCtaVisible: Boolean? = null,
    @b_2("statusInfo")
    val statusInfo: Data.EpfStatusInfo? = null,
) {
    /**
     * companyList can be null and can also hold null entries, so check both before use.
     */
    data class Data(
        val companyList: List<Company?>?,
        val overview: Overview?
    ) {
        data class Company(
            val currentBalance: Double?,
            val investedValue:Double?,
            @b_2("establishmentId")
            val establishmentId: String?,
            val name: String?,
            val startDate: Double?,
            val endDate: Double?
        )

        /**
         * Nested under Data but used by the top-level statusInfo property, so changes here affect
         * both.
         */
        data class EpfStatusInfo(
            @b_2("bgColor")
            val bgColor: String? = null,
            @b_2("borderColor")
            val borderColor: String? = null,
            @b_2("icon")
            val icon: String? = null,
            @b_2("text")
            val text: String? = null,
            @b_2("actionTextInfo")
            val actionTextInfo: List<ActionTextInfo>? = null,
        ) {
            /**
             * eventProps keys are typed Any rather than String, so a lookup must use the same key
             * type that was stored.
             */
            data class ActionTextInfo(
                @b_2("text")
                val text: String? = null,
                @b_2("type")
                val type: String? = null,
                @b_2("navlink")
                val navlink: String? = null,
                @b_2("eventName")
                val eventName: String? = null,
                @b_2("eventProps")
                val eventProps: Map<Any, Any?>? = null,
            )
        }

        data class Overview(
            val currentGainChange: Double?,
            val currentGain: Double?,
            val currentValue: Double?,
            val employeeShare: Double?,
            val employerShare: Double?,
            val inceptionDate: Double?,
            val projectedValue: Double?,
            val retirementTime: Int?,
            val investedValue: Double?,
            val pensionContribution: Double?,
            val totalWithdrawals: Double?,
            val lastUpdated:Double?,
            val xirr: Double?
        )
    }
}
