package app.click

import android.view.View
import app.rebalancing.RebalancingFundListFragment
import collect.BankListClickListener
import com.google.android.exoplayer2.ui.d_2
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.advisory.AdvisoryDetailActivity
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import `in`.raltanex.R
import navigation.DeeplinkNavigator
import ui.invite.details.InvitationAccountDetailsActivity

class InviteClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val playerView = (target as d_2.i_2).`this$0$`
                val player = playerView.W
                if (player != null) {
                    val trackSelectionParams = player.w()
                    playerView.W
                        .l(
                                trackSelectionParams.buildUpon().setDisabledTrackTypes(BankListClickListener.HeaderDelegate<Int>()
                                    .apply {
                                        addAll(trackSelectionParams.disabledTrackTypes)
                                        add(3)
                                    }.build()
                                ).build()
                        )
                    playerView.r0.dismiss()
                }
            }
            2 -> { // FamilyActivity
                val context = target as FamilyActivity
                val url = "https://" + context.getString(R.string.deeplink_host) +
                    "/familyAccount/familyMemberInvite?form_type=individual"
                DeeplinkNavigator.openUrl(context, url)
            }
            3 -> { // AdvisoryDetailActivity
                (target as AdvisoryDetailActivity).onBackPressed()
            }
            4 -> { // BondsPortfolioActivity
                (target as BondsPortfolioActivity).onBackPressed()
            }
            5 -> { // RebalancingFundListFragment
                target.let {
                    (it as RebalancingFundListFragment).requireActivity().onBackPressed()
                }
            }
            else -> { // InvitationAccountDetailsActivity
                (target as InvitationAccountDetailsActivity).onBackPressed()
            }
        }
    }
}
