package com.google.android.exoplayer2

/** ExoPlayer's PlaybackParameters (R8 name v_2). */
typealias v_2 = PlaybackParameters
