package app.bundle.extensions

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Inserts a Size value into the mapping of [bundle], replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param size a Size object, or null
 */
fun putSize(bundle: Bundle, key: String, size: Size?) {
    // A null size is stored under the key, so containsKey still reports true.
    bundle.putSize(key, size)
}

/**
 * Inserts a SizeF value into the mapping of [bundle], replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param sizeF a SizeF object, or null
 */
fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
    // Same null handling as putSize, with float width and height.
    bundle.putSizeF(key, sizeF)
}
