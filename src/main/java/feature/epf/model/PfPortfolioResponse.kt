/*
 * Models the JSON of an EPF portfolio response as nested Kotlin data classes that Gson fills in,
 * with a top-level status block, a per-company list and an aggregate overview. Every property is
 * nullable, so any key missing from the payload stays null and callers must null-check each value.
 */
package feature.epf.model

import com.google.gson.annotations.SerializedName

/**
 * statusInfo sits at the top level, yet its type is the one nested under Data, so both levels
 * share one shape.
 */
data class PfPortfolioResponse(
    val data: Data?,
    val status: Int?,
    val epfStatus: Int?,
    val uan: String?,
    val isActive: Int?,
    val msg: String?,
    val hasPassInDB: Boolean?,
    @SerializedName("addCtaVisible")
    val addCtaVisible: Boolean? = null,
    @SerializedName("refreshCtaVisible")
    val refreshCtaVisible: Boolean? = null,
    @SerializedName("statusInfo")
    val statusInfo: Data.EpfStatusInfo? = null,
) {
    data class Data(
        val companyList: List<Company?>?,
        val overview: Overview?
    ) {
        /**
         * startDate and endDate are held as plain Doubles rather than parsed date types.
         */
        data class Company(
            val currentBalance: Double?,
            val investedValue:Double?,
            @SerializedName("establishmentId")
            val establishmentId: String?,
            val name: String?,
            val startDate: Double?,
            val endDate: Double?
        )

        data class EpfStatusInfo(
            @SerializedName("bgColor")
            val bgColor: String? = null,
            @SerializedName("borderColor")
            val borderColor: String? = null,
            @SerializedName("icon")
            val icon: String? = null,
            @SerializedName("text")
            val text: String? = null,
            @SerializedName("actionTextInfo")
            val actionTextInfo: List<ActionTextInfo>? = null,
        ) {
            data class ActionTextInfo(
                @SerializedName("text")
                val text: String? = null,
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("navlink")
                val navlink: String? = null,
                @SerializedName("eventName")
                val eventName: String? = null,
                @SerializedName("eventProps")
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
