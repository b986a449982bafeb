/*
 * Gathers helpers in a companion object: ASCII case conversion, deep-link resolution and
 * launching, Ed25519 verification, AES-GCM and ECIES encryption, Opus header construction, flow
 * terminal operators, KClass-to-Java mapping, camera rotation math, color brightness and
 * fragment-result delivery. Apart from the contextRef field and two shared instances, the helpers
 * keep no state of their own and need no call order; each works on its arguments. The crypto
 * helpers catch every Exception, print it, and return false, an empty string or null instead of
 * throwing. The file-level suppressions let the code reference internal library declarations such
 * as AbortFlowException. The AppHelper instance answers several callback interfaces and maps
 * deep-link route types to handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.viewutil

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Surface
import amountutils.normalizeUri
import app.data.coroutines.AccountTypeRepository
import app.deeplink2.AppRoute
import deeplink.fallback.ErrorFallbackRoute
import app.deeplink2.NoOpAppRoute
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.android.gms.internal.measurement.zzoj
import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder
import app.deeplink5.DeeplinkRouteHandler
import `in`.raltanex.R
import app.mutualfunds.routing.DeepLinkRouteHandler
import app.mutualfunds.routing.MutualFundRoute
import deeplink.fallback.CommonFallbackRoute
import app.stocks.route.StocksRoute
import app.deeplink.routes.MoneyDeeplinkRouter
import app.deeplink7.StockDeeplinkHandler
import app.deeplink7.UsStocksDeeplinkHandler
import app.stocks.route.UsStocksRoute
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.jvm.java as jvmClass
import kotlin.reflect.KClass
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import m60.ILoggerFactory
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jce.spec.IEKeySpec
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Integer as JavaInteger
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import java.lang.Void as JavaVoid
import androidx.camera.core.Logger
import com.google.android.gms.common.api.Result

/**
 * Most overrides return null or a fixed object, or do nothing. Only createRouter does real
 * dispatch, choosing a handler by the route's runtime type.
 */
class AppHelper :
    PendingResultUtil.ResultConverter<Result, Any?>,
    ILoggerFactory,
    s5.a_2,
    sa.l2_2<Any?>,
    vd.f_2<Any> {

    companion object {

        /**
         * Shared mutable slot, weakly held so the stored object can still be garbage collected. It
         * is null until something assigns it, and its referent can disappear later, so readers
         * must handle both cases.
         */
        @JvmField
        var contextRef: WeakReference<Any>? = null

        /**
         * Shared zero-length array, usable wherever an empty serializer list is needed without
         * allocating a new one.
         */
        @JvmField
        val emptySerializers = arrayOf<KSerializer<*>>()

        /**
         * noneMarker and pendingMarker are two separate instances, built from the labels NONE and
         * PENDING; as static fields, each exists once per process.
         */
        @JvmField
        val noneMarker = kotlinx.coroutines.internal.r_2("NONE")

        @JvmField
        val pendingMarker = kotlinx.coroutines.internal.r_2("PENDING")

        /**
         * Both instances are created when the companion is first initialised; they are distinct
         * objects, and the class holds no instance state.
         */
        @JvmField
        val primaryInstance = AppHelper()

        @JvmField
        val secondaryInstance = AppHelper()

        /**
         * 80,000,000 ns is 80 ms; buildOpusHeaders stores this value unchanged as its third entry.
         */
        const val DEFAULT_PRE_SKIP_IN_NANOSECONDS: Long = 80000000
        const val NANOSECONDS_PER_SECOND: Long = 1000000000
        /**
         * The value is 32, the bit that separates ASCII upper and lower case letters: 'a' (97) xor
         * 32 gives 'A' (65), and 'A' xor 32 gives 'a'.
         */
        private const val uppercaseMask: Int = 0b100000
        /**
         * openDeepLink uses this as the Intent action, so the launched intent is a plain view
         * action.
         */
        const val SDK: String = Intent.ACTION_VIEW

        /**
         * Returns [input] with every ASCII lowercase letter turned into uppercase.
         */
        @JvmStatic
        fun toUpperAscii(input: String): String {
            // The first pass scans without allocating, so input with no lowercase ASCII letter
            // comes back as the same instance. At the first lowercase letter the string is copied
            // once, and the inner loop converts from that index onward. So "abC1" becomes "ABC1",
            // while non-ASCII letters such as 'é' stay unchanged.
            val length = input.length
            var i = 0
            while (i < length) {
                val char = input[i]
                if (char in 'a'..'z') {
                    val chars = input.toCharArray()
                    while (i < length) {
                        val ch = chars[i]
                        if (ch in 'a'..'z') {
                            // flipping the case bit turns a lowercase ASCII letter into uppercase
                            chars[i] = (ch.code xor uppercaseMask).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return input
        }

        @JvmStatic
        fun resolveDeepLink(context: Context?, deepLink: String?): String {
            // A null context, or a null or empty link, yields an empty string. Otherwise the link
            // is parsed as a java.net.URI; a malformed string makes that constructor throw
            // URISyntaxException, which propagates to the caller.
            return if (context != null && !deepLink.isNullOrEmpty()) {
                val uri = URI(deepLink)
                when (uri.host) {
                    context.getString(R.string.deeplink_host_money) -> normalizeUri(uri)
                    context.getString(R.string.deeplink_host) -> normalizeUri(uri)
                    else -> normalizeUri(URI("https://${context.getString(R.string.deeplink_host)}/$deepLink"))
                }
            } else ""
        }

        @JvmStatic
        fun verifySignature(body: String, signature: String, publicKey: ByteArray): Boolean {
            return try {
                // The key bytes must be an X.509 SubjectPublicKeyInfo encoding of an Ed25519 key.
                // A new BouncyCastle provider instance is passed to each lookup rather than using
                // a registered one.
                val publicKey2 = KeyFactory.getInstance("Ed25519", BouncyCastleProvider())
                    .generatePublic(X509EncodedKeySpec(publicKey))
                val signer = Signature.getInstance("Ed25519", BouncyCastleProvider())
                signer.initVerify(publicKey2)
                // The body is verified as bytes in the platform default charset, so signer and
                // verifier must agree on the encoding for non-ASCII text.
                signer.update(body.toByteArray(Charset.defaultCharset()))
                val decodedSignature = Base64.decode(signature, Base64.DEFAULT)
                signer.verify(decodedSignature)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Creates a job with no parent, so cancelling it affects only its own children, and
         * nothing outside cancels it.
         */
        @JvmStatic
        fun createJob() = kotlinx.coroutines.Job(null)

        /**
         * Returns the id stored under [key] (0 when absent) and stores the next id,
         * which wraps around to 0 after [Int.MAX_VALUE].
         */
        @JvmStatic
        fun getAndIncrementPreference(workDatabase: WorkDatabase, key: String): Int {
            // The read and the write are two separate DAO calls. A stored 5 returns 5 and stores
            // 6. An absent key returns 0 and stores 1. A stored Int.MAX_VALUE returns that value
            // and stores 0. A stored Long outside the Int range is truncated by toInt.
            val returnValue = workDatabase.preferenceDao().getLongValue(key)
            val id = if (returnValue != null) returnValue.toInt() else 0
            val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
            workDatabase.preferenceDao().insertPreference(Preference(key, nextId.toLong()))
            return id
        }

        @JvmStatic
        fun buildOpusHeaders(audioData: ByteArray): ArrayList<ByteArray?> {
            // Bytes 10 and 11 are read as an unsigned little-endian 16-bit value, so audioData
            // needs at least 12 bytes or indexing throws. Infix calls bind left to right, so byte
            // 11 is masked before the shift. Example: byte 10 = 0x38 and byte 11 = 0x01 give 312.
            val preSkip = ((audioData[11].toInt() and 0xFF shl 8) or
                    (audioData[10].toInt() and 0xFF))
            // Converts the sample count to nanoseconds at 48000 per second: 312 gives 312 ×
            // 1,000,000,000 / 48000 = 6,500,000. The multiplication is done in Long, so a 16-bit
            // count cannot overflow it.
            val preSkipSamples = preSkip * NANOSECONDS_PER_SECOND / 48000
            val nativeOrder = ByteOrder.nativeOrder()
            // The list order is fixed: the untouched input array, then the computed duration, then
            // the constant 80 ms. Each Long is written in the device's native byte order.
            val headers = ArrayList<ByteArray?>(3)
            headers.add(audioData)
            headers.add(
                ByteBuffer.allocate(8)
                    .order(nativeOrder)
                    .putLong(preSkipSamples)
                    .array()
            )
            headers.add(
                ByteBuffer.allocate(8)
                    .order(nativeOrder)
                    .putLong(DEFAULT_PRE_SKIP_IN_NANOSECONDS)
                    .array()
            )
            return headers
        }

        /**
         * Collects this flow into [collector].
         * Returns `null` when collection completes normally, or the exception thrown upstream.
         * Exceptions thrown downstream by [collector] are rethrown.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun Flow<Any?>.collectCatching(
            collector: FlowCollector<Any?>
        ): Throwable? {
            // The collector is wrapped together with this ref. The catch block compares what the
            // ref holds with the caught exception to decide where the failure came from.
            val fromDownstream = Ref.ObjectRef<Throwable?>()
            try {
                this.collect(kotlinx.coroutines.flow.f_2(collector, fromDownstream))
                return null
            } catch (e: Throwable) {
                val downstream = fromDownstream.element
                // An exception equal to the recorded one is rethrown as is, and so is the current
                // Job's cancellation exception. With nothing recorded, the exception is returned
                // as the upstream failure. With both present, a CancellationException is added as
                // suppressed to the recorded exception, which is then thrown; any other exception
                // is thrown with the recorded one suppressed inside it.
                if (!(downstream != null && downstream == e)) {
                    val job = coroutineContext[Job]
                    var isCancellationCause = false
                    if (job != null && job.isCancelled) {
                        isCancellationCause = job.getCancellationException() == e
                    }
                    if (!isCancellationCause) {
                        if (downstream == null) {
                            return e
                        }
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
        }

        @JvmStatic
        fun openDeepLink(context: Context, actionUrl: String) {
            try {
                // Setting this app's package means only this app's activities can resolve the
                // intent. NEW_TASK lets a non-Activity context start it, and CLEAR_TOP clears
                // activities above an existing instance of the target.
                val intent = Intent(SDK, Uri.parse(actionUrl))
                intent.setPackage(context.packageName)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                xd.f_2.a()
                    .c(IllegalArgumentException("Invalid Deeplink [url -> $actionUrl] -- $e"))
            }
        }

        @JvmStatic
        fun decryptAesGcm(
            encryptedBase64: String,
            keyBytes: ByteArray,
            iv: ByteArray
        ): String {
            return try {
                // The decoded bytes must end with a 128-bit authentication tag, and keyBytes must
                // be 16, 24 or 32 bytes long. A tag mismatch makes doFinal throw, and the catch
                // below handles it.
                val parameterSpec = GCMParameterSpec(128, iv)
                val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec)
                val decoded = Base64.decode(encryptedBase64, Base64.DEFAULT)
                val plainTextBytes: ByteArray = cipher.doFinal(decoded)
                String(plainTextBytes, Charset.defaultCharset())
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure an empty string comes back, never the undecrypted input.
                ""
            }
        }

        /**
         * Encrypts [plainText] using ECIES, given both sender's private and receiver's public keys.
         *
         * @param plainText The data to encrypt.
         * @param receiverPublicKey The receiver's public Key object.
         * @param senderPrivateKey The sender's private Key object.
         * @return Base64-encoded ciphertext (or null on failure).
         */
        @JvmStatic
        fun encryptEcies(
            plainText: String,
            receiverPublicKey: PublicKey,
            senderPrivateKey: PrivateKey
        ): String? {
            return try {
                // IEKeySpec combines the sender's private key with the receiver's public key as
                // the cipher's key material. NO_WRAP keeps the Base64 result on a single line.
                val cipher = Cipher.getInstance("ECIES", BouncyCastleProvider())
                val iesKeySpec = IEKeySpec(senderPrivateKey, receiverPublicKey)
                cipher.init(Cipher.ENCRYPT_MODE, iesKeySpec)
                val cipherBytes = cipher.doFinal(plainText.toByteArray(Charset.defaultCharset()))
                Base64.encodeToString(cipherBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun findSerializer(
            polymorphicSerializer: AbstractPolymorphicSerializer<Any>,
            encoder: Encoder,
            value: Any
        ): SerializationStrategy<Any> {
            // The serializers module is asked for a serializer registered for the value's runtime
            // class under the base class. If none is registered,
            // AccountTypeRepository.throwUnregisteredSubtype receives the base class and the
            // simple class name, or the full KClass string when simpleName is null, as it is for
            // anonymous classes.
            val serializer = encoder.serializersModule.getPolymorphic(polymorphicSerializer.baseClass, value)
            val actual = serializer ?: run {
                val kClass = value.javaClass.kotlin
                val baseClass = polymorphicSerializer.baseClass
                val actualName = kClass.simpleName ?: kClass.toString()
                AccountTypeRepository.throwUnregisteredSubtype(actualName, baseClass)
            }
            return actual
        }

        /**
         * Terminal flow operator that collects the first element from the given flow.
         * Throws [NoSuchElementException] if the flow was empty.
         */
        @JvmStatic
        suspend fun Flow<Any?>.firstElement(): Any? {
            // The holder starts at a sentinel compared by identity, so a flow whose first element
            // is null still counts as non-empty. Only a holder that still holds the sentinel after
            // collection means no element arrived.
            val nullSymbol = a50.g_2.r
            val holder = Ref.ObjectRef<Any?>()
            holder.element = nullSymbol
            val collector = kotlinx.coroutines.flow.h_2(holder)
            try {
                this.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
            }
            val value = holder.element
            if (value === nullSymbol) throw NoSuchElementException("Expected at least one element")
            return value
        }

        /**
         * Terminal flow operator that collects the first element from the given flow.
         * Returns `null` if the flow was empty.
         */
        @JvmStatic
        suspend fun Flow<Any?>.firstOrNullElement(): Any? {
            // The holder starts as null, so an empty flow and a flow whose first element is null
            // both give null. Use firstElement when the two cases must be told apart.
            val holder = Ref.ObjectRef<Any?>()
            val collector = kotlinx.coroutines.flow.j_2(holder)
            try {
                this.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
            }
            return holder.element
        }

        /**
         * Wraps this [Executor] in a new coroutine dispatcher.
         */
        @JvmStatic
        fun Executor.asCoroutineDispatcher(): kotlinx.coroutines.c1_2 {
            if (this is kotlinx.coroutines.q0_2) {
                val dispatcherExecutor = this
            }
            // Every call returns a new wrapper, even for the same executor.
            return kotlinx.coroutines.c1_2(this)
        }

        /**
         * Generates a random AES key (256 bits) and encodes it in Base64.
         *
         * @return Base64-encoded AES key, or an empty string if generation fails
         */
        @JvmStatic
        fun generateAesKeyBase64(): String {
            return try {
                val keyGen = KeyGenerator.getInstance("AES")
                // The 256-bit key is 32 bytes, which encodes with NO_WRAP to 44 Base64 characters
                // (11 groups of 4).
                keyGen.init(256)
                val aesKey = keyGen.generateKey()
                val encodedKey = aesKey.encoded

                // Base64-encode
                Base64.encodeToString(encodedKey, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Reads jClass from the KClass implementation; a KClass that does not implement
         * ClassBasedDeclarationContainer makes the cast throw ClassCastException. For Int::class
         * the result is the primitive int class.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        val <T : Any> KClass<T>.java: Class<T>
            get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val <T : Any> KClass<T>.javaObjectType: Class<T>
            get() {
                val thisJClass = (this as ClassBasedDeclarationContainer).jClass
                if (!thisJClass.isPrimitive) {
                    return thisJClass as Class<T>
                }
                // Primitive classes are matched by name to their boxed type, so Int::class yields
                // java.lang.Integer rather than int. A primitive name not listed falls back to the
                // class itself.
                return when (thisJClass.name) {
                    "double" -> JavaDouble::class.jvmClass
                    "int" -> JavaInteger::class.jvmClass
                    "byte" -> JavaByte::class.jvmClass
                    "char" -> JavaCharacter::class.jvmClass
                    "long" -> JavaLong::class.jvmClass
                    "void" -> JavaVoid::class.jvmClass
                    "boolean" -> JavaBoolean::class.jvmClass
                    "float" -> JavaFloat::class.jvmClass
                    "short" -> JavaShort::class.jvmClass
                    else -> thisJClass
                } as Class<T>
            }

        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // With source 90 and dest 270, opposite facing gives (90 - 270 + 360) % 360 = 180, and
            // same facing gives (90 + 270) % 360 = 0. Adding 360 keeps the opposite-facing result
            // non-negative for inputs in 0..359.
            var result = sourceRotationDegrees
            result = if (isOppositeFacing) {
                (result - destRotationDegrees + 360) % 360
            } else {
                (result + destRotationDegrees) % 360
            }
            // The message is formatted only when the Logger.e check for this tag passes, so
            // String.format is skipped otherwise.
            if (Logger.e("CameraOrientationUtil")) {
                Logger.a(
                    "CameraOrientationUtil", String.format(
                        "getRelativeImageRotation: destRotationDegrees=%s, "
                                + "sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        destRotationDegrees,
                        sourceRotationDegrees,
                        isOppositeFacing,
                        result
                    )
                )
            }
            return result
        }

        /**
         * Returns true when the weighted brightness of [color] is above 130.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Alpha is ignored, and the three weights sum to 1.0, so the value stays within
            // 0..255. White gives sqrt(255² × 1.0) = 255 and counts as light; black gives 0; pure
            // red gives sqrt(0.241 × 65025) ≈ 125.2 and does not count as light.
            val red = Color.red(color)
            val redPart = Color.red(color) * red * 0.241
            val green = Color.green(color)
            val greenPart = Color.green(color) * green * 0.691 + redPart
            val blue = Color.blue(color)
            return Math.sqrt(Color.blue(color) * blue * 0.068 + greenPart) > 130.0
        }

        @JvmStatic
        fun isKnownAction2(action: String?): Boolean {
            // Matching is exact and case-sensitive: "back" is known, while "Back" and null are
            // not. A new action must be added here as its exact string.
            return when (action) {
                "fetch_input_api", "searchable_bottomsheet", "digio_document_fetch", "select_picture", "broadcast", "open_notification_settings", "capture_selfie", "widget_bottomsheet", "capture_selfie_indvision", "refreshPage", "exit_flow", "refresh_widget", "logout", "meta_info", "encrypted_fetch_input_api", "setup_touch_id", "scroll_to_index", "referral", "bottomsheet", "fetch_location", "polling_bottomsheet_full_screen", "close_app", "refreshPageWithQueryParams", "nav_external", "update_app", "open_device_settings", "encrypted_api", "polling_bottomsheet", "api", "back", "copy", "exit", "send_mail", "close", "gmail", "share", "toast", "trigger-biometric", "switch_profile", "toggle_sensitive_data", "custom_share", "balancebottomsheet", "multilingual", "vkyc_bottomsheet", "ekyc_otp_sdk", "share_app_content", "vkyc_webview", "federal_ekyc_web_view", "check_permission", "gmail_sign_in", "document_esign", "draw_signature" -> true
                else -> false
            }
        }

        @JvmStatic
        fun setFragmentResult(result: Bundle, f: Fragment, requestKey: String) {
            // The listener under requestKey in fm.l gets the result at once only when the current
            // state of its a is at least STARTED. Otherwise the bundle is put into fm.k under
            // requestKey instead.
            val fm = f.parentFragmentManager
            val resultListener = fm.l[requestKey]
            if (resultListener != null && resultListener.a.currentState
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
            ) {
                resultListener.onFragmentResult(requestKey, result)
            } else {
                fm.k[requestKey] = result
            }
            // The verbose line is written only when FragmentManager logging is enabled at level 2,
            // the value of Log.VERBOSE.
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                    "FragmentManager",
                    "Setting fragment result with key $requestKey and result $result"
                )
            }
        }

        @JvmStatic
        fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
            // The Surface constants are 0 to 3, so ROTATION_90 (1) maps to 90. Any other value,
            // such as a raw degree count of 90, throws.
            return when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
            }
        }

        /**
         * Returns [input] with every ASCII uppercase letter turned into lowercase.
         */
        @JvmStatic
        fun toLowerAscii(input: String): String {
            // Uses the same two-phase scan as toUpperAscii: input without uppercase ASCII letters
            // comes back as the same instance, and "Ab-Z" becomes "ab-z" with a single array copy.
            val length = input.length
            var i = 0
            while (i < length) {
                val char = input[i]
                if (char in 'A'..'Z') {
                    val chars = input.toCharArray()
                    while (i < length) {
                        val ch = chars[i]
                        if (ch in 'A'..'Z') {
                            // flipping the case bit turns an uppercase ASCII letter into lowercase
                            chars[i] = (ch.code xor uppercaseMask).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return input
        }
    }

    override fun convert(result: Result): Any? {
        return null
    }

    /**
     * Each call returns a new xg.i_2; the container is not read.
     */
    override fun b(container: vd.t_2): Any {
        return xg.i_2()
    }

    /**
     * Writes are ignored, and e returns null for every key, so nothing is stored or found through
     * this object.
     */
    override fun c(key: com.bumptech.glide.load.Key, writer: com.bumptech.glide.load.engine.cache.DiskCache.Writer) {}

    /**
     * The requested name is ignored; every call returns the same o60.b_2.a.
     */
    override fun d(name: String): m60.a_2 {
        return o60.b_2.a
    }

    override fun e(key: com.bumptech.glide.load.Key): File? {
        return null
    }

    /**
     * This function takes a router type and returns the corresponding router.
     * It's like a mapping between the router type and the actual router that handles that type.
     *
     * @param routerType: The route whose handler is created.
     */
    fun createRouter(routerType: DeeplinkRoute): DeeplinkRouteHandler {
        // The route holder is read once and passed to whichever handler is built. Branches are
        // checked top to bottom and the first matching type wins, so a route that is both an
        // AppRoute and a StocksRoute gets NoOpAppRoute. Any unlisted route type falls back to the
        // base DeeplinkRouteHandler.
        val deepLinkRouterManager: RouteHolder = routerType.route

        // This `return` statement is used to return the router based on the given routerType.
        return when (routerType) {
            is AppRoute -> NoOpAppRoute(deepLinkRouterManager)
            is StocksRoute -> StockDeeplinkHandler(deepLinkRouterManager)
            is CommonFallbackRoute -> MoneyDeeplinkRouter(deepLinkRouterManager)
            is UsStocksRoute -> UsStocksDeeplinkHandler(deepLinkRouterManager)
            is MutualFundRoute -> DeepLinkRouteHandler(deepLinkRouterManager)
            is ErrorFallbackRoute -> NoOpAppRoute(deepLinkRouterManager)
            else -> DeeplinkRouteHandler(deepLinkRouterManager)
        }
    }

    override fun zza(): Any? {
        // the value is read but not used
        sa.n2_2.a
        return zzoj.zzv()
    }
}
