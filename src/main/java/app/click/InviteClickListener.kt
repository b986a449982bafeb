package app.click

import android.view.View
import app.rebalancing.RebalancingFundListFragment
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.advisory.AdvisoryDetailActivity
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import `in`.raltanex.R
import app.ui.AppUtils
import ui.invite.details.InvitationAccountDetailsActivity

/**
 * One listener type serves several screens; kind fixes the target's type. (The R8 build had also
 * merged ExoPlayer's own track-selection click, kind 0, into this class; the exoplayer-ui library
 * does that itself, and no screen of the app passes kind 0.)
 */
class InviteClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            2 -> { // FamilyActivity
                val context = target as FamilyActivity
                val url = "https://" + context.getString(R.string.deeplink_host) +
                    "/familyAccount/familyMemberInvite?form_type=individual"
                AppUtils.openUrl(context, url)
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
