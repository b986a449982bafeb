/*
 * Gathers unrelated static helpers in one singleton that also implements four listener and factory
 * interfaces. The helpers convert Firebase multi-factor records, check and name location priority
 * codes, and build serial descriptors. Others detect camera2 capability into CameraConfig,
 * CameraFlags and the AppSession, compute a Poly1305 tag, and handle streams, paths, spans and
 * colors. poly1305Mac depends on loadLimb26, loadLittleEndian and writeLongLE, which share one
 * 4-byte little-endian layout. joinPath and splitPath work on the same slash-separated form. Most
 * helpers keep no state between calls, while configureCamera2 writes its decisions into shared
 * objects.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.biometric.x_2
import camera.CameraConfig
import camera.LogUtil
import collections.ArrayConversions
import com.bumptech.glide.manager.p_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahf
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.android.gms.internal.measurement.zzoj
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.mlkit.common.model.RemoteModelManager
import components.CardTapListener
import components.InstanceFactory
import descriptors.BuiltinSerializers
import descriptors.LinkGenerationCallback
import formatting.TextFormats
import `in`.raltanex.R
import kotlinx.coroutines.f1_2
import kotlinx.coroutines.h0_2
import kotlinx.coroutines.internal.r_2
import kotlinx.coroutines.w0_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.EmptyCoroutineContext
import measurement.BrokerCompletedAdapterListener
import measurement.ViewModelEventListener
import app.ui.AppUtils as UrlNavigator
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jce.spec.ECParameterSpec
import app.dispatch.AppSession
import settings.CameraFlags
import strings.IndentTrimmer
import strings.StringChecks
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.ArrayList
import java.util.HashMap

/***
 *
 *  Contains general utility functions.
 */
object AppUtils: p_2, BrokerCompletedAdapterListener, ViewModelEventListener, InstanceFactory {

    /**
     * Picks the factor type by which field is filled. A non-empty zzf() gives a phone factor;
     * otherwise a non-null zzc() gives a TOTP factor. Null input, or an entry with neither field,
     * yields null. The phone test runs first, so an entry carrying both fields becomes a phone
     * factor.
     */
    @JvmStatic
    fun toMultiFactorInfo(zzahfVar: zzahf?): MultiFactorInfo? {
        if (zzahfVar == null) {
            return null
        }
        if (!TextUtils.isEmpty(zzahfVar.zzf())) {
            val uid: String = zzahfVar.zze()
            val displayName: String? = zzahfVar.zzd()
            val factorId: Long = zzahfVar.zza()
            val phoneNumber: String = zzahfVar.zzf()
            Preconditions.checkNotEmpty(phoneNumber)
            return PhoneMultiFactorInfo(factorId, uid, displayName, phoneNumber)
        } else if (zzahfVar.zzc() != null) {
            val uid: String = zzahfVar.zze()
            val displayName: String? = zzahfVar.zzd()
            val factorId: Long = zzahfVar.zza()
            val totpInfo: zzaia = zzahfVar.zzc()
            Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
            // The argument order differs from the phone branch: uid and display name come before
            // the factor's Long value here.
            return TotpMultiFactorInfo(uid, displayName, factorId, totpInfo)
        }

        return null
    }

    /**
     * Accepts exactly the four codes that priorityName maps. Any other value, for example 101,
     * makes checkArgument throw IllegalArgumentException with the value formatted into the
     * message.
     */
    @JvmStatic
    fun checkPriority(priority: Int) {
        Preconditions.checkArgument(
            priority == 100 ||
                    priority == 102 ||
                    priority == 104 ||
                    priority == 105,
            "priority %d must be a Priority.PRIORITY_* constant",
            priority
        )
    }

    /**
     * Maps the same four codes checkPriority accepts, for example 104 to LOW_POWER. An unknown
     * code falls through the when and throws IllegalArgumentException with no message.
     */
    @JvmStatic
    fun priorityName(priority: Int): String {
        when (priority) {
            100 -> return "HIGH_ACCURACY"
            102 -> return "BALANCED_POWER_ACCURACY"
            104 -> return "LOW_POWER"
            105 -> return "PASSIVE"
        }
        throw IllegalArgumentException()
    }

    /**
     * Returns a new mutable list on every call, even for null or empty input. Entries that
     * toMultiFactorInfo turns into null are dropped, so three entries with one unrecognised record
     * give a list of two.
     */
    @JvmStatic
    fun toMultiFactorInfoList(zzahfList: List<zzahf?>?): ArrayList<MultiFactorInfo> {
        if (zzahfList == null || zzahfList.isEmpty()) {
            return ArrayList()
        }
        val list: ArrayList<MultiFactorInfo> = ArrayList()
        val iterator: Iterator<zzahf?> = zzahfList.iterator()
        while (iterator.hasNext()) {
            val multiFactorInfo: MultiFactorInfo? = toMultiFactorInfo(iterator.next())
            if (multiFactorInfo != null) {
                list.add(multiFactorInfo)
            }
        }
        return list
    }

    /**
     * The array's index order is the order code reading values by position relies on, so inserting
     * or reordering ids shifts those positions.
     */
    @JvmField
    val flexLayoutAttrs = intArrayOf(
        R.attr.alignContent, R.attr.alignItems, R.attr.dividerDrawable, R.attr.dividerDrawableHorizontal,
        R.attr.dividerDrawableVertical, R.attr.flexDirection, R.attr.flexWrap, R.attr.justifyContent,
        R.attr.maxLine, R.attr.showDivider, R.attr.showDividerHorizontal, R.attr.showDividerVertical
    )
    /**
     * Same positional rule as flexLayoutAttrs: entries are read by their index in this array.
     */
    @JvmField
    val flexChildAttrs = intArrayOf(
        R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent, R.attr.layout_flexGrow,
        R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth, R.attr.layout_minHeight,
        R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore
    )
    /**
     * Validates serialName before building. It must not be blank, and it must match neither a
     * built-in primitive's normalized simple name nor that name prefixed with "kotlin.". The check
     * uses StringChecks.matches with its flag set. A failing name throws require's
     * IllegalArgumentException.
     */
    @JvmStatic
    fun newPrimitiveDescriptor(serialName: String, kind: PrimitiveKinds.Kind): LinkGenerationCallback {
        require(!StringChecks.isBlank(serialName)) { "Blank serial names are prohibited" }

        // Reject serial names that clash with the names of the built-in primitive types
        for (primitive in BuiltinSerializers.primitives.keys) {
            // simpleName is null for anonymous or local classes; the !! assumes every key in the
            // primitives map is a named class.
            val simpleName = primitive.simpleName!!
            val prefix = BuiltinSerializers.normalizeName(simpleName)
            require(
                !(StringChecks.matches(serialName, "kotlin.${prefix}", true) || StringChecks.matches(
                    serialName,
                    prefix,
                    true
                ))
            ) {
                // The message is only built when the check fails. It names the existing serializer
                // by running normalizeName on the prefix.
                IndentTrimmer.trimIndent(
                    """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name ${serialName} there already exist ${
                        BuiltinSerializers.normalizeName(
                            prefix
                        )
                    }Serializer.
                Please refer to SerialDescriptor documentation for additional information.
            """
                )
            }
        }

        return LinkGenerationCallback(serialName, kind)
    }

    /**
     * Reads one camera's hardware level and sensor orientation into CameraConfig, then decides
     * between camera1 and camera2. With cam2Enabled it asks LogUtil for camera index 1 and falls
     * back to index 0 when that gives null; without it, index 0 is used directly. An exception is
     * logged and reported to the session's capture camera. That leaves cam2ConfigStatus null,
     * which turns auto selection off below.
     */
    @JvmStatic
    fun configureCamera2(context: Context, cam2Enabled: Boolean) {
        var cam2ConfigStatus: String? = null
        try {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIdClient: String? = if (cam2Enabled) LogUtil.getCameraId(manager, 1) else null

            val characteristics: CameraCharacteristics = manager.getCameraCharacteristics(
                if (cameraIdClient == null || !cam2Enabled) LogUtil.getCameraId(manager, 0) else cameraIdClient
            )
            // Only the four named levels are mapped; any other reported level gives null. The !!
            // throws when the key is absent, and that lands in the catch.
            CameraConfig.hardwareLevel = when (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!) {
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> ("level_full")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> ("level_limited")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3 -> ("level_3")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> ("level_legacy")
                else -> null
            }
            // A missing orientation becomes the text "null", because toString on a null Kotlin
            // value does not throw.
            CameraConfig.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).toString()
            // Same mapping as hardwareLevel, kept in a local so the auto-selection check below can
            // compare it with the configured camera levels.
            cam2ConfigStatus = when (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!) {
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> ("level_full")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> ("level_limited")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3 -> ("level_3")
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> ("level_legacy")
                else -> null
            }
        } catch (e: Exception) {
            Log.e("co.hyperverge.hypersnapsdk.f.i", LogUtil.getErrorMessage(e))
            val cameraUsedForCapture = AppSession.getInstance().cameraUsedForCapture(context)
            cameraUsedForCapture.onCameraError()
        }
        // Starts false. The "camera2" feature entry sets it from its enable flag, and auto
        // selection can then force it to true.
        var initCam2WithSupportedHWLevel = false
        if (AppSession.getInstance() != null) {
            val featureCamera2 = HashMap<String, Boolean>()
            if (AppSession.getInstance().featureConfigs != null && AppSession.getInstance().featureConfigs.containsKey("camera2")) {
                initCam2WithSupportedHWLevel = AppSession.getInstance().featureConfigs["camera2"]!!.isShouldEnable
            }
            val session = AppSession.getInstance()
            if (AppSession.getInstance().featureConfigs != null && AppSession.getInstance().featureConfigs.containsKey("auto-cam-selection")) {
                val featureConfig = AppSession.getInstance().featureConfigs["auto-cam-selection"]
                // True only when the feature is enabled, a level was detected and that level
                // appears in cameraLevels. For example, an enabled feature listing level_full and
                // level_3 with a detected level_limited gives false.
                session.autoCamSelectionEnabled =
                    featureConfig!!.isShouldEnable && !cam2ConfigStatus.isNullOrEmpty() && featureConfig.cameraLevels.contains(
                        cam2ConfigStatus
                    )
            }
            // This reads the session's flag, so a value left from an earlier call still applies
            // when the "auto-cam-selection" entry is missing.
            if (session.autoCamSelectionEnabled) {
                initCam2WithSupportedHWLevel = true
            }
            // The map always holds "camera2" at this point, so useCamera2 is overwritten whenever
            // a session exists.
            featureCamera2["camera2"] = initCam2WithSupportedHWLevel
            if (featureCamera2.containsKey("camera2")) {
                CameraFlags.useCamera2 = featureCamera2["camera2"]!!
            }
        }
        // Without a session, useCamera2 keeps its previous value, and the API label follows it.
        CameraConfig.cameraApi = if (!CameraFlags.useCamera2) "camera1" else "camera2"
    }
    @JvmField
    val coroutineLambda = h0_2(2)
    /**
     * Counts null, empty, and strings made only of characters at or below space (control
     * characters included) as blank. "\t\n" is blank, while a non-breaking space is above ' ' and
     * is not.
     */
    @JvmStatic
    fun isBlank(str: String?): Boolean {
        return str == null || str.trim { it <= ' ' }.isEmpty()
    }

    /**
     * Before adding the span, removes earlier spans of the same class that cover exactly
     * start..end with SPAN_EXCLUSIVE_EXCLUSIVE flags, so repeated calls on one range do not stack.
     * Same-class spans with other bounds or flags stay.
     */
    @JvmStatic
    fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        val spans: Array<*> = builder.getSpans(start, end, span.javaClass)
        for (existingSpan in spans) {
            if (builder.getSpanStart(existingSpan) == start && builder.getSpanEnd(existingSpan) == end && builder.getSpanFlags(
                    existingSpan
                ) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                builder.removeSpan(existingSpan)
            }
        }
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    /**
     * Runs the builder lambda on a fresh AccountTypeRepository before constructing the descriptor,
     * so the element count passed in is whatever the lambda added; a lambda adding three elements
     * gives 3. The kind is fixed to ClassKind, and type parameters keep their call order.
     */
    @JvmStatic
    fun buildClassDescriptor(
        serialName: String,
        vararg typeParameters: SerialDescriptor,
        builder: Function1<AccountTypeRepository, Unit>
    ): AccountStatementAdapter {
        require(!StringChecks.isBlank(serialName)) { "Blank serial names are prohibited" }
        val sdBuilder = AccountTypeRepository(serialName)
        builder(sdBuilder)
        return AccountStatementAdapter(
            serialName, StructureKind.ClassKind, sdBuilder.elements.size, ArrayConversions.toList(typeParameters), sdBuilder
        )
    }
    /**
     * Same flow as buildClassDescriptor for every other kind, with ClassKind refused. Because
     * builder follows a vararg, callers must pass it by name or as a trailing lambda.
     */
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        vararg typeParameters: SerialDescriptor,
        builder: Function1<AccountTypeRepository, Unit>
    ): AccountStatementAdapter {
        require(!StringChecks.isBlank(serialName)) { "Blank serial names are prohibited" }
        require(kind != StructureKind.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
        val sdBuilder = AccountTypeRepository(serialName)
        builder(sdBuilder)
        return AccountStatementAdapter(
            serialName,
            kind,
            sdBuilder.elements.size,
            ArrayConversions.toList(typeParameters),
            sdBuilder
        )
    }


    /**
     * Zero passes. Index -1 with message "offset" throws "offset cannot be negative but was: -1".
     */
    @JvmStatic
    fun checkNonNegative(index: Int, message: String) {
        if (index < 0) {
            throw IllegalArgumentException("$message cannot be negative but was: $index")
        }
    }

   /**
    * Computes a 16-byte Poly1305 tag. The first 16 key bytes give the clamped multiplier r and the
    * last 16 give the pad s. The accumulator h is kept as five 26-bit limbs in Longs so every
    * product fits in 64 bits. Each 16-byte block, the last possibly shorter, gets a 1 appended, is
    * added to h, and h is multiplied by r modulo 2^130-5. Finally h is fully reduced, added to s
    * modulo 2^128 and written little-endian. An empty message skips the loop and returns s itself.
    */
   @JvmStatic
   fun poly1305Mac(key: ByteArray, msg: ByteArray): ByteArray {
        require(key.size == 32) { "The key length in bytes must be 32." }

        // Extract r and clamp
        val r0 = loadLimb26(0, 0, key) and 0x03ffffffL
        val r1 = loadLimb26(3, 2, key) and 0x03ffff03L
        val r2 = loadLimb26(6, 4, key) and 0x03ffc0ffL
        val r3 = loadLimb26(9, 6, key) and 0x03f03fffL
        val r4 = loadLimb26(12, 8, key) and 0x000fffffL

        // Since 2^130 equals 5 modulo 2^130-5, any product term at or above 2^130 folds back
        // multiplied by 5. Precomputing r*5 saves that work in every block.
        val rx5_1 = r1 * 5
        val rx5_2 = r2 * 5
        val rx5_3 = r3 * 5
        val rx5_4 = r4 * 5

        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L

        var index = 0
        val block = ByteArray(17)

        while (index < msg.size) {
            val msgRemaining = msg.size - index
            // A 20-byte message runs two rounds: one 16-byte block, then one 4-byte block.
            val limit = minOf(16, msgRemaining)
            System.arraycopy(msg, index, block, 0, limit)
            // The appended 1 sits at bit 8*limit. A short block then has its remaining bytes
            // zeroed so bytes from the previous block do not leak in; for a 4-byte block, bytes
            // 5..16 become 0.
            block[limit] = 1
            if (limit != 16) {
                block.fill(0, limit + 1)
            }

            h0 += loadLimb26(0, 0, block)
            h1 += loadLimb26(3, 2, block)
            h2 += loadLimb26(6, 4, block)
            h3 += loadLimb26(9, 6, block)
            // block[16] is 1 only for a full block. Shifting it by 24 in the top limb places it at
            // bit 104+24 = 128.
            h4 += loadLimb26(12, 8, block) or
                    (block[16].toLong() shl 24) // 2^128

            // Multiply h * r, keep result unreduced
            val p0 = h0 * r0 + h1 * rx5_4 + h2 * rx5_3 + h3 * rx5_2 + h4 * rx5_1
            var p1 = h0 * r1 + h1 * r0 + h2 * rx5_4 + h3 * rx5_3 + h4 * rx5_2
            var p2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * rx5_4 + h4 * rx5_3
            var p3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * rx5_4
            var p4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0

            // Propagate carry bits, then clear them in h (h0-h4 < 2^26, guaranteed)
            p1 += p0 ushr 26
            p2 += p1 ushr 26
            p3 += p2 ushr 26
            p4 += p3 ushr 26

            h0 = p0 and 0x03ffffffL
            h1 = p1 and 0x03ffffffL
            h2 = p2 and 0x03ffffffL
            h3 = p3 and 0x03ffffffL
            h4 = p4 and 0x03ffffffL

            // p4's carry above bit 130 is multiplied by 5 and added to the lowest limb, and h0's
            // own carry then moves into h1.
            h0 += (p4 ushr 26) * 5 // Modular reduction
            h1 += (h0 ushr 26)
            h0 = h0 and 0x03ffffffL // h0-h4 < 2^26

            // Advancing by 16 even after a short block ends the loop, because the index then
            // passes msg.size.
            index += 16
        }

        // Freeze to [0, 2^130-5]

        // Carry bits
        h1 += h0 ushr 26
        h0 = h0 and 0x03ffffffL
        h2 += h1 ushr 26
        h1 = h1 and 0x03ffffffL
        h3 += h2 ushr 26
        h2 = h2 and 0x03ffffffL
        h4 += h3 ushr 26
        h3 = h3 and 0x03ffffffL

        // Compute h and h - p
        h0 += 5 * (h4 ushr 26)
        h4 = h4 and 0x03ffffffL
        h1 += h0 ushr 26
        h0 = h0 and 0x03ffffffL
        // g is h + 5, which equals h - p taken modulo 2^130. Subtracting 2^26 from the top limb
        // removes the 2^130 term, so g4 is negative exactly when h is below p.
        val g0 = h0 + 5
        val g1 = h1 + (g0 ushr 26)
        val g2 = h2 + (g1 ushr 26)
        val g3 = h3 + (g2 ushr 26)
        val g4 = h4 + (g3 ushr 26) - (1L shl 26)

        // Select h iff h < p
        val mask = g4 shr 63
        val invMask = mask.inv()
        h0 = (h0 and mask) or (g0 and 0x03ffffffL and invMask)
        h1 = (h1 and mask) or (g1 and 0x03ffffffL and invMask)
        h2 = (h2 and mask) or (g2 and 0x03ffffffL and invMask)
        h3 = (h3 and mask) or (g3 and 0x03ffffffL and invMask)
        h4 = (h4 and mask) or (g4 and invMask)
        // Pack h to byte array

        // Serialize h + s (mod 2^128) to byte array little-endian
        val tag0 = (h0 or (h1 shl 26)) and 0xffffffffL
        val tag1 = ((h1 ushr 6) or (h2 shl 20)) and 0xffffffffL
        val tag2 = ((h2 ushr 12) or (h3 shl 14)) and 0xffffffffL
        val tag3 = ((h3 ushr 18) or (h4 shl 8)) and 0xffffffffL

        // s is added one 32-bit word at a time, and each sum's bit 32 carries into the next word.
        var f = loadLittleEndian(16, key)
        val tag0pad = f + tag0
        f = loadLittleEndian(20, key)
        val tag1pad = f + tag1 + (tag0pad ushr 32)
        f = loadLittleEndian(24, key)
        val tag2pad = f + tag2 + (tag1pad ushr 32)
        f = loadLittleEndian(28, key)
        // The last carry is masked off here, completing the sum modulo 2^128.
        val tag3pad = (f + tag3 + (tag2pad ushr 32)) and 0xffffffffL

        val tag = ByteArray(16)
        writeLongLE(tag0pad and 0xffffffffL, tag, 0)
        writeLongLE(tag1pad and 0xffffffffL, tag, 4)
        writeLongLE(tag2pad and 0xffffffffL, tag, 8)
        writeLongLE(tag3pad, tag, 12)
        return tag
    }
    /**
     * Reads four little-endian bytes at offset, shifts right by shift and keeps the low 26 bits.
     * offset + 3 must be inside buf, so in the 17-byte block offset 12 reads bytes 12..15.
     */
    @JvmStatic
    fun loadLimb26(offset: Int, shift: Int, buf: ByteArray): Long {
        return (loadLittleEndian(offset, buf) shr shift) and 0x03ffffffL
    }
    /**
     * Builds an unsigned 32-bit value with buf[i] as the lowest byte; bytes 01 02 03 04 give
     * 0x04030201. Masking each byte with 0xff stops negative bytes from sign-extending, and the
     * final mask clears the sign the Int can carry into the Long.
     */
    @JvmStatic
    fun loadLittleEndian(i: Int, buf: ByteArray): Long {
        return (
                (buf[i].toInt() and 0xff)
                        or ((buf[i + 1].toInt() and 0xff) shl 8)
                        or ((buf[i + 2].toInt() and 0xff) shl 16)
                        or ((buf[i + 3].toInt() and 0xff) shl 24)
                ).toLong() and 0xffffffffL
    }
    /**
     * Copies until read returns -1 and returns the total byte count. Neither stream is closed or
     * flushed here, and a negative bufferSize throws when the buffer is allocated.
     */
    @JvmStatic
    fun copyStream(`in`: InputStream, out: FileOutputStream, bufferSize: Int): Long {
        var read = 0L
        val buf = ByteArray(bufferSize)
        var len: Int
        while ((`in`.read(buf).also { len = it }) >= 0) {
            out.write(buf, 0, len)
            read += len
        }
        return read
    }

    @JvmStatic
    fun repeatedPattern(s: String): String {
        return androidx.activity.s_2.i(androidx.activity.r_2.b(s, androidx.activity.r_2.b(s, 5)), ".", s, ",.", s)
            .append(" *").toString()
    }
    /**
     * Builds an EC key pair on Bouncy Castle's Curve25519 parameters, copying curve, generator,
     * order, cofactor and seed into an ECParameterSpec. Any failure is printed to standard output
     * and returns null, so callers must handle a null pair.
     */
    @JvmStatic
    fun generateKeyPair(): KeyPair? {
        var keyPair: KeyPair? = null
        try {
            val ecdsa_curve25519 = "Curve25519"
            val keyPairGenerator = KeyPairGenerator.getInstance("EC", BouncyCastleProvider())
            val ecParameters: X9ECParameters = CustomNamedCurves.getByName(ecdsa_curve25519)
            val ecParameterSpec = ECParameterSpec(
                ecParameters.curve, ecParameters.g,
                ecParameters.n, ecParameters.h, ecParameters.seed
            )
            keyPairGenerator.initialize(ecParameterSpec)
            keyPair = keyPairGenerator.generateKeyPair()
            Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        } catch (e: Exception) {
            println("Exception while generating key pair: $e")
        }
        return keyPair
    }

    /**
     * Throws AssertionError, not IllegalStateException, and formats the message only on failure.
     * checkState(false, "got %d", 3) throws "hardAssert failed: got 3".
     */
    @JvmStatic
    fun checkState(assertionValue: Boolean, format: String, vararg args: Any?) {
        if (!assertionValue) {
            throw AssertionError("hardAssert failed: " + String.format(format, *args))
        }
    }

    /**
     * True only for content URIs whose authority is exactly MediaStore.AUTHORITY. Null, file URIs
     * and other providers' content URIs give false.
     */
    @JvmStatic
    fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    @JvmStatic
    fun createWhileSubscribed(
        block: Function2<*, *, *>
    ): androidx.lifecycle.LiveData<Any?> =
        androidx.lifecycle.g_2(EmptyCoroutineContext, 5000L, block)

    /**
     * openStockDetails for a stock picked from a list: a US stock's page is found by its ticker,
     * which goes in the exchange slot.
     */
    @JvmStatic
    fun openStockDetailsWithDefaults(context: Context, companyCode: String?, ticker: String? = null, isForeignStock: Boolean = false) =
        openStockDetails(context, companyCode.orEmpty(), ticker, null, isForeignStock)

    /**
     * Opens the stock page inside the app through UrlNavigator. The US branch passes exchange, not
     * companyCode, to the URL builder and leaves brokerId out. The other branch appends
     * companyCode and brokerId with String.plus, so a null brokerId appears as the text "null".
     */
    @JvmStatic
    fun openStockDetails(context: Context,companyCode: String, exchange: String? = null, brokerId: Int? = null, isUsStock: Boolean = false) {
        if(isUsStock) {
            UrlNavigator.openUrlInApp(
                context,
                x_2.f("https://www.app.example/investments/stock-details/?companyCode=",
                    exchange, "&asset_type=us_stock_detail&screen_event=US_mini_internal_stock_page")
            )
        } else {
            UrlNavigator.openUrlInApp(
                context,
                "https://www.app.example/investments/stock-details/?companyCode=".plus(companyCode).plus("&broker_id=").plus(
                    brokerId
                ).plus("&asset_type=stock_detail&screen_event=JalleLio_StockPage_View")
            )
        }

    }

    /**
     * An empty list gives "/", but a non-empty one gets no leading slash: ["a", "b"] gives "a/b".
     * A null segment is appended as "null". splitPath reverses this, except that leading slashes
     * and empty segments are lost.
     */
    @JvmStatic
    fun joinPath(segments: List<String?>): String {
        if (segments.isEmpty()) return "/"
        val builder = StringBuilder()
        var first = true
        for (segment in segments) {
            if (!first) builder.append("/")
            builder.append(segment)
            first = false
        }
        return builder.toString()
    }

    /**
     * Writes only v's low 32 bits, least significant byte first, into buf[off..off+3] and drops
     * any higher bits. 0x11223344 is written as 44 33 22 11.
     */
    @JvmStatic
    fun writeLongLE(v: Long, buf: ByteArray, off: Int) {
        var shiftBy = v
        for (i in 0..3) {
            buf[off + i] = (shiftBy and 0xffL).toInt().toByte()
            shiftBy = shiftBy shr 8
        }
    }

    @JvmStatic
    fun toRgbaString(argb: Int): String {
        val red = Color.red(argb)
        val green = Color.green(argb)
        val blue = Color.blue(argb)
        // Alpha is scaled from 0..255 to 0..1 and printed with three decimals, so 0x80FF0000 gives
        // rgba(255,0,0,0.502). Red, green and blue stay in 0..255.
        val alpha = Color.alpha(argb) / 255.0
        return TextFormats.format("rgba(%d,%d,%d,%.3f)", red, green, blue, alpha)
    }

    /**
     * Returns the field a of an f1_2 when it is non-null. Anything else, including null or an f1_2
     * whose a is null, comes back unchanged.
     */
    @JvmStatic
    fun unwrapException(exception: Any?): Any? {
        if (exception is f1_2) {
            val originalException = (exception as f1_2).a
            if (originalException != null) {
                return originalException
            }
        }
        return exception
    }

    @JvmField
    val timePickerAttrs = intArrayOf(
        R.attr.bsp_altKeysTextColor, R.attr.bsp_animateFabBackgroundColor,
        R.attr.bsp_animateFabIn, R.attr.bsp_backspaceLocation, R.attr.bsp_backspaceTint, R.attr.bsp_divider,
        R.attr.bsp_fabBackgroundColor, R.attr.bsp_fabIconTint, R.attr.bsp_fabRippleColor,
        R.attr.bsp_headerBackground, R.attr.bsp_inputAmPmTextColor, R.attr.bsp_inputTimeTextColor,
        R.attr.bsp_numberKeysTextColor, R.attr.bsp_numberPadBackground, R.attr.bsp_numberPadTimePickerLayout,
        R.attr.bsp_showFab
    )

    @JvmField
    val textColorAttrs = intArrayOf(
        R.attr.primaryText, R.attr.secondaryText
    )

    @JvmField
    val nullToken = r_2("NULL")
    @JvmField
    val resumeToken = r_2("RESUME_TOKEN")
    @JvmField
    val completingAlready = r_2("COMPLETING_ALREADY")
    @JvmField
    val completingWaiting = r_2("COMPLETING_WAITING_CHILDREN")
    @JvmField
    val completingRetry = r_2("COMPLETING_RETRY")
    @JvmField
    val tooLateToCancel = r_2("TOO_LATE_TO_CANCEL")
    @JvmField
    val sealed = r_2("SEALED")

    @JvmField
    val falseValue = w0_2(false)
    @JvmField
    val trueValue = w0_2(true)

    /**
     * Walks the tree children first, then tests the node itself, deleting each file or directory
     * whose name contains either marker. A directory can only be removed once its contents are
     * gone, since File.delete fails on a non-empty directory. Each level catches its own
     * exceptions, so a failure under one child does not stop its siblings.
     */
    @JvmStatic
    fun deleteMixpanelImages(file: File) {
        try {
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (i in files.indices) {
                        deleteMixpanelImages(files[i])
                    }
                }
            }
            if (file.name.contains("MixpanelAPI.Images.") || file.name.contains(
                    "MP_IMG_"
                )
            ) {
                file.delete()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Splits at every '/' and drops empty pieces, so leading, trailing and doubled slashes vanish.
     * "/a//b/" gives [a, b], and "" gives an empty list.
     */
    @JvmStatic
    fun splitPath(path: String): ArrayList<String> {
        val segments = ArrayList<String>()
        val items = path.split("/".toRegex()).toTypedArray()
        for (i in items.indices) {
            val segment = items[i]
            if (segment.isNotEmpty()) {
                segments.add(segment)
            }
        }
        return segments
    }

    /**
     * Builds a RemoteModelManager from the set of RemoteModelManagerRegistration entries that the
     * container returns.
     */
    override fun create(container: CardTapListener): Any {
        return RemoteModelManager(container.setOf(
            RemoteModelManager.RemoteModelManagerRegistration::class.java))
    }

    /**
     * Returns null for every url and type.
     */
    override fun e(url: String, type: String): String? {
        return null
    }

    override fun zza(): Any {
        return zzoj.zzb()
    }
}
