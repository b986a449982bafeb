package verifyaccount

import android.graphics.drawable.Drawable
import app.ui.DrawableFactory

/** A rounded rectangle filled with [color], every corner of [radius] px. */
fun getRoundedDrawable(color: Int, radius: Float): Drawable = DrawableFactory.createRoundedDrawable(color, radius)
