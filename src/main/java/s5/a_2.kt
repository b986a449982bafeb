package s5

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * Glide's DiskCache (R8 package s5, name a_2) as the shrunk code implements it: e is get, c is put.
 */
interface a_2 {
    fun e(key: Key): File?

    fun c(key: Key, writer: DiskCache.Writer)
}
