// Stand-in for Google Analytics for Firebase (play-services-measurement, not served here): the
// measurement service loaded through Dynamite; a is its measurement instance once created.
package com.google.android.gms.measurement.internal

import sa.f4_2

class AppMeasurementDynamiteService {
    @JvmField
    var a: f4_2? = null
}
