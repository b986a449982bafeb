package video

/** ExoPlayer's VideoSize (width, height, rotation, pixel ratio) as the merged callbacks name it. */
typealias VideoFrameSize = com.google.android.exoplayer2.video.VideoSize
