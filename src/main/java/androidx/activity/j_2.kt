/*
 * Runs one of many unrelated actions on the object in b, chosen by the integer in a, the same
 * pattern as h_2. The longest action loads emoji font metadata: it fetches a font, builds a
 * typeface and a metadata repository from it, and reports either the repository or the failure
 * through a callback held under a lock. Other cases create Firestore-style index tables, release a
 * processor only once under its lock, move a stream out of backoff, update gauge collectors, and
 * focus or scroll widgets and show popups.
 */
package androidx.activity

import android.database.sqlite.SQLiteDatabase
import android.view.View

import androidx.fragment.app.i0_2

import c1.e_2

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import app.common.format.focusAndShowKeyboard
import app.fdadd.AddDepositStepTwoFragment
import app.fdadd.AddFixedDepositStepOneFragment
import transaction.stockfilter.StockFilterTabWidgetView
import widgets3.AlphaNumericInputWidget

import com.google.firebase.perf.transport.TransportManager

import if_.e1_2

import java.util.ArrayList

import app.callbacks.d0_2

import app.callbacks2.z0_2
import app.sync.local.LocalStore

/**
 * b is the target and a picks the case. Each case casts b, so an a that does not match b's type
 * throws ClassCastException. Any a with no case of its own goes to the last branch.
 */
class j_2(
    @JvmField
    val b: Any?,
    @JvmField
    val a: Int,
) : Runnable {

    // Only checks the target's type.
    private fun a() {
        b as g0.b_2
    }

    /**
     * Loads emoji metadata with a font request and ends in exactly one of two calls: h.b with the
     * repository or h.a with the error. After either, loader.b() is called.
     */
    private fun b() {
        val loader = b as androidx.emoji2.text.k_2.b_2
        // If the callback h is already null under the lock, the load is skipped entirely.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val font = loader.d()
            val resultCode = font.e
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // Any result code other than 0 fails the load with the code in the message; for
            // example, 1 gives "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo: androidx.emoji2.text.m_2
            try {
                // Each call to a is paired with exactly one call to b on every path. On success, b
                // is called at 431 and 436. If creating the repository fails, b is called at 428
                // and 433. An earlier failure is matched by the single b at 433.
                i1.m_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.a
                val typeface = e_2.a.b(context, arrayOf(font), 0)
                val buffer = c1.m_2.e(loader.a, font.a)
                // A null buffer or a null typeface both fail with the same "Unable to open file."
                // error.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    i1.m_2.a_2.a("EmojiCompat.MetadataRepo.create")
                    repo = androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer))
                } catch (e: Throwable) {
                    i1.m_2.a_2.b()
                    throw e
                }
                i1.m_2.a_2.b()
            } catch (e: Throwable) {
                i1.m_2.a_2.b()
                throw e
            }
            i1.m_2.a_2.b()
            // h is read again under the lock instead of reusing the early check, so a callback
            // cleared in the meantime is not called.
            synchronized(loader.d) {
                loader.h?.b(repo)
            }
            // loader.b() runs after both the success path and the failure path.
            loader.b()
        } catch (e: Throwable) {
            synchronized(loader.d) {
                loader.h?.a(e)
            }
            loader.b()
        }
    }

    override fun run() {
        when (a) {
            0 -> k_2.a(b as k_2)
            1 -> {
                val reopenTask = b as d0_2.f_2.b_2
                // Does nothing when the task's b flag is set. Otherwise it calls F(true) or
                // G(true) on the outer object, depending on this$1.c().
                if (!reopenTask.b) {
                    l1.g_2.f(null, reopenTask.`this$1`.`this$0`.e == d0_2.e_2.REOPENING)
                    if (reopenTask.`this$1`.c()) {
                        reopenTask.`this$1`.`this$0`.F(true)
                    } else {
                        reopenTask.`this$1`.`this$0`.G(true)
                    }
                }
            }
            2 -> {
                val processor = b as z0_2
                // The n flag, read and set under lock m, makes the release steps run at most once,
                // no matter how often this case is posted.
                synchronized(processor.m) {
                    if (!processor.n) {
                        processor.o.d()
                        processor.o.close()
                        processor.p.release()
                        processor.t.a()
                        processor.n = true
                    }
                }
            }
            3 -> a()
            4 -> b()
            5 -> i0_2.c(4, b as ArrayList<View>)
            6 -> {
                b as androidx.room.r_2
                throw NullPointerException()
            }
            7 -> o4.f_2.n1(b as o4.f_2)
            8 -> {
                val owner = b as od.f_2
                owner.a.javaClass
                throw NullPointerException()
            }
            9 -> (b as LocalStore).run { c.start() }
            10 -> (b as e1_2).let { it.a }
                .run {
                    // New Relic's instrumented path is taken whenever the database is present
                    val instrumented = this is SQLiteDatabase
                    // The three index tables are created before the read_time index.
                    if (!instrumented) {
                        execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))")
                    }
                    if (!instrumented) {
                        execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))")
                    }
                    if (!instrumented) {
                        execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))")
                    }
                    // This index is on remote_documents, which this case does not create, so that
                    // table must already exist or execSQL fails.
                    if (!instrumented) {
                        execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)")
                    }
                }
            // Checks that the state is still Backoff, with the current state in the message, then
            // sets it to Initial before calling f(). It then checks d() with the message "Stream
            // should have started".
            11 -> (b as kf.a_2).run {
                val state = i
                a2.a_2.o(state == kf.q_2.Backoff, "State should still be backoff but was %s", state)
                i = kf.q_2.Initial
                f()
                a2.a_2.o(d(), "Stream should have started")
            }
            12 -> {
                // The same active value s is passed to both gauge collectors, d and e.
                val monitor = b as TransportManager
                val gauges = monitor.m
                val active = monitor.s
                gauges.d.a(active)
                gauges.e.a(active)
            }
            13 -> (b as AlphaNumericInputWidget).run {
                binding.etInput1.focusAndShowKeyboard()
            }
            14 -> (b as StockFilterTabWidgetView).run {
                // Scrolls to the first selected tab. For example, tabs marked unselected,
                // selected, selected give index 1. Missing data or no selected tab gives -1, and
                // then the list does not scroll.
                val firstSelectedIndex =
                    data?.data?.tabs?.indexOfFirst {
                        it?.selected == true
                    } ?: -1
                if (firstSelectedIndex != -1) {
                    binding.list.smoothScrollToPosition(firstSelectedIndex)
                }
            }
            // If the popup is null, nothing is shown; the final branch treats every other value of
            // a, such as 16, the same way with popupWindowTwo.
            15 -> (b as AddFixedDepositStepOneFragment).organizationNamePopup?.show()
            else -> (b as AddDepositStepTwoFragment).popupWindowTwo?.show()
        }
    }
}
