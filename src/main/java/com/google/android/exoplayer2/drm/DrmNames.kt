package com.google.android.exoplayer2.drm

import android.media.UnsupportedSchemeException
import java.util.UUID

/**
 * ExoPlayer's ExoMediaDrm (R8 name f_2) as the merged code sees it. c_2 is ExoMediaDrm.Provider,
 * whose acquireExoMediaDrm R8 names a.
 */
interface f_2 : ExoMediaDrm {
    interface c_2 : ExoMediaDrm.Provider {
        fun a(uuid: UUID): f_2

        override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm = a(uuid)
    }
}

/** DummyExoMediaDrm (R8 name d_2): the ExoMediaDrm that supports nothing. */
class d_2 : f_2, ExoMediaDrm by DummyExoMediaDrm()

/**
 * FrameworkMediaDrm for [uuid] (R8 name g_2); FrameworkMediaDrm.newInstance throws
 * UnsupportedDrmException when the platform cannot make one.
 */
class g_2(uuid: UUID) : f_2, ExoMediaDrm by FrameworkMediaDrm.newInstance(uuid)

/**
 * UnsupportedDrmException for [cause] with the reason FrameworkMediaDrm gives it: an unsupported
 * scheme, or else an instantiation error.
 */
fun UnsupportedDrmException(cause: Exception): UnsupportedDrmException = UnsupportedDrmException(
    if (cause is UnsupportedSchemeException) UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
    else UnsupportedDrmException.REASON_INSTANTIATION_ERROR,
    cause
)
