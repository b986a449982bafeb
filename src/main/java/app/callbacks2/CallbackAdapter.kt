/*
 * Gathers several small callbacks for unrelated interfaces into one class. The constructor's kind
 * picks the branch inside apply and fromBundle, and every other method ignores it. No state is
 * kept besides kind, so the methods can be called in any order. They cover database and cursor
 * reads, codec ranking, extractor creation, rebuilding objects from a Bundle, view focus checks
 * and method-channel replies.
 */
package app.callbacks2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.work.impl.model.WorkSpec
import channels.CallResult
import channels.MethodChannelLink
import channels.MethodInvocation
import collect.RegularSeq
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import common.Mapper
import conditions.ConditionSet
import crash.CrashReporter
import eventstore.EventStore
import extractor.ExtractorSource
import extractor.MediaExtractor
import formats.DefaultStreamExtractor
import helpers.TextJoin
import tracks.FormatGroup
import tracks.FormatGroupArray
import transform.MapFunction
import util.BundleListUtil
import util.PlatformUtil
import viewfilters.ViewFilter

class CallbackAdapter(val kind: Int) : MapFunction<Any?, Any?>, EventStore.Mapper<Any?, Any?>, Bundleable.Creator<Bundleable>,
    ExtractorSource, MediaCodecUtil.e_2<Any?>, ConditionSet.Rule.Check, Mapper<Any?, Any?>, MethodChannelLink.CallHandler,
    ViewFilter.Predicate {

    fun createExtractors(): Array<MediaExtractor> {
        return arrayOf<MediaExtractor>(DefaultStreamExtractor())
    }

    /**
     * Kind 2 takes a database and returns the distinct transport contexts that have at least one
     * row in events, joined on e.context_id. Any kind above 2 takes a cursor and returns its first
     * column as a long, so the cursor must already be positioned on a row.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val list = input as List<*>
                return null
            }
            1 -> return WorkSpec.a(input as List<*>)
            2 -> {
                val database = input as SQLiteDatabase
                val selectionArgs = arrayOfNulls<String>(0)
                val cursor =
                    if (database is SQLiteDatabase) SQLiteInstrumentation.rawQuery(database, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs) else database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs)
                return EventStore.tryWithCursor(cursor, androidx.lifecycle.g1(1)) as List<*>
            }
            else -> {
                val cursor = input as Cursor
                return cursor.getLong(0)
            }
        }
    }

    override fun isViewFocused(view: View): Boolean {
        return view.hasFocus()
    }

    /**
     * Scores a codec by name. Names starting with OMX.google or c2.android score 1.
     * OMX.MTK.AUDIO.DECODER.RAW scores -1, but only below SDK 26. Every other name scores 0. For
     * example, c2.android.aac.decoder scores 1.
     */
    override fun c(codec: Any?): Int {
        val codecInfo = codec as MediaCodecInfo
        val name = codecInfo.name
        val priority: Int
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            priority = if (PlatformUtil.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            priority = 1
        }
        return priority
    }

    /**
     * The uri and map are ignored, and each call returns a new one-element array.
     */
    override fun createExtractorsForUri(uri: Uri, map: Map<*, *>): Array<MediaExtractor> {
        return createExtractors()
    }

    override fun onMethodCall(call: MethodInvocation, result: CallResult) {
        val method = call.method
        // Only the method named data succeeds, with a null result. Any other name is reported to
        // the crash reporter as an IllegalArgumentException built from the method name and the
        // call arguments, and result is never answered.
        if (method == "data") {
            result.success(null)
        } else {
            CrashReporter.getInstance().recordException(IllegalArgumentException(TextJoin.join(androidx.activity.result.c_2.e("Method Channel Exception : Method Name = ", method, ", link = "), call.arguments, ", channel = Data")))
        }
    }

    /**
     * Kind 3 reads three longs and two floats from the keys b(0) to b(4), using the given fallback
     * values when a key is absent.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        when (kind) {
            3 -> return com.google.android.exoplayer2.MediaItem.e_2(
                bundle.getLong(com.google.android.exoplayer2.MediaItem.e_2.b(0), -9223372036854775807L),
                bundle.getLong(com.google.android.exoplayer2.MediaItem.e_2.b(1), -9223372036854775807L),
                bundle.getLong(com.google.android.exoplayer2.MediaItem.e_2.b(2), -9223372036854775807L),
                bundle.getFloat(com.google.android.exoplayer2.MediaItem.e_2.b(3), -3.4028235E38f),
                bundle.getFloat(com.google.android.exoplayer2.MediaItem.e_2.b(4), -3.4028235E38f)
            )
            else -> {
                // Any kind other than 3 reads the parcelable list stored under the key "0" (0 in
                // base 36). Each entry is turned into a FormatGroup through FormatGroup.CREATOR,
                // with RegularSeq.EMPTY passed as the fallback.
                val list = BundleListUtil.fromBundleList(FormatGroup.CREATOR, bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)), RegularSeq.EMPTY)
                return FormatGroupArray(*list.toTypedArray())
            }
        }
    }
}
