package device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.security.MessageDigest

/**
 * SIM facts used to bind the device to the user: per-slot hashes of the SIM's phone number.
 */
object DeviceUtils {

    fun isPhonePermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The device's SIM slot indices, e.g. [0, 1] on a dual-SIM phone.
     */
    fun getSimSlots(context: Context): List<Int> {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return (0 until telephony.phoneCount).toList()
    }

    /**
     * SHA-256 (hex) of each active SIM's phone number, keyed by slot. Empty without the phone
     * permission or when a SIM does not report its number.
     */
    @Suppress("DEPRECATION")
    fun getSimHashes(context: Context): Map<Int, String> {
        val hashes = LinkedHashMap<Int, String>()
        if (!isPhonePermissionGranted(context)) return hashes
        val subscriptions = context.getSystemService(SubscriptionManager::class.java)
            ?.activeSubscriptionInfoList.orEmpty()
        for (info in subscriptions) {
            val number = info.number
            if (!number.isNullOrEmpty()) {
                hashes[info.simSlotIndex] = sha256(number)
            }
        }
        return hashes
    }

    fun getDeviceHashes(context: Context): Map<Int, String> = getSimHashes(context)

    private fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
