// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the event handler proxy across the measurement binder (zzci); zze passes one
// event (origin, name, params, timestamp) and may throw RemoteException.
package com.google.android.gms.internal.measurement

import android.os.Bundle

interface zzci {
    fun zze(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
