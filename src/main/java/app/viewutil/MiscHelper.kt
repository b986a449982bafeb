/*
 * Static helpers write an int and then a double to a Parcel, append to a StringBuilder and return
 * its text, check three parameters for null, and register an algorithm on a provider. The instance
 * serves three callbacks: it acquires one image from a reader and closes it, delegates component
 * creation to FirebaseSessionsRegistrar, and casts a listener to call its l().
 */
package app.viewutil

import android.os.Parcel
import android.util.Log
import androidx.camera.core.impl.ImageReaderProxy
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import vd.t_2

class MiscHelper() : vd.f_2<Any>, ImageReaderProxy.a_2, h9.k_2.a_2<Any?> {

    // The arguments are not used.
    constructor(
        eventTime: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
        count: Int,
        firstTime: Long,
        secondTime: Long
    ) : this()

    companion object {

        /** Writes [flag] and then [value], the layout a present nullable double has in a Parcel. */
        @JvmStatic
        fun writeFlagAndDouble(parcel: Parcel, flag: Int, value: Double) {
            parcel.writeInt(flag)
            parcel.writeDouble(value)
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        // The builder is changed in place and its whole content is returned. A null number is
        // appended as "null", and "x=" with 1.5 and '%' gives "x=1.5%".
        @JvmStatic
        fun appendNumberAndChar(builder: StringBuilder, number: Double?, suffix: Char): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // Same write order as writeFlagAndDouble; a reader must read the int first, then the
        // double.
        @JvmStatic
        fun writeIntAndDouble(parcel: Parcel, value: Int, number: Double) {
            parcel.writeInt(value)
            parcel.writeDouble(number)
        }

        @JvmStatic
        fun checkNotNullParameters(
            first: String?,
            firstName: String,
            second: String?,
            secondName: String,
            third: String?,
            thirdName: String
        ) {
            // The checks run in order, so the first null argument throws a NullPointerException
            // naming its parameter, and later arguments are not checked.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }

        @JvmStatic
        fun appendAndAddAlgorithm(
            builder: StringBuilder,
            suffix: String,
            provider: ConfigurableProvider,
            key: String
        ) {
            // The provider receives the builder's full accumulated text, not only suffix, and the
            // builder keeps the appended text afterwards.
            builder.append(suffix)
            provider.addAlgorithm(key, builder.toString())
        }
    }

    override fun a(imageReader: ImageReaderProxy) {
        try {
            // use closes the image after the log line, even if logging throws. An
            // IllegalStateException during acquisition or closing is logged rather than
            // propagated.
            imageReader.b().use { image ->
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $image")
            }
        } catch (e: IllegalStateException) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    override fun b(container: t_2): Any {
        return FirebaseSessionsRegistrar.a(container)
    }

    override fun invoke(listener: Any) {
        (listener as w7.b_2).l()
    }
}
