package com.google.android.exoplayer2.ui

/** ExoPlayer's player view (video surface, shutter and controller) under its obfuscated name. */
typealias e_2 = StyledPlayerView

/** ExoPlayer's styled player control view (controller buttons and settings window) under its obfuscated name. */
typealias d_2 = StyledPlayerControlView
