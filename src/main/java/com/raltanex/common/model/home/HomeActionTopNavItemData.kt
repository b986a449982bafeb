package com.raltanex.common.model.home

import com.raltanex.common.model.Cta
import rg.b_2

data class HomeActionTopNavItemData(
    var id: Int,
    @b_2("primary")
    val primary: Cta? = null,
    @b_2("secondary")
    val secondary: Cta? = null,
    @b_2("tertiary")
    val tertiary: Cta? = null,
    var unreadCount: Int? = null
) : HomeTopNavItemData {

    /**
     * Reads the mutable id, so itemId follows later reassignments.
     */
    override val itemId: Int
        get() = id

    /**
     * The same constant for every instance.
     */
    override val itemType: String
        get() = "action"
}
