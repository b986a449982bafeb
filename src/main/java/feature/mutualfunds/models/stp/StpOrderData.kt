/*
 * Carries the server's description of a placed STP order screen, which Gson decodes from
 * snake_case keys through the SerializedName annotations.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.CtaTransactions

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null; cta has no annotation
 * and binds to the JSON key cta by its own name.
 */
data class StpOrderData(
    @SerializedName("communication_card")
    val communicationCard: List<CommunicationCardData>? = null,
    @SerializedName("mast_head_data")
    val mastHeadData: MastHeadData? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("todays_deployment")
    val todaysDeployment: TodaysDeploymentData? = null,
    @SerializedName("fields_list")
    val fieldsList: List<ReviewFieldData>? = null,
    val cta: CtaTransactions? = null,
    @SerializedName("congratulations_card")
    val congratsCard: CongratulationsCardData? = null,
    @SerializedName("tool_tip")
    val toolTip: ToolTipData? = null,
)
