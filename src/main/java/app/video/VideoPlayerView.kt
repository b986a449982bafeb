package app.video

import android.content.Context
import com.google.android.exoplayer2.ui.e_2

/** Video View. */
class VideoPlayerView(
    context: Context
) : e_2(context)
