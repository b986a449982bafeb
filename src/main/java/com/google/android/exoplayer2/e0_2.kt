package com.google.android.exoplayer2

/** ExoPlayer's Tracks (R8 name e0_2; TracksInfo in the app's older ExoPlayer). */
typealias e0_2 = Tracks
