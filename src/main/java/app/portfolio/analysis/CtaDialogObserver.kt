/*
 * When the observed flag is true, shows the view model's stored primary call-to-action in a
 * PanMismatchBottomSheet. Any sheet already shown under the same tag is dismissed first, so only
 * one is on screen. The cta is serialized to JSON and passed to the sheet under the "data"
 * argument key. The stored cta is then cleared, so a later true value does not show it again.
 */
package app.portfolio.analysis

import android.os.Bundle
import broker.connect.ui.PanMismatchBottomSheet
import com.raltanex.core.BaseApplication

class CtaDialogObserver(
    private val owner: PortfolioTabsFragment,
) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {

        if (it) {
            (owner.portfolioViewModel.primaryCta)?.let { cta ->
                with(owner) {
                    //check if there's any existing instance of PanMismatchBottomSheet
                    (childFragmentManager.findFragmentByTag(
                        PanMismatchBottomSheet::class.java.simpleName)
                            as? PanMismatchBottomSheet)?.dismiss()

                    // The cta is cleared only inside this let block. If serialization gives null,
                    // no sheet is shown and primaryCta stays set.
                    BaseApplication.jsonParser
                        .toJson(cta)?.let { data ->

                            PanMismatchBottomSheet().also { brokerConnectFragment ->
                                Bundle().apply {
                                    putString("data", data)
                                }.also { bundle ->

                                    brokerConnectFragment.arguments = bundle
                                }
                            }.also { brokerConnectFragment ->

                                brokerConnectFragment
                                    .show(
                                        childFragmentManager,
                                        PanMismatchBottomSheet::class.java.simpleName)
                            }
                            owner.portfolioViewModel.primaryCta = null //clear
                        }
                }
            }
        }
    }
}
