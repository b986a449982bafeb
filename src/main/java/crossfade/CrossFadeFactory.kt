package crossfade

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Glide's DrawableCrossFadeFactory for the given duration in milliseconds. */
fun CrossFadeFactory(duration: Int): DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(duration).build()
