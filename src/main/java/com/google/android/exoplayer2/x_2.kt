package com.google.android.exoplayer2

/** ExoPlayer's PlayerMessage (R8 name x_2). */
typealias x_2 = PlayerMessage
