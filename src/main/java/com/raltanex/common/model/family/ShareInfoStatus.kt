/*
 * Holds one mutable flag telling whether family sharing is allowed.
 */
package com.raltanex.common.model.family

data class ShareInfoStatus(
    var isFamilySharingAllowed: Boolean
)
