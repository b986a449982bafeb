/*
 * Two display modes, each carrying its lowercase string value.
 */
package app.home.views

enum class DisplayType(val value: String) {
    Image("image"), Title("title")
}
