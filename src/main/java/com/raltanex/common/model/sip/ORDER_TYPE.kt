/*
 * Names the kinds of order, with NONE for no chosen kind.
 */
package com.raltanex.common.model.sip

enum class ORDER_TYPE {
    NONE,
    LUMPSUM,
    SIP,
}
