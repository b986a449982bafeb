/*
 * Holds a balloon's mutable size, padding, icon, tint and arrow side settings, each starting from
 * a default value.
 */
package app.balloon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.biometric.x_2

class BalloonBuilder(context: Context) {
  var width: Int = x_2.b(1, 28f)
  var height: Int = x_2.b(1, 28f)
  var padding: Int = x_2.b(1, 8f)
  var icon: Drawable? = null
  var tint: Int = Color.WHITE
  val text: String = ""
  var arrowSide: ArrowSide = ArrowSide.START
}
