package t8

/** ExoPlayer's TrackGroupArray (R8 name s_2 in the source package t8). */
typealias s_2 = com.google.android.exoplayer2.source.TrackGroupArray
