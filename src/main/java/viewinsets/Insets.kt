// AndroidX WindowInsetsCompat and OnApplyWindowInsetsListener under the names the merged callbacks
// import them by.
package viewinsets

typealias InsetsState = androidx.core.view.WindowInsetsCompat
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
