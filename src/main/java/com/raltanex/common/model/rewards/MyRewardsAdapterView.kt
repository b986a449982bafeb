/*
 * Models the three kinds of item an adapter shows: a text label, a zero-state banner, or one
 * reward card.
 */
package com.raltanex.common.model.rewards

import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget

sealed class MyRewardsAdapterView {
    data class MyRewardsLabels(val label: String): MyRewardsAdapterView()
    data class MyRewardsBanner(val banner: ZeroStateWidget): MyRewardsAdapterView()
    data class MyRewardsList(val data: TechStarRewards): MyRewardsAdapterView()
}
