/*
 * Attaches a suppressed exception to its cause. It uses Throwable.addSuppressed off Android or
 * from API level 19, and the base class's way otherwise. BuildVersion reads the Android SDK level
 * through reflection.
 */
package support.exceptions

open class ThrowableSuppressor : ThrowableSuppressorBase() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        when {
            // Outside Android, or from API level 19 on, the platform's addSuppressed is used
            BuildVersion.SDK_INT == null || BuildVersion.SDK_INT >= 19 -> cause.addSuppressed(exception)

            else -> super.addSuppressed(cause, exception)
        }
    }

    object BuildVersion {
        /**
         * Resolved once, when the object is first used. A reflection failure, a non-Int value, or
         * a value of zero or less all become null.
         */
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (th: Throwable) {
            null
        }.takeIf {
            it != null && it > 0
        }
    }

}
