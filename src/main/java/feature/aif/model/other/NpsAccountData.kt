package feature.aif.model.other

import com.google.gson.annotations.SerializedName

/**
 * The NPS account: its details and how its investment is split.
 */
data class Data(
    @SerializedName("account_details")
    val accountDetails: AccountDetails?,
    @SerializedName("investments_type")
    val investmentsType: InvestmentsType?
)

/**
 * The codes are keys into the NPS app choices (funds_manager_choices, input_flow_choices).
 */
data class AccountDetails(
    @SerializedName("invested_value")
    val investedValue: Double?,
    @SerializedName("investing_since")
    val investingSince: String?,
    @SerializedName("funds_manager")
    val fundsManager: String?,
    @SerializedName("input_flow")
    val inputFlow: String?
)

/**
 * investmentBreakup maps an asset class (e.g. "large_cap") to its share of the account.
 */
data class InvestmentsType(
    @SerializedName("model_type")
    val modelType: String?,
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("risk_profile")
    val riskProfile: String?,
    @SerializedName("investment_breakup")
    val investmentBreakup: Map<String, Double>?
)
