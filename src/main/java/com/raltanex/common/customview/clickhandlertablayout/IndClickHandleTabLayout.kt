package com.raltanex.common.customview.clickhandlertablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.model.home.TabAnimationConfig

class IndClickHandleTabLayout(context: Context, attributeSet: AttributeSet?): TabLayout(context, attributeSet, 0) {

    private var listener: OnTabClickListener? = null

    fun setListener(listener: OnTabClickListener?) {
        this.listener = listener
    }

    override fun selectTab(tab: TabLayout.Tab?, updateIndicator: Boolean) {
        // Re-selecting the current tab is never offered to the listener
        if (tab?.isSelected == true) {
            super.selectTab(tab, updateIndicator)
            return
        }

        // A true return leaves selection to the listener through callWhenAllowed. A false return,
        // or no listener, selects the tab at once.
        if (listener?.intercept(tab, TabSelectAction { super.selectTab(tab, updateIndicator) }) == true) {
            // Tab click is intercepted, the listener selects the tab itself when allowed
        } else {
            super.selectTab(tab, updateIndicator)
        }
    }

    /**
     * Nudges the tab strip as CallbackRunnable's tab-animation branch does: with animateTabs it
     * scrolls one width to the end after initialDelayInAnim ms (900 by default) and, with reset,
     * back to where it was after resetDuration ms (1200 by default). A null config, or a strip
     * not laid out yet (width 0), does nothing.
     */
    fun applyAnimationConfig(config: TabAnimationConfig?) {
        if (config == null || !config.animateTabs) return
        val stripWidth = width
        if (stripWidth == 0) return
        // Captured before the delayed scroll so the reset can return to it.
        val startX = scrollX
        postDelayed({ smoothScrollTo(stripWidth, scrollY) }, config.initialDelayInAnim ?: 900L)
        if (config.reset == true) {
            postDelayed({ smoothScrollTo(startX, scrollY) }, config.resetDuration ?: 1200L)
        }
    }

    interface OnTabClickListener {
        /**
         * Return true to take over the click. The tab is then selected only if action.proceed() is
         * invoked.
         */
        fun intercept(tab: TabLayout.Tab?, action: TabSelectAction?): Boolean
    }

    /**
     * Selects the held-back tab when a listener that took over the click allows it.
     */
    fun interface TabSelectAction {
        fun proceed()
    }

}
