package diskcache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's DiskCacheStrategy constants the merged classes use. */
object DiskCachePolicy {
    @JvmField
    val NONE: DiskCacheStrategy = DiskCacheStrategy.NONE
}
