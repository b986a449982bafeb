/*
 * Opens a bottom sheet with a caption and a sample email image, packaged as a function object so a
 * fragment can hand it wherever a () -> Unit callback is expected.
 */
package jalrazo.status

import app.dialogs.BottomSheetRecyclerFragment
import com.raltanex.common.dialog.AdapterViews
import `in`.raltanex.R

class SampleEmailAction(private val fragment: PortfolioStatusFragment) : () -> Unit {
    override fun invoke() {
        // The sheet is looked up by its class-name tag first, so invoking this again while one is
        // already showing does not stack a second sheet.
        if (fragment.childFragmentManager
                .findFragmentByTag(BottomSheetRecyclerFragment::class.java.simpleName) == null
        ) {
            BottomSheetRecyclerFragment.newInstance(
                "CAMS sample email", listOf(
                    AdapterViews.ImageText("This is how sample email will look like…"),
                    AdapterViews.Image(
                        R.drawable.sample_cams_email, 300, false
                    )
                )
            ).show(fragment.childFragmentManager, BottomSheetRecyclerFragment::class.java.simpleName)
        }
    }
}
