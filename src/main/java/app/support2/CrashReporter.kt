/*
 * Gathers unrelated helpers behind one class: its interface methods turn a CrashEvent into UTF-8
 * bytes and back through a shared serializer object, trim back-to-back repeats of stack-frame
 * cycles and build a ModelFileHelper. The companion holds attribute ID arrays, lock marker values
 * and static helpers for hex digits, serialization type checks, window parameters, replacing a
 * stored WorkSpec and lazy window iteration. The class declares no instance fields, so DEFAULT and
 * SHARED differ only by identity.
 */
package app.support2

import `in`.raltanex.R
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import co.hyperverge.crashguard.data.models.CrashEvent
import com.google.android.gms.internal.measurement.zzoj
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper
import app.storage.migrations.s_2
import app.storage.migrations.t_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sa.l2_2
import y30.y_2

open class CrashReporter : he.c_2, ys.b_2.a_2<CrashEvent>, l2_2<Any?>, vd.f_2<Any> {

    /**
     * Looks up the serializer for CrashEvent, passes it with the event to json.c and writes the
     * returned text as UTF-8 bytes; since the lookup also sits inside runCatching, a failure there
     * is swallowed too and the caller sees no error.
     */
    override fun a(outputStream: ys.a_2.a_3, crashEvent: CrashEvent) {
        // Write failures are ignored
        runCatching {
            val json = d50.a_2.d
            val bytes = json.c(at.e_2.B(json.b, kotlin.jvm.internal.i0_2.b(CrashEvent::class.java)), crashEvent)
                    .toByteArray(Charsets.UTF_8)
            outputStream.write(bytes)
        }
    }

    override fun b(container: vd.t_2): Any = ModelFileHelper(container.a(xg.h_2::class.java))

    /**
     * Inverse of the byte step in a: the bytes are read as UTF-8 text and handed, with the same
     * CrashEvent serializer lookup, to json.b; unlike a, nothing is caught here, and the cast
     * throws if the result is not a CrashEvent.
     */
    override fun c(bytes: ByteArray): CrashEvent {
        val json = d50.a_2.d
        val text = String(bytes, Charsets.UTF_8)
        return json.b(at.e_2.B(json.b, kotlin.jvm.internal.i0_2.b(CrashEvent::class.java)), text) as CrashEvent
    }

    /**
     * When a frame last started a step at some earlier index and the frames from there up to here
     * repeat straight away, the whole cycle is taken in one step. Example: twelve identical frames
     * A give spans of 1 from index 1 on; repeatCount reaches 10 at index 9, so indexes 10 and 11
     * are dropped and ten frames remain. For A,B,A,B,A,B,C the cycle A,B is matched at indexes 2
     * and 4, nothing is dropped and the input array comes back.
     */
    override fun d(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Only the first frame of each step is recorded, so frames inside a matched cycle keep
        // older indexes; matching uses StackTraceElement equality.
        val seen = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        // Counts kept copies of the current cycle, first occurrence included; it returns to 1 only
        // when a frame is copied singly.
        var repeatCount = 1
        var count = 0
        var index = 0
        // A frame sequence that repeats right after itself is kept at most 10 times in a row
        while (index < elements.size) {
            val element = elements[index]
            val previous = seen[element]
            var span = 0
            if (previous != null) {
                val length = index - previous
                // The candidate cycle must fit in the remaining frames and match element by
                // element; otherwise the repeated frame is copied on its own.
                if (index + length <= elements.size &&
                        (0 until length).all { elements[previous + it] == elements[index + it] }) {
                    span = length
                }
            }
            val last: Int
            if (span > 0) {
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, buffer, count, span)
                    count += span
                    repeatCount++
                }
                // The whole cycle is skipped even when its copy was dropped, so each input frame
                // is visited once and count never exceeds the buffer size.
                last = index + span - 1
            } else {
                buffer[count] = elements[index]
                count++
                repeatCount = 1
                last = index
            }
            seen[element] = index
            index = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(buffer, 0, trimmed, 0, count)
        // The input array itself is returned when nothing was removed, including for an empty
        // input; only a trimmed result is a new array.
        @Suppress("UNCHECKED_CAST")
        return if (count < elements.size) trimmed as Array<StackTraceElement> else elements
    }

    /** Do nothing.  */
    open fun setEnabled(enabled: Boolean) = Unit

    override fun zza(): Any? = zzoj.zzp()

    open fun isEnabled(): Boolean {
        throw NullPointerException()
    }

    open fun updateEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var activeInstance: CrashReporter? = null

        @JvmField
        var cachedInstance: CrashReporter? = null

        @JvmField
        val LOTTIE_ATTRS = intArrayOf(R.attr.lottie_asyncUpdates, R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition,
                R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_defaultFontFileExtension,
                R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName,
                R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop,
                R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount,
                R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url, R.attr.lottie_useCompositionFrameRate)

        @JvmField
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

        /**
         * Indexed by value, so HEX_DIGITS[11] is 'b'; hexDigitValue maps back and also accepts
         * upper case.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val UNLOCK_FAIL = kotlinx.coroutines.internal.r_2("UNLOCK_FAIL")

        @JvmField
        val LOCKED = kotlinx.coroutines.internal.r_2("LOCKED")

        @JvmField
        val UNLOCKED = kotlinx.coroutines.internal.r_2("UNLOCKED")

        /**
         * Built from LOCKED and UNLOCKED, which works because companion properties are initialised
         * top to bottom and those two are declared above.
         */
        @JvmField
        val EMPTY_LOCKED = kotlinx.coroutines.sync.a_2(LOCKED)

        @JvmField
        val EMPTY_UNLOCKED = kotlinx.coroutines.sync.a_2(UNLOCKED)

        @JvmField
        val MONTH_PICKER_ATTRS = intArrayOf(R.attr.dialogActionButtonColor, R.attr.headerBgColor,
                R.attr.headerFontColorNormal, R.attr.headerFontColorSelected, R.attr.headerTitleColor,
                R.attr.monthBgColor, R.attr.monthBgSelectedColor, R.attr.monthFontColorDisabled,
                R.attr.monthFontColorNormal, R.attr.monthFontColorSelected)

        @JvmField
        val SPARK_ATTRS = intArrayOf(R.attr.spark_animateChanges, R.attr.spark_baseLineColor,
                R.attr.spark_baseLineWidth, R.attr.spark_cornerRadius, R.attr.spark_fill, R.attr.spark_fillColor,
                R.attr.spark_fillType, R.attr.spark_lineColor, R.attr.spark_lineWidth, R.attr.spark_scrubEnabled,
                R.attr.spark_scrubLineColor, R.attr.spark_scrubLineWidth)

        @JvmField
        val DEFAULT = CrashReporter()

        @JvmField
        val SHARED = CrashReporter()

        @JvmField
        val COLOR_STATE_LIST_ITEM_ATTRS = intArrayOf(android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
                R.attr.alpha, R.attr.lStar)

        @JvmField
        val FONT_FAMILY_ATTRS = intArrayOf(R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
                R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily)

        @JvmField
        val FONT_FAMILY_FONT_ATTRS = intArrayOf(android.R.attr.font, android.R.attr.fontWeight,
                android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
                R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex)

        @JvmField
        val GRADIENT_COLOR_ATTRS = intArrayOf(android.R.attr.startColor, android.R.attr.endColor,
                android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
                android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
                android.R.attr.endX, android.R.attr.endY)

        @JvmField
        val GRADIENT_COLOR_ITEM_ATTRS = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @JvmStatic
        fun newMutex(): kotlinx.coroutines.sync.c_2 = kotlinx.coroutines.sync.c_2(false)

        /**
         * For example '7' gives 7, 'c' and 'C' both give 12, and 'g' throws
         * IllegalArgumentException naming the character.
         */
        @JvmStatic
        fun hexDigitValue(digit: Char): Int = when (digit) {
            in '0'..'9' -> digit - '0'
            in 'a'..'f' -> digit - 'a' + 10
            in 'A'..'F' -> digit - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $digit")
        }

        /**
         * Only checks the type and returns nothing, so a caller still has to cast; the message
         * ends with the actual encoder class.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if (encoder !is d50.m_2) {
                throw IllegalStateException(
                        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                                encoder::class)
            }
        }

        /**
         * Unlike requireJsonEncoder, the check and the cast happen in one step and the cast
         * decoder is returned.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): d50.e_2 =
                decoder as? d50.e_2 ?: throw IllegalStateException(
                        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                                decoder::class)

        /**
         * A c50.l_2 descriptor returns its own set from a(); any other gets a new HashSet of
         * f(index) for every index below e(), so repeated names collapse into one entry.
         */
        @JvmStatic
        fun elementNames(descriptor: SerialDescriptor): Set<String> {
            if (descriptor is c50.l_2) {
                return descriptor.a()
            }
            val names = HashSet<String>(descriptor.e())
            for (index in 0 until descriptor.e()) {
                names.add(descriptor.f(index))
            }
            return names
        }

        @JvmStatic
        fun checkWindowSizeStep(size: Int, step: Int) {
            // Both values must be positive; the message names only size when the two are equal,
            // e.g. size 0 step 0 gives "size 0 must be greater than zero.", while size 3 step 0
            // names both.
            require(size > 0 && step > 0) {
                if (size != step) "Both size $size and step $step must be greater than zero."
                else "size $size must be greater than zero."
            }
        }

        @JvmStatic
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            // Null and empty lists both return the shared EMPTY_DESCRIPTORS, so no new empty array
            // is allocated.
            val descriptors = if (list.isNullOrEmpty()) null else list.toTypedArray()
            return descriptors ?: EMPTY_DESCRIPTORS
        }

        @JvmStatic
        fun classifierAsClass(type: q40.k_2): q40.c_2<*> {
            val classifier = type.b()
            // A classifier that is not a q40.c_2 raises IllegalStateException with the classifier
            // in the message.
            check(classifier is q40.c_2<*>) { "Only KClass supported as classifier, got $classifier" }
            return classifier
        }

        @JvmStatic
        fun throwSerializerNotFound(type: q40.c_2<*>) {
            throw SerializationException("Serializer for class '" + type.e() +
                    "' is not found.\nMark the class as @Serializable or provide the serializer explicitly.")
        }

        /** Replaces a stored work spec by [newWorkSpec], rescheduling it when it is not being processed. */
        @JvmStatic
        fun updateWork(
                processor: e3.q_2,
                database: WorkDatabase,
                configuration: androidx.work.c_2,
                schedulers: List<s_2>,
                newWorkSpec: WorkSpec,
                tags: Set<String>
        ) {
            val id = newWorkSpec.id
            // An id with no stored spec is an error, whereas a spec already in a finished state is
            // left alone and the call returns without changes.
            val oldWorkSpec = database.f().getWorkSpec(id)
                    ?: throw IllegalArgumentException("Worker with $id doesn't exist")
            if (oldWorkSpec.state.isFinished) {
                return
            }
            // xor is true when exactly one spec is periodic, so switching between one-time and
            // periodic is refused; the message uses e3.h0_2.a applied to each spec.
            if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                val type = e3.h0_2.a
                throw UnsupportedOperationException("Can't update " + type.invoke(oldWorkSpec) + " Worker to " +
                        type.invoke(newWorkSpec) + " Worker. Update operation must preserve worker's type.")
            }
            // Read once, the result decides whether each scheduler gets a(id) first, what the
            // transaction block receives, and whether t_2.a runs after the transaction.
            val isRunning = processor.f(id)
            if (!isRunning) {
                for (scheduler in schedulers) {
                    scheduler.a(id)
                }
            }
            database.runInTransaction(e3.f0_2(database, newWorkSpec, oldWorkSpec, schedulers, id, tags, isRunning))
            if (!isRunning) {
                t_2.a(configuration, database, schedulers)
            }
        }

        /** Iterates the windows of [iterator] lazily, backed by a coroutine. */
        @JvmStatic
        fun windowIterator(iterator: Iterator<*>, size: Int, step: Int, partialWindows: Boolean): Iterator<*> {
            // An exhausted iterator gets y_2.a at once, so no builder or block is created.
            if (!iterator.hasNext()) {
                return y_2.a
            }
            val block = y30.q0_2(size, step, iterator, partialWindows, true, null)
            val builder = r40.g_2<Any?>()
            builder.c = c40.b_2.b(block, builder, builder)
            return builder
        }
    }
}
