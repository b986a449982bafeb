package mediautil

import com.google.android.exoplayer2.util.Util

/** ExoPlayer's Util math helpers under the name the merged callback classes use. */
object MediaMath {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
