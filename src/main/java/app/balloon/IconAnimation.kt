/*
 * Lists the animations an icon can play, with NONE for no animation.
 */
package app.balloon

public enum class IconAnimation {
  NONE, HEARTBEAT, SHAKE, BREATH, ROTATE
}
