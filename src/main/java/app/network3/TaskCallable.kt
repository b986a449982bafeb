/*
 * Runs one of three jobs chosen by type, and source must have the matching type or the cast
 * throws. Type 1 writes the pending marked key/value map of an i_2.a_2 as JSON into a session
 * file. Type 0 passes the work database wrapped in a PropertyHolder to getAndIncrementPreference
 * with the "next_alarm_manager_id" key. Any other type calls b("firebase") on an h_2.
 */
package app.network3

import android.util.Log
import androidx.work.impl.WorkDatabase
import app.viewutil.AppHelper
import be.g_2
import ce.e_2
import ce.i_2
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.Callable
import jg.h_2
import org.json.JSONObject

internal class TaskCallable : Callable<Any?> {

    val type: Int
    val source: Any?

    constructor(source: Any?, type: Int) {
        this.source = source
        this.type = type
    }


    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    override fun call(): Any? {

        return when (type) {
            1 -> {
                val that = source as i_2.a_2
                that.b.set(null)
                // The mark is checked and reset under a lock on that, so only one caller takes a
                // given marked snapshot. The file is written outside the lock.
                val markedKeys = synchronized(that) {
                    if (that.a.isMarked()) {
                        val markedKeys = that.a.getReference().a()
                        that.a.set(that.a.getReference(), false)
                        markedKeys
                    } else {
                        null
                    }
                }
                if (markedKeys != null) {
                    val owner = that.`this$0`
                    val backend = owner.a
                    val sessionId = owner.c
                    val keys: File
                    // that.c chooses the file name, "internal-keys" or "keys", which backend.a.b
                    // resolves for the owner's session id.
                    if (that.c) {
                        keys = backend.a.b(sessionId, "internal-keys")
                    } else {
                        keys = backend.a.b(sessionId, "keys")
                    }
                    var writer: Writer? = null
                    try {
                        val keyValueJsonString = JSONObjectInstrumentation.toString(JSONObject(markedKeys))
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(keys),
                                e_2.b
                            )
                        )
                        writer.write(keyValueJsonString)
                        writer.flush()
                    } catch (e: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e)
                        e_2.d(keys)
                    } finally {
                        g_2.b(writer, "Failed to close key/value metadata file.")
                    }
                }
                // Type 1 always yields null, whether or not anything was written.
                return null
            }
            0 -> {
                val that = source as PropertyHolder
                // This is the value of the when, so call returns whatever
                // getAndIncrementPreference returns.
                AppHelper.getAndIncrementPreference(that.value as WorkDatabase, "next_alarm_manager_id")
            }
            else -> {
                val that = source as h_2
                that.b("firebase")
            }
        }
    }
}
