/*
 * Lists the two anchor alignment modes: anchor-aligned or fixed.
 */
package app.balloon

enum class AnchorAlignment {
  ALIGN_ANCHOR,
  ALIGN_FIXED,
}
