/*
 * Collects unrelated stateless helpers. An s_2 instance serves four interfaces at once: as a Gson
 * ObjectConstructor it returns a new LinkedHashSet, as an IndexMapper it maps each index to
 * itself, as a TimeSource it reads the wall clock, and as a ResponseCallback it ignores responses.
 * The companion holds fixed attribute-id arrays, two shared instances, zero-length arrays and
 * static helpers for channels, delays, serialization, sorted search, database setup, image
 * loading, system properties and form checks. No helper reads state written by another, so they
 * can be called in any order.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import channels.BoundedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel
import channels.MessageChannel
import channels.OverflowStrategy
import channels.RendezvousChannel
import channels.UnlimitedChannel
import com.rengwuxian.materialedittext.MaterialEditText
import coroutinebase.SuspendContinuation
import coroutineintrinsics.Interception
import coroutineintrinsics.SuspendMarker
import crossfade.CrossFadeFactory
import diskcache.DiskCachePolicy
import httpcalls.HttpCall
import httpcalls.HttpResponse
import httpcalls.ResponseCallback
import imageloading.ImageRequest
import imageloading.ImageRequestListener
import imageloading.ImageRequests
import indexes.IndexMapper
import `in`.raltanex.R
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.m0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import maps.MapUtils
import org.xbill.DNS.InvalidTTLException
import requestoptions.BaseOptions
import requestoptions.LoadOptions
import serializers.NamedDescriptor
import serializers.SerializerWrapper
import strings.StringChecks
import strings.StringParsing
import timing.TimeSource
import transforms.CombinedTransformation
import transitions.DrawableTransition
import workdatabase.NoBackupLocator
import workdatabase.WorkDatabasePaths
import java.io.File
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import com.google.crypto.tink.shaded.protobuf.ByteString
import androidx.work.Logger

class s_2 : com.google.gson.internal.ObjectConstructor<Any>, IndexMapper, TimeSource, ResponseCallback {
    companion object {
        /**
         * Attribute ids are kept in a fixed order; reordering them changes which id sits at each
         * index.
         */
        @JvmField
        val a = intArrayOf(
            R.attr.cv_dayViewResource, R.attr.cv_hasBoundaries, R.attr.cv_inDateStyle,
            R.attr.cv_maxRowCount, R.attr.cv_monthFooterResource, R.attr.cv_monthHeaderResource,
            R.attr.cv_monthViewClass, R.attr.cv_orientation, R.attr.cv_outDateStyle, R.attr.cv_scrollMode,
            R.attr.cv_wrappedPageHeightAnimationDuration
        )

        /**
         * b and d are two separate instances, but s_2 holds no fields, so either one behaves the
         * same.
         */
        @JvmField
        val b = s_2()

        @JvmField
        val c = intArrayOf(R.attr.implementationMode, R.attr.scaleType)

        @JvmField
        val d = s_2()

        @JvmField
        val e = intArrayOf(
            R.attr.calendar_tag, R.attr.default_date_color, R.attr.disable_date_color,
            R.attr.editable, R.attr.enable_past_date, R.attr.enable_time_selection, R.attr.header_bg,
            R.attr.range_color, R.attr.range_date_color, R.attr.selected_date_circle_color, R.attr.selected_date_color,
            R.attr.text_size_date, R.attr.text_size_title, R.attr.text_size_week, R.attr.title_color, R.attr.week_color,
            R.attr.week_offset
        )

        /**
         * These arrays are zero-length, so nothing can be stored in them and one instance can
         * serve every caller.
         */
        @JvmField
        val f = IntArray(0)

        @JvmField
        val g = LongArray(0)

        @JvmField
        val h = arrayOfNulls<Any>(0)

        // Creates a channel for the capacity; -2 picks the default buffer, -1 a conflated channel.
        @JvmStatic
        fun b(capacity: Int, onBufferOverflow: OverflowStrategy?, defaultsMask: Int): MessageChannel<Any?> {
            // Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, whatever was
            // passed. Example: capacity 5 with DROP_OLDEST and mask 3 becomes capacity 0 with
            // SUSPEND, which yields a RendezvousChannel.
            var size = capacity
            var overflow = onBufferOverflow
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            if ((defaultsMask and 2) != 0) {
                overflow = OverflowStrategy.SUSPEND
            }
            // bufferSize matters only on the -2 path, where it is the configured default capacity
            // under SUSPEND and one otherwise.
            var bufferSize = 1
            val channel: MessageChannel<Any?>
            if (size != -2) {
                if (size != -1) {
                    channel = if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            // Capacity 1 with DROP_OLDEST gets a ConflatedChannel; any other
                            // finite positive size gets a BoundedChannel of that size.
                            if (size == 1 && overflow == OverflowStrategy.DROP_OLDEST) {
                                ConflatedChannel(null)
                            } else {
                                BoundedChannel(size, overflow, null)
                            }
                        } else {
                            UnlimitedChannel(null)
                        }
                    } else if (overflow == OverflowStrategy.SUSPEND) {
                        // Capacity 0 gives a RendezvousChannel only under SUSPEND; with any other
                        // strategy it becomes a BoundedChannel of one.
                        RendezvousChannel(null)
                    } else {
                        BoundedChannel(1, overflow, null)
                    }
                } else {
                    // Capacity -1 accepts only SUSPEND; any other strategy throws
                    // IllegalArgumentException.
                    if (overflow != OverflowStrategy.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = ConflatedChannel(null)
                }
            } else {
                if (overflow == OverflowStrategy.SUSPEND) {
                    bufferSize = ChannelDefaults.Config.defaultCapacity
                }
                channel = BoundedChannel(bufferSize, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun c(name: String, serializer: KSerializer<*>): NamedDescriptor {
            return NamedDescriptor(name, SerializerWrapper(serializer))
        }

        // Binary search over the first size entries; returns -(insertion point) - 1 when absent.
        @JvmStatic
        fun e(size: Int, value: Int, array: IntArray): Int {
            // The first size entries must be sorted ascending, and with duplicates any matching
            // index may come back. ushr keeps the midpoint right even if low + high overflows.
            // Example: [10, 20, 30], size 3, value 25: mid 1 (20) moves low to 2, mid 2 (30) moves
            // high to 1, and the loop ends with low 2, giving -3.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        /**
         * This is the same search as e on a LongArray: it returns the index, or the inverted
         * insertion point, and size 0 returns -1.
         */
        @JvmStatic
        fun f(array: LongArray, size: Int, value: Long): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun g(ttl: Long) {
            // Values 0 through 2147483647 inclusive pass silently; negative or larger values throw
            // InvalidTTLException.
            if (ttl < 0L || ttl > 2147483647L) {
                throw InvalidTTLException(ttl)
            }
        }

        @JvmStatic
        fun <T> i(context: Context, klass: Class<T>, name: String?): t_2.a_2<T> {
            // A null name, or one that StringChecks.isBlank reports as blank, is rejected before
            // any builder is created.
            if (name == null || StringChecks.isBlank(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return t_2.a_2(context, klass, name)
        }

        /** kotlinx.coroutines.delay, as Kotlin callers suspend on it. */
        @JvmName("delay")
        suspend fun j(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        // Suspends for the given time using the context's delay support, or the default one.
        @JvmStatic
        fun j(timeMillis: Long, continuation: SuspendContinuation<Any?>): Any? {
            // Zero or negative delays finish at once with Unit and never suspend.
            if (timeMillis <= 0L) {
                return Unit
            }
            val cancellable = kotlinx.coroutines.m_2<Any?>(1, Interception.intercepted(continuation))
            cancellable.u()
            // For Long.MAX_VALUE nothing is scheduled, so the continuation can only be resumed
            // some other way.
            if (timeMillis < Long.MAX_VALUE) {
                // The resume is scheduled by the context's ContinuationInterceptor when it is an
                // m0_2, and by j0_2.a otherwise.
                val element = cancellable.e.b(kotlin.coroutines.ContinuationInterceptor)
                val delay: m0_2? = if (element is m0_2) element else null
                (delay ?: j0_2.a).u0(timeMillis, cancellable)
            }
            val result = cancellable.t()
            // COROUTINE_SUSPENDED is returned while the wait is pending; a result already
            // available gives Unit.
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        // Escapes bytes as in C string literals, using octal for non-printable bytes.
        @JvmStatic
        fun k(bytes: ByteString): String {
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val value = bytes.d(index).toInt()
                // Double quote, single quote and backslash (34, 39 and 92) get a backslash in
                // front, and values 7 to 13 use their letter escapes.
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            when (value) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> {
                                    // Printable ASCII from 32 to 126 is copied as is.
                                    if (value >= 32 && value <= 126) {
                                        builder.append(value.toChar())
                                    } else {
                                        builder.append('\\')
                                        // The byte is written as three octal digits: 200 gives 3,
                                        // 1 and 0, so \310. The top digit is masked with 3, so a
                                        // negative int still encodes only its low eight bits, and
                                        // -56 also gives \310.
                                        builder.append(((value ushr 6 and 3) + 48).toChar())
                                        builder.append(((value ushr 3 and 7) + 48).toChar())
                                        builder.append(((value and 7) + 48).toChar())
                                    }
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun l(
            view: ImageView,
            model: Any?,
            placeholder: Int?,
            errorPlaceholder: Int?,
            transformations: ArrayList<*>,
            resultHandler: Function1<*, *>?,
            failureHandler: Function0<*>?,
            originalSize: Boolean,
            skipCache: Boolean,
            crossFade: Boolean
        ) {
            val context = view.context
            val listener = ImageRequestListener<Drawable>(resultHandler, failureHandler, true)
            val isActivity = context is Activity
            var builder: com.bumptech.glide.n_2<Drawable>? = null
            // Nothing is loaded into a destroyed or finishing activity.
            val request: ImageRequest<Drawable>? = run load@{
                if (isActivity) {
                    val activity = context as Activity
                    if (activity.isDestroyed || activity.isFinishing) {
                        return@load null
                    }
                }
                // Options begin empty. A placeholder is added only when one is given, and all
                // transformations are merged into one CombinedTransformation when the list is
                // non-empty.
                var options: BaseOptions<*> = LoadOptions()
                if (placeholder != null) {
                    options = options.placeholder(placeholder)
                }
                if (!transformations.isEmpty()) {
                    options = (options as LoadOptions).transform(CombinedTransformation<Any>(transformations))
                }
                val requests: com.bumptech.glide.o_2 = com.bumptech.glide.c_2.e(context) as ImageRequests
                val imageRequest = ImageRequest<Drawable>(requests.a, requests, Drawable::class.java, requests.b)
                // Int.MIN_VALUE for both sizes is Glide's marker for loading at the source size
                // instead of the view's size.
                if (originalSize) {
                    imageRequest.overrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                }
                // skipCache turns off both the disk cache and the memory cache for this request.
                if (skipCache) {
                    imageRequest.diskCache(DiskCachePolicy.NONE).skipMemoryCache()
                }
                imageRequest.errorImage(errorPlaceholder).applyOptions(options).addListener(listener)
            }
            // builder stays null when the activity was gone, so neither branch below touches the
            // view.
            if (request != null) {
                builder = request.F(model)
            }
            // With crossFade, the transition's factory is CrossFadeFactory(300) and C(view) runs
            // only when K returns non-null. Without crossFade, C(view) is called on the builder
            // directly.
            if (crossFade) {
                if (builder != null) {
                    val transition = DrawableTransition()
                    transition.factory = CrossFadeFactory(300)
                    val transitioned = builder.K(transition)
                    if (transitioned != null) {
                        transitioned.C(view)
                    }
                }
            } else if (builder != null) {
                builder.C(view)
            }
        }

        // Moves the WorkManager database files into the no-backup directory.
        @JvmStatic
        fun m(context: Context) {
            // Nothing happens unless the old database exists in the default database directory.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                Logger.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory")
                val source = context.getDatabasePath("androidx.work.workdb")
                // The target keeps the same file name inside the directory that NoBackupLocator
                // returns.
                val target = File(NoBackupLocator.instance.directory(context), "androidx.work.workdb")
                val extraFiles = WorkDatabasePaths.extraFileSuffixes
                val capacity = MapUtils.capacityFor(extraFiles.size)
                // The map's initial capacity is at least 16.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val migrations: MutableMap<File, File> = LinkedHashMap(initialCapacity)
                for (suffix in extraFiles) {
                    // Each suffix pairs the source path plus that suffix with the target path plus
                    // the same suffix.
                    migrations[File(source.path + suffix)] = File(target.path + suffix)
                }
                val pair = Pair(source, target)
                val allMigrations: Map<*, *>
                if (migrations.isEmpty()) {
                    allMigrations = MapUtils.mapOfPair(pair)
                } else {
                    // The main database pair is inserted last, so the LinkedHashMap renames its
                    // extra files before the main file.
                    val copy = LinkedHashMap(migrations)
                    allMigrations = copy
                    copy[source] = target
                }
                for (entry in allMigrations.entries) {
                    val from = entry.key as File
                    val to = entry.value as File
                    // Absent source files are skipped. An existing target is replaced with only a
                    // warning, and a failed rename is logged rather than thrown, so later entries
                    // are still tried.
                    if (from.exists()) {
                        if (to.exists()) {
                            Logger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of " + to)
                        }
                        val message = if (from.renameTo(to)) {
                            "Migrated " + from + "to " + to
                        } else {
                            "Renaming " + from + " to " + to + " failed"
                        }
                        Logger.get().debug(WorkDatabasePaths.tag, message)
                    }
                }
            }
        }

        // Reads a long system property, falling back to the default and enforcing the range.
        @JvmStatic
        fun n(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var result = defaultValue
            var property: String? = null
            try {
                property = System.getProperty(name)
            } catch (e: SecurityException) {
                // Property access denied; the default stays.
            }
            // The default is returned without a range check; only a property value must parse and
            // lie within minValue..maxValue inclusive. Example: with range 1..10, property "0"
            // throws, while no property returns a default of 0.
            if (property != null) {
                val parsed = StringParsing.toLongOrNull(property)
                if (parsed == null) {
                    throw IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'")
                }
                result = parsed
                if (!(minValue <= result && result <= maxValue)) {
                    throw IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + result + "'")
                }
            }
            return result
        }

        @JvmStatic
        fun o(name: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultsMask: Int): Int {
            // Mask bit 4 replaces the minimum with 1 and bit 8 replaces the maximum with
            // Int.MAX_VALUE. Example: mask 12 with min 5 and max 100 checks against
            // 1..Int.MAX_VALUE, and the Long result is narrowed with toInt.
            return n(
                name,
                defaultValue.toLong(),
                (if ((defaultsMask and 4) != 0) 1 else minValue).toLong(),
                (if ((defaultsMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
            ).toInt()
        }

        // Collects the names of required elements missing from the seen mask and throws.
        @JvmStatic
        fun p(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            val missing = ArrayList<String>()
            // Bits set in goldenMask but clear in seen mark missing elements. Example: seen 0b101
            // and goldenMask 0b111 give mask 0b010, so only the name at index 1 is listed.
            var mask = seen.inv() and goldenMask
            var index = 0
            while (true) {
                val next = index + 1
                if ((mask and 1) != 0) {
                    missing.add(descriptor.f(index))
                }
                mask = mask ushr 1
                // All 32 bit positions are scanned, and the exception is thrown even when no name
                // was collected, so the function never returns normally.
                if (next >= 32) {
                    throw MissingFieldException(missing, descriptor.i())
                }
                index = next
            }
        }

        // Marks and focuses the first empty field; returns true when all are filled.
        @JvmStatic
        fun q(texts: Array<MaterialEditText>): Boolean {
            var valid = false
            for (text in texts) {
                // Fields are checked in order and the scan stops at the first empty one. Later
                // fields get neither an error nor postInvalidate, and errors already on earlier
                // fields are not cleared here.
                val filled = text.text.length != 0
                if (!filled) {
                    text.setError("Please fill this field")
                }
                text.postInvalidate()
                if (!filled) {
                    text.requestFocus()
                    return valid
                }
            }
            valid = true
            return valid
        }
    }

    /**
     * Both the call and the response are ignored.
     */
    override fun a(call: HttpCall?, response: HttpResponse) {
    }

    override fun construct(): Any {
        // Each call returns a new LinkedHashSet, so constructed sets keep insertion order and are
        // never shared.
        return LinkedHashSet<Any?>()
    }

    override fun d(index: Int): Int {
        // Every index maps to itself.
        return index
    }

    fun h(): Long {
        // This is wall-clock time, which moves if the system clock is changed.
        return System.currentTimeMillis()
    }
}
