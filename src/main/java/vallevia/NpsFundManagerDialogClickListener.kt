/*
 * Click handler for NpsAddActivity, built on DebouncedClickListener with 500L. It opens a
 * BottomSheetRecyclerFragment listing UserJourneyItems.items, after first checking the fragment
 * manager so that at most one copy is shown.
 */
package vallevia

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.BottomSheetRecyclerFragment
import com.raltanex.common.dialog.UserJourneyItems
import feature.aif.ui.other.nps.onboarding.NpsAddActivity

class NpsFundManagerDialogClickListener(
    private val activity: NpsAddActivity,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The same tag is used both to look up the sheet and to show it, so the lookup can find a
        // sheet that is already open.
        val bottomSheetTag = BottomSheetRecyclerFragment::class.java.simpleName
        // Show the sheet only if it is not already on screen
        if (activity.supportFragmentManager.findFragmentByTag(bottomSheetTag) == null) {
            BottomSheetRecyclerFragment.Factory.newInstance("", UserJourneyItems.items).show(
                activity.supportFragmentManager,
                bottomSheetTag
            )
        }
    }
}
