/*
 * Turns TabLayout selection into a callback receiving the tab's tag as a string and its position;
 * unselect and reselect do nothing.
 */
package feature.aif.ui.other.ppf

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val function: (String, Int) -> Unit) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is skipped, and a null tag reaches the callback as the string "null" through
        // the template.
        tab?.let {
            function.invoke("${it.tag}",tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
