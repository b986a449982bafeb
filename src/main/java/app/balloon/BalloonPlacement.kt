/*
 * Describes where a balloon goes: an anchor view, a direction, offsets, extra anchors and a
 * placement type. Equality covers all six fields. Extra anchors default to an empty list and the
 * type defaults to ALIGNMENT.
 */
package app.balloon

import android.view.View

class BalloonPlacement(
  val anchor: View,
  val align: BalloonAlign,
  val xOffset: Int,
  val yOffset: Int,
  subAnchors: List<View> = emptyList(),
  type: PlacementType = PlacementType.ALIGNMENT,
) {
  /**
   * Extra anchors and type are internal, so code outside this module cannot read them.
   */
  internal val subAnchors: List<View> = subAnchors
  internal val type: PlacementType = type

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BalloonPlacement) return false
    if (anchor != other.anchor) return false
    // List equality compares elements in order, so the same views in another order make the
    // placements unequal.
    if (subAnchors != other.subAnchors) return false
    if (align != other.align) return false
    if (xOffset != other.xOffset) return false
    if (yOffset != other.yOffset) return false
    if (type != other.type) return false
    return true
  }

  /**
   * Mixes the same six fields as equals, so equal placements always get the same hash.
   */
  override fun hashCode(): Int {
    var result = anchor.hashCode()
    result = 31 * result + subAnchors.hashCode()
    result = 31 * result + align.hashCode()
    result = 31 * result + xOffset
    result = 31 * result + yOffset
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String =
    "BalloonPlacement(anchor=$anchor, subAnchors=$subAnchors, align=$align, xOff=$xOffset, yOff=$yOffset, type=$type)"
}
