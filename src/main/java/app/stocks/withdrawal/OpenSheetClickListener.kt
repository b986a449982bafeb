/*
 * On a debounced click, shows a SwiftCodeInfoBottomSheet with an empty argument bundle in the
 * fragment's child fragment manager. It is tagged with InfoBottomSheet's simple name rather than
 * its own.
 */
package app.stocks.withdrawal

import android.os.Bundle
import android.view.View
import app.bottomsheet.InfoBottomSheet
import app.common.view.DebouncedClickListener

class OpenSheetClickListener(val fragment: AddReceiverAccountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val bundle = Bundle()
        val infoSheet = SwiftCodeInfoBottomSheet()
        infoSheet.arguments = bundle
        infoSheet.show(fragment.childFragmentManager, InfoBottomSheet::class.java.simpleName)
    }
}
