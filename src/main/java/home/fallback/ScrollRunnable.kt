/*
 * Smooth-scrolls the fragment's tab strip to a stored horizontal offset and keeps its vertical
 * scroll.
 */
package home.fallback

class ScrollRunnable(private val fragment: HomeTabsFragment, private val scrollX: Int) : Runnable {
    override fun run() {
        with(fragment) {
            binding!!.tabsHomeTabContainer.smoothScrollTo(scrollX, binding!!.tabsHomeTabContainer.scrollY)
        }
    }
}
