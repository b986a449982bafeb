package app.common.format

/**
 * Transforms a string by lowercasing it and capitalizing its first letter.
 * Example: "helloworld" -> "Helloworld"
 */
@Suppress("DEPRECATION")
internal val LowercaseFilter: (String) -> CharSequence = { str: String ->
    str.lowercase(java.util.Locale.getDefault()).capitalize()
}
