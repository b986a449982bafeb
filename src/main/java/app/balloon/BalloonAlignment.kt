/*
 * Chooses whether alignment follows the balloon or the anchor view.
 */
package app.balloon

enum class BalloonAlignment {
  ALIGN_BALLOON,
  ALIGN_ANCHOR
}
