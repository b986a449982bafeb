package app.banner.notification

import android.widget.FrameLayout
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding

// Balloon's members under the R8 names the dismiss listener calls them by.

/** The body binding's balloon view (the one its highlight animation runs on). */
internal val BalloonLayoutBodyBinding.b: FrameLayout get() = balloon

/** Balloon.dismiss. */
internal fun Balloon.d() = dismiss()
