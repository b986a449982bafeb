package app.click

import android.view.View
import app.bankselect2.BankSelectView
import app.listeners.ClickAction
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity
import feature.bonds.ui.explore.search.SearchBondsActivity
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import feature.payment.ui.transactions.order.detail.MfTransactionDetailActivity

/**
 * One listener type serves several screens; kind fixes the target's type. (The R8 build had also
 * merged ExoPlayer's own audio-track "auto" selection click, kind 0, into this class; the
 * exoplayer-ui library does that itself, and no screen of the app passes kind 0.)
 */
class PlayerOptionsClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                (target as ClickAction).perform()
            }
            2 -> { // LinkedAccountActivity
                (target as LinkedAccountActivity).onBackPressed()
            }
            3 -> { // BankSelectView
                (target as BankSelectView).onAddBankClicked.invoke()
            }
            4 -> { // SearchBondsActivity
                (target as SearchBondsActivity).onBackPressed()
            }
            5 -> { // GarroVelActivity
                (target as GarroVelActivity).onBackPressed()
            }
            else -> { // MfTransactionDetailActivity
                (target as MfTransactionDetailActivity).onBackPressed()
            }
        }
    }
}
