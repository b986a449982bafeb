package viewcompat

/** AndroidX's WindowInsetsCompat under the name the merged callback classes use. */
typealias WindowInsetsWrapper = androidx.core.view.WindowInsetsCompat
