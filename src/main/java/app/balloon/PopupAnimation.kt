/*
 * Lists the popup animation styles, with NONE for no animation.
 */
package app.balloon

public enum class PopupAnimation {
  NONE,
  ELASTIC,
  FADE,
  CIRCULAR,
  OVERSHOOT,
}
