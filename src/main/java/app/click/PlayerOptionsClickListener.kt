package app.click

import android.view.View
import app.bankselect2.BankSelectView
import app.listeners.ClickAction
import com.google.android.exoplayer2.ui.d_2
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity
import feature.bonds.ui.explore.search.SearchBondsActivity
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import feature.payment.ui.transactions.order.detail.MfTransactionDetailActivity
import `in`.raltanex.R
import trackselection.SelectionOverrides
import util.MimeTypeUtil

class PlayerOptionsClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val playerView = (target as d_2.a_2).`this$0$`
                val player = playerView.W

                if (player != null) {
                    val trackSelectionParams = player.w()
                    val overrides = HashMap(trackSelectionParams.overrides.overrideMap)
                    val elements = overrides.values.iterator()
                    // Drop every override whose first format has track type 1
                    while (elements.hasNext()) {
                        val override = elements.next() as SelectionOverrides.TrackOverride
                        if (MimeTypeUtil.getTrackType(override.trackGroup.formats[0].sampleMimeType) == 1) {
                            elements.remove()
                        }
                    }

                    val trackOverrides = SelectionOverrides(overrides)

                    val disabledTrackTypes = HashSet(
                        trackSelectionParams.disabledTrackTypes
                    )
                    disabledTrackTypes.remove(1)

                    playerView.W.l(
                        trackSelectionParams.buildUpon()
                            .setOverrides(trackOverrides)
                            .setDisabledTrackTypes(disabledTrackTypes)
                            .build()
                    )
                    val autoString: String = playerView.resources.getString(R.string.exo_track_selection_auto)
                    playerView.p0.e[1] = autoString
                    playerView.r0.dismiss()
                }
            }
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
