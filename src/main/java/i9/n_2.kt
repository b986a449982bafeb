package i9

/** ExoPlayer's VideoSize (R8 name n_2 in the video package i9). */
typealias n_2 = com.google.android.exoplayer2.video.VideoSize
