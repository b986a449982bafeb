/*
 * Lists the loadable types, each carried as a lowercase string value.
 */
package app.config

enum class LoadableType(val value: String) {
    STATIC("static"),
    DYNAMIC("dynamic"),
    LAZY("lazy")
}
