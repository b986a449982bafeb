package feature.mutualfunds.models.stp

import com.raltanex.common.model.CtaTransactions

import rg.b_2

/**
 * Every field is nullable and defaults to null, so a payload missing any key still builds; callers
 * must null-check each one.
 */
data class StpOrderData(
    @b_2("communication_card")
    val communicationCard: List<CommunicationCardData>? = null,
    @b_2("mast_head_data")
    val mastHeadData: MastHeadData? = null,
    @b_2("order_id")
    val orderId: String? = null,
    @b_2("todays_deployment")
    val todaysDeployment: TodaysDeploymentData? = null,
    @b_2("fields_list")
    val fieldsList: List<ReviewFieldData>? = null,
    val cta: CtaTransactions? = null,
    @b_2("congratulations_card")
    val congratsCard: CongratulationsCardData? = null,
    @b_2("tool_tip")
    val toolTip: ToolTipData? = null,
)
