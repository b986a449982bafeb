/*
 * Selects how a balloon is positioned: aligned, as a dropdown or centered.
 */
package app.balloon

enum class PlacementType {
  ALIGNMENT,
  DROPDOWN,
  CENTER
}
