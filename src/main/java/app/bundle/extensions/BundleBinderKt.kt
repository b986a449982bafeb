package app.bundle.extensions

import android.os.Bundle
import android.os.IBinder

/**
 * Inserts an IBinder value into the mapping of [bundle], replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param binder an IBinder object, or null
 */
fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
    // A null binder still occupies the key, so containsKey reports true.
    bundle.putBinder(key, binder)
}
