package feature.creditcard.models

import rg.b_2

data class RewardRedeemResponse(
    @field:b_2("data")
    val data: RewardRedeemData? = null
)
