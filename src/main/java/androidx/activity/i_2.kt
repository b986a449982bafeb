/*
 * Gathers small static helpers together with one class that serves three callback interfaces. The
 * helpers do arithmetic and string joins, build ASN.1 sequences, and register the Flutter pigeon
 * channels of the Firebase core host API. As a DRM provider, the class creates a media DRM for a
 * scheme UUID and falls back to a d_2 instance when that fails. Its other two overrides pass
 * straight on to the Firebase Messaging registrar and to a listener's F().
 */
package androidx.activity

import android.media.UnsupportedSchemeException
import android.util.Log
import android.view.View

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.drm.d_2
import com.google.android.gms.internal.mlkit_common.zzbh
import com.google.android.gms.internal.mlkit_common.zzbl
import com.google.firebase.messaging.FirebaseMessagingRegistrar

import app.common.format.numberToDp

import java.util.ArrayList
import java.util.UUID

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DERSequence

import app.callbacks.l1_2
import app.callbacks.n1_2

import app.callbacks2.w_2
import io.flutter.plugin.common.BinaryMessenger

class i_2() : vd.f_2<Any>,
              h9.k_2.a_2<Any>,
              com.google.android.exoplayer2.drm.f_2.c_2 {

    companion object {
        /**
         * Adds the difference lower minus upper, scaled by alpha, to base. For example, lower 10,
         * upper 4, alpha 0.5 and base 2 give 2 + 6 × 0.5 = 5.
         */
        @JvmStatic
        fun c(lower: Float, upper: Float, alpha: Float, base: Float): Float = base + (lower - upper) * alpha

        /**
         * value dp in pixels for the view's context; key is the name of the context getter.
         */
        @JvmStatic
        fun d(view: View, key: String, value: Number): Float =
            view.context.run {
                value.numberToDp(this)
            }

        /**
         * Builds the zzbl value by setting mode on a new zzbh builder and then finishing it.
         */
        @JvmStatic
        fun e(mode: Int): zzbl {
            val builder = zzbh()
            builder.zza(mode)
            return builder.zzb()
        }

        @JvmStatic
        fun u30.g_2.f(function: u30.h_2): Any? =
            function.apply(this)

        /**
         * Joins the parts without separators, so g("v", 3, "x") returns "v3x"; h works the same
         * way with four parts.
         */
        @JvmStatic
        fun g(name: String, api: Int, moreLabels: String) = "$name$api$moreLabels"

        @JvmStatic
        fun h(name: String, awa: Int, bwa: String, cwa: Int) = "$name$awa$bwa$cwa"

        /**
         * Appends the tag number to the builder and returns the builder's whole text, not just the
         * number.
         */
        @JvmStatic
        fun i(
            obj: ASN1TaggedObject,
            name: StringBuilder
        ) =
            name.append(obj.tagNo).toString()

        /**
         * Calls x30.k_2.b with the receiver and then returns a new empty list every time.
         */
        @JvmStatic
        fun Any?.j(): ArrayList<Any> {
            x30.k_2.b(this)
            return ArrayList<Any>()
        }

        /**
         * Wraps the receiver's elements in a DERSequence, appends it to sequence, and returns a
         * fresh empty vector for the caller to build the next one in.
         */
        @JvmStatic
        fun ASN1EncodableVector.k(
            sequence: ASN1EncodableVector,
        ): ASN1EncodableVector {
            sequence.add(DERSequence(this))
            return ASN1EncodableVector()
        }

        @JvmStatic
        fun l() {
            throw NullPointerException()
        }

        // Fails the cast for any non-null value.
        @JvmStatic
        fun m(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }

        /**
         * Registers handlers on three channels in order: initializeApp, initializeCore and
         * optionsFromResource, all with codec c30.f_2.c_2.d. The second run ignores the result of
         * the first and uses the captured messenger.
         */
        @JvmStatic
        fun n(
            binaryMessenger: BinaryMessenger,
            api: c30.f_2.b_2?,
        ) = z20.b_2<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp",
                c30.f_2.c_2.d,
            ).run {
                // A null api sets a null handler, which clears whatever was registered on that
                // channel.
                if (api != null) b(l1_2(api, 11))
                else b(null)
            }.run {
                val binaryMessenger_ = binaryMessenger
                z20.b_2<Any?>(
                    binaryMessenger_,
                    "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore",
                    c30.f_2.c_2.d,
                ).run {
                    if (api != null) b(w_2(api, 13))
                    else b(null)
                }
                z20.b_2<Any?>(
                    binaryMessenger_,
                    "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource",
                    c30.f_2.c_2.d,
                ).run {
                    if (api != null) b(n1_2(api, 14))
                    else b(null)
                }
            }
    }

    /**
     * Every Exception from creating g_2, UnsupportedSchemeException included, is turned into
     * UnsupportedDrmException. The outer catch then logs it and returns a new d_2, so this method
     * never throws UnsupportedDrmException to its caller.
     */
    override fun a(uuid: UUID): com.google.android.exoplayer2.drm.f_2 {
        try {
            return try {
                com.google.android.exoplayer2.drm.g_2(uuid)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(e)
            }
        } catch (e: UnsupportedDrmException) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            return d_2()
        }
    }

    override fun b(container: vd.t_2): Any = FirebaseMessagingRegistrar.a(container)

    override fun invoke(listener: Any) {
        (listener as w7.b_2).F()
    }

    /**
     * Both arguments are ignored; this constructor just builds the same object as the no-argument
     * constructor.
     */
    constructor(owner: AnalyticsListener.EventTime, id: Int) : this()
}
