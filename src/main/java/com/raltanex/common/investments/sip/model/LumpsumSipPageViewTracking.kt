/*
 * Mutable tracking fields all start null until a caller assigns them.
 */
package com.raltanex.common.investments.sip.model

class LumpsumSipPageViewTracking {
    var fundName: String? = null
    var defaultAmount: Double? = null
    var projectedAmount: Double? = null
    var timePeriod: Int? = null
}
