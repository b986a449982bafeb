/*
 * Names the popup sides and maps each one to the BalloonAlign with the same name.
 */
package app.balloon

enum class PopupSide {
  START, END, TOP, BOTTOM;

  fun toAlign(): BalloonAlign = when (this) {
    START -> BalloonAlign.START
    END -> BalloonAlign.END
    TOP -> BalloonAlign.TOP
    BOTTOM -> BalloonAlign.BOTTOM
  }
}
