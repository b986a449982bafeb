/*
 * Maps each entry kind to the integer type code it carries.
 */
package aif.api

enum class AifType(val type: Int) {
  AIF(type = 6),
  FIXED_DEPOSIT(type = 8)
}
