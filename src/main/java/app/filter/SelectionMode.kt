/*
 * Single or multiple choice per filter group, each with a numeric code.
 */
package app.filter

enum class SelectionMode(val value: Int) {
    MULTIPLE(0),
    SINGLE(1)
}
