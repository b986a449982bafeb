/*
 * Common supertype for top navigation items, giving each a numeric id and a type string.
 */
package com.raltanex.common.model.home

interface HomeTopNavItemData {
    val itemId: Int
    val itemType: String
}
