package strings

/** kotlin.text checks and parsers under the merged classes' names. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object StringParsing {
    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}
