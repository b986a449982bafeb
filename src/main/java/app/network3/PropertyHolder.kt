/*
 * Wraps a single value and implements several callback and key interfaces on top of it, with each
 * method casting value to the type it needs. The constructor used decides which methods work. A
 * WorkDatabase suits the id tasks, and UTF-8 key bytes suit signing and key access. Any other
 * object comes in through the general constructor, such as the o7_2 and t_2 values that the
 * logging and report methods expect. extractSection turns dash-headed key text into a char array.
 */
package app.network3

import android.os.Bundle
import android.text.TextUtils
import androidx.work.impl.WorkDatabase
import app.storage.migrations.WorkDelegate
import config.ConfigSource
import fc.t_2
import java.io.File
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import keys.KeyCharsProvider
import nc.c_2
import sa.f4_2
import sa.k5_2
import sa.o7_2
import sa.t7_2
import sync.MonitorCallback

class PropertyHolder : MonitorCallback, t7_2, c_2, KeyCharsProvider {

    /**
     * Exactly one constructor sets this. A method expecting a different type throws
     * ClassCastException.
     */
    val value: Any

    constructor(source: Any) {
        value = source
    }

    /**
     * Both sections are read from the same buffer, and they become the public and private key text
     * passed to WorkDelegate.
     */
    constructor(bs: ByteArray) {
        val keyFileBuffer = ByteBuffer.wrap(bs)
        val textBuffer: CharBuffer = StandardCharsets.UTF_8.decode(keyFileBuffer)
        val publicKeyText = extractSection(textBuffer, 1)
        val privateKeyText = extractSection(textBuffer, 2)

        value = WorkDelegate(publicKeyText, privateKeyText)
    }

    constructor (domainList: ConfigSource) {
        value = domainList
    }

    constructor(workDatabase: WorkDatabase) {
        value = workDatabase
    }

    override fun a(event: String?, attributes: Bundle?) {
        // A null or empty event name is dropped. When m is non-null, an "_err" message goes
        // through m.j instead.
        if (TextUtils.isEmpty(event)) {
            val service = value as o7_2
            (service.m)?.let {
                val logger = it.j
                f4_2.k(logger)
                logger.g.b("_err", "AppId not known when logging event")
            }
            return
        }
        (value as o7_2).f().u(
            k5_2(this, event, attributes)
        )
    }

    /**
     * signNonce, getPublicKey and keyChars all need a holder built from key bytes, since each
     * casts value to WorkDelegate.
     */
    override fun signNonce(nonce: ByteArray): ByteArray {
        return (value as WorkDelegate).c(nonce)
    }

    override fun getPublicKey(): CharArray? {
        return (value as WorkDelegate).d0()
    }

    override fun b() {

    }

    /**
     * Files from j() whose names appear in reports are kept. Every other file is passed to t_2.g
     * when its t_2.d value differs from the current b.a() value.
     */
    override fun onSuccess(reports: Any?) {
        val callback = value as t_2
        val remainingReports = reports as List<*>
        val currentTimestamp: Int = callback.b.a()
        val open = callback.j()
        val result: Int = open.size
        for (i in 0 until result) {
            val file: File = open[i] as File
            if (remainingReports.contains(file.name)) {
                continue
            }
            if (t_2.d(file) != currentTimestamp) {
                t_2.g(file)
            }
        }
    }

    override val keyChars: CharArray
        get() = ((value as WorkDelegate).store as CharArray)

    companion object {

        @JvmField
        var cachedInstance: PropertyHolder? = null

        // Returns the first non-empty line of section i, with whitespace removed. Sections are
        // counted by lines that start with '-'. For "-A-\nabc\n-B-\nxyz\n" and i 2, the result is
        // "xyz". The buffer's position is left after the consumed text.
        @JvmStatic
        fun extractSection(buffer: CharBuffer, i: Int): CharArray {
            val keyChars: CharArray

            val sectionBuffer = CharBuffer.allocate(buffer.length())
            var sectionCount = 0
            // Starting at -1 makes the first character of each line index 0, which the '-' header
            // check relies on.
            var charCount = -1
            var ch: Char
            // set while reading a line that starts with '-', whose characters are skipped
            var side = 0

            while (buffer.length() > 0) {
                ch = buffer.get()
                charCount++
                if (ch == '\n' || ch == '\r') {
                    // A line break ends the read once characters have been collected, so later
                    // lines of the same section are ignored.
                    if (sectionBuffer.position() > 0)
                        break
                    charCount = -1
                    side = 0
                }else if(side != 0 || Character.isWhitespace(ch))
                    continue
                else if (ch == '-' && charCount == 0) {
                    // A '-' in the first column opens the next section, and side makes the rest of
                    // that header line ignored.
                    ++sectionCount
                    side = 1
                    continue
                } else {
                    if(sectionCount == i)
                        sectionBuffer.put(ch)
                }

            }
            // Without section headers, the first section is the first run of non-whitespace characters
            if(sectionBuffer.position() == 0 && i == 1){
                // Rewinds and rescans the whole text. This pass stops at the first whitespace
                // after collected characters, so "abc def" gives "abc".
                buffer.position(0)
                while (buffer.length() > 0) {
                    ch = buffer.get()
                    if(ch == '\n' || ch == '\r' || Character.isWhitespace(ch)) {
                        if(sectionBuffer.position() > 0)
                            break
                    } else
                        sectionBuffer.put(ch)
                }
                sectionBuffer.flip()
            }
            else
                sectionBuffer.flip()

            keyChars = CharArray(sectionBuffer.length())

            sectionBuffer.get(keyChars)
            // clear resets the position to 0, so the fill below overwrites the whole capacity and
            // the extracted characters no longer remain in the temporary buffer.
            sectionBuffer.clear()

            repeat (sectionBuffer.capacity()) { sectionBuffer.put('\u0000') }

            return keyChars

        }
    }
}
