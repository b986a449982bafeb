/*
 * Names the four directions a balloon can take around an anchor.
 */
package app.balloon

public enum class BalloonAlign {
  START,
  END,
  TOP,
  BOTTOM;
}
