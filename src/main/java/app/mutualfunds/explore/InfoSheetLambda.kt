/*
 * Function object that turns a text callback into a bottom sheet hosted by the tab fragment.
 */
package app.mutualfunds.explore

import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment
import infomsg.InfoMsgBottomSheet

/**
 * Shows the given text in an [InfoMsgBottomSheet].
 */
class InfoSheetLambda(private val fragment: CaldaRioTabFragment) : (String) -> Unit {
    override fun invoke(data: String) {
        // The sheet gets an empty second argument and false, and is tagged by its class's simple
        // name.
        InfoMsgBottomSheet.newInstance(data, "", false).show(fragment.childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
    }
}
