/*
 * Groups small adapters for media playback, camera, database and channel callbacks in one class.
 * Only kind changes behaviour: apply has two branches (0 and everything else) and f has three (2,
 * 3 and everything else), each rebuilding a different object from a Bundle. The other methods
 * ignore kind and return fixed or newly built values.
 */
package app.callbacks

import android.database.Cursor
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Bundle
import channels.ChannelBridge
import channels.ChannelCall
import channels.ChannelResult
import checks.ArgumentGuard
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import crash.CrashReporter
import db.DatabaseQueries
import extractor.ContainerExtractor
import extractor.ExtractorProvider
import extractors.DefaultContainerExtractor
import functions.Transform
import mediautil.ListenerRegistry
import runner.RunnerCallback

class ConfigurableHandler(val kind: Int) : Transform, ListenerRegistry.ListenerAction,
    com.google.android.exoplayer2.f_2.a_2, ExtractorProvider, MediaCodecUtil.e_2,
    RunnerCallback, Continuation<Any?, Any?>, ChannelBridge.CallHandler {

    /**
     * Returns a new one-element array holding a fresh DefaultContainerExtractor on every call, so
     * callers never share an extractor instance. createExtractorsFor ignores its uri and headers
     * and delegates here.
     */
    fun createExtractors(): Array<ContainerExtractor> {
        val extractor = DefaultContainerExtractor()
        val arr = arrayOf<ContainerExtractor>(extractor)
        return arr
    }

    /**
     * kind 0 always answers false, whatever capture result is passed. Any other kind reads column
     * 0 of the cursor's current row as a long, so the cursor must already be on a row.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> {
                val totalCaptureResult = o as TotalCaptureResult?
                return false
            }
            else -> {
                val cursor = o as Cursor
                val unused = DatabaseQueries.QUERY_ID
                return cursor.getLong(0)
            }
        }
    }

    /**
     * Scores 1 when the string in the codec info's field a starts with OMX.google, and 0
     * otherwise.
     */
    override fun c(obj: Any?): Int {
        val codecInfo = obj as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
        val pattern = MediaCodecUtil.a
        return if (codecInfo.a.startsWith("OMX.google")) 1 else 0
    }

    override fun createExtractorsFor(uri: Uri, headers: Map<*, *>): Array<ContainerExtractor> {
        return createExtractors()
    }

    /**
     * Only the storage method gets a reply, a null success. Any other name, null included, gets no
     * reply and is recorded with a message such as "Method Channel Exception : Method Name = foo,
     * link = null, channel = Storage".
     */
    override fun onCall(call: ChannelCall, result: ChannelResult) {
        val method = call.method
        if (method == "storage") {
            result.success(null)
        } else {
            val crashReporter = CrashReporter.getInstance()
            val sb = StringBuilder("Method Channel Exception : Method Name = ")
            sb.append(method)
            sb.append(", link = ")
            sb.append(call.arguments)
            sb.append(", channel = Storage")
            crashReporter.recordException(IllegalArgumentException(sb.toString()))
        }
    }

    /**
     * Rebuilds a value from a Bundle, with kind choosing the type: 2 builds MediaMetadata, 3
     * builds a0_2, and any other kind builds the ads value.
     */
    override fun f(bundle: Bundle): com.google.android.exoplayer2.f_2 {
        when (kind) {
            2 -> {
                val builder = MediaMetadata.a_2()
                // Text and Uri fields are read unconditionally, so a missing key leaves that
                // builder field null.
                builder.a = bundle.getCharSequence(MediaMetadata.b(0))
                builder.b = bundle.getCharSequence(MediaMetadata.b(1))
                builder.c = bundle.getCharSequence(MediaMetadata.b(2))
                builder.d = bundle.getCharSequence(MediaMetadata.b(3))
                builder.e = bundle.getCharSequence(MediaMetadata.b(4))
                builder.f = bundle.getCharSequence(MediaMetadata.b(5))
                builder.g = bundle.getCharSequence(MediaMetadata.b(6))
                builder.h = bundle.getParcelable<Uri>(MediaMetadata.b(7)) as Uri?
                val byteArray = bundle.getByteArray(MediaMetadata.b(10))
                // containsKey is checked first because getInt returns 0 for a missing key, so an
                // absent entry stays null instead of becoming 0. The byte array is cloned so the
                // builder does not share the bundle's array.
                val integer = if (bundle.containsKey(MediaMetadata.b(29))) Integer.valueOf(bundle.getInt(MediaMetadata.b(29))) else null
                builder.k = byteArray?.clone()
                builder.l = integer
                builder.m = bundle.getParcelable<Uri>(MediaMetadata.b(11)) as Uri?
                builder.x = bundle.getCharSequence(MediaMetadata.b(22))
                builder.y = bundle.getCharSequence(MediaMetadata.b(23))
                builder.z = bundle.getCharSequence(MediaMetadata.b(24))
                builder.C = bundle.getCharSequence(MediaMetadata.b(27))
                builder.D = bundle.getCharSequence(MediaMetadata.b(28))
                builder.E = bundle.getCharSequence(MediaMetadata.b(30))
                builder.F = bundle.getBundle(MediaMetadata.b(1000))

                val ratingCreator = y_2.a
                // Each nested rating bundle is decoded with f on y_2.a only when its key is
                // present and the bundle is non-null.
                if (bundle.containsKey(MediaMetadata.b(8))) {
                    val ratingBundle = bundle.getBundle(MediaMetadata.b(8))
                    if (ratingBundle != null) {
                        builder.i = ratingCreator.f(ratingBundle) as y_2
                    }
                }
                if (bundle.containsKey(MediaMetadata.b(9))) {
                    val ratingBundle2 = bundle.getBundle(MediaMetadata.b(9))
                    if (ratingBundle2 != null) {
                        builder.j = ratingCreator.f(ratingBundle2) as y_2
                    }
                }
                // The numeric and boolean fields below are set only when their key exists; absent
                // entries are left untouched in the builder rather than set to 0 or false.
                if (bundle.containsKey(MediaMetadata.b(12))) {
                    builder.n = bundle.getInt(MediaMetadata.b(12))
                }
                if (bundle.containsKey(MediaMetadata.b(13))) {
                    builder.o = bundle.getInt(MediaMetadata.b(13))
                }
                if (bundle.containsKey(MediaMetadata.b(14))) {
                    builder.p = bundle.getInt(MediaMetadata.b(14))
                }
                if (bundle.containsKey(MediaMetadata.b(15))) {
                    builder.q = bundle.getBoolean(MediaMetadata.b(15))
                }
                if (bundle.containsKey(MediaMetadata.b(16))) {
                    builder.r = bundle.getInt(MediaMetadata.b(16))
                }
                if (bundle.containsKey(MediaMetadata.b(17))) {
                    builder.s = bundle.getInt(MediaMetadata.b(17))
                }
                if (bundle.containsKey(MediaMetadata.b(18))) {
                    builder.t = bundle.getInt(MediaMetadata.b(18))
                }
                if (bundle.containsKey(MediaMetadata.b(19))) {
                    builder.u = bundle.getInt(MediaMetadata.b(19))
                }
                if (bundle.containsKey(MediaMetadata.b(20))) {
                    builder.v = bundle.getInt(MediaMetadata.b(20))
                }
                if (bundle.containsKey(MediaMetadata.b(21))) {
                    builder.w = bundle.getInt(MediaMetadata.b(21))
                }
                if (bundle.containsKey(MediaMetadata.b(25))) {
                    builder.A = bundle.getInt(MediaMetadata.b(25))
                }
                if (bundle.containsKey(MediaMetadata.b(26))) {
                    builder.B = bundle.getInt(MediaMetadata.b(26))
                }
                return MediaMetadata(builder)
            }
            3 -> {
                // The int stored under b(0) must equal 2; a bundle without that key reads as -1
                // and fails the guard.
                ArgumentGuard.check(bundle.getInt(a0_2.b(0), -1) == 2)
                val int1 = bundle.getInt(a0_2.b(1), 5)
                val float1 = bundle.getFloat(a0_2.b(2), -1.0f)
                // A missing float reads as -1.0f and selects the constructor that takes only the
                // int. For example, a bundle with neither entry gives a0_2(5); otherwise both
                // values are passed.
                val result = if (float1 == -1.0f) a0_2(int1) else a0_2(float1, int1)
                return result
            }
            else -> {
                // Each child bundle in the list is decoded through h.f into an array of the same
                // length; a missing list becomes an empty array rather than null.
                val list = bundle.getParcelableArrayList<Bundle>(com.google.android.exoplayer2.source.ads.a_2.c(1))
                val array = if (list == null) arrayOfNulls<com.google.android.exoplayer2.source.ads.a_2.a_3?>(0) else {
                    val groups = arrayOfNulls<com.google.android.exoplayer2.source.ads.a_2.a_3?>(list.size)
                    for (i in groups.indices) {
                        groups[i] = com.google.android.exoplayer2.source.ads.a_2.a_3.h.f(list[i]) as com.google.android.exoplayer2.source.ads.a_2.a_3?
                    }
                    groups
                }
                // An absent first long falls back to 0 and an absent second long to its given
                // default, while a missing int reads as 0. The first constructor argument is
                // always null.
                val long1 = bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.c(2), 0)
                val long2 = bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.c(3), -9223372036854775807L)
                val int2 = bundle.getInt(com.google.android.exoplayer2.source.ads.a_2.c(4))
                return com.google.android.exoplayer2.source.ads.a_2(null, array, long1, long2, int2)
            }
        }
    }

    /**
     * Each call builds a fresh ExoPlaybackException wrapping a new ExoTimeoutException and passes
     * it to the listener's V, so no two calls share an exception object.
     */
    override fun invoke(obj: Any?) {
        val listener = obj as com.google.android.exoplayer2.w_2.c_2
        val endOfStream = com.google.android.exoplayer2.j_2.m0
        val exoTimeoutException = ExoTimeoutException(1)
        val exoPlaybackException = ExoPlaybackException(2, 1003, exoTimeoutException)
        listener.V(exoPlaybackException)
    }

    /**
     * Ignores the task and always yields 403 as the continuation result.
     */
    override fun then(task: Task<Any?>): Any? {
        val sharedState = com.google.firebase.messaging.l_2.c
        return 403
    }
}
