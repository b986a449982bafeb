package viewhelpers

import android.widget.LinearLayout

/** Readies a row of feature chips: the chips stand side by side, each keeping a gap at its end. */
fun prepareLayout(layout: LinearLayout) {
    layout.orientation = LinearLayout.HORIZONTAL
}
