package app.video

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Video View. */
class VideoPlayerView(
    context: Context
) : StyledPlayerView(context)
