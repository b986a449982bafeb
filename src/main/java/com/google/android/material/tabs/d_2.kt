package com.google.android.material.tabs

/**
 * TabLayoutMediator under its R8 name; b_2 = its TabConfigurationStrategy, whose onConfigureTab the
 * merged code calls h.
 */
class d_2 private constructor() {
    fun interface b_2 : TabLayoutMediator.TabConfigurationStrategy {
        fun h(tab: TabLayout.Tab, position: Int)

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = h(tab, position)
    }
}
