/*
 * Delivery channel flags; isNotEmpty is true when any flag is non-null, even false.
 */
package com.raltanex.common.model.advisory

data class Channel(
    val email: Boolean?,
    val push: Boolean?,
    val wa: Boolean?
) {

    fun isNotEmpty(): Boolean =
        email != null || push != null || wa != null

}
