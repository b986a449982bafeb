// Stand-in for a bundled view-matching helper (not served): a matcher says whether a view is one it wants.
package viewfilter

import android.view.View

class ViewFilter private constructor() {
    fun interface Matcher {
        fun matches(item: View?): Boolean
    }
}
