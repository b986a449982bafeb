package com.raltanex.common.customview.clickhandlertablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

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
