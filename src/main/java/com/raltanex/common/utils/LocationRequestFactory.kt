/*
 * Supplies one high-accuracy location request with a 1000 ms interval, as a function object that
 * lazy can wrap.
 */
package com.raltanex.common.utils

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

internal object LocationRequestFactory : () -> LocationRequest? {
    override fun invoke() = LocationRequest
        .Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
}
