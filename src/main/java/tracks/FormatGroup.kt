package tracks

/** ExoPlayer's TrackGroup under the name the merged code imports it by. */
typealias FormatGroup = com.google.android.exoplayer2.source.TrackGroup
