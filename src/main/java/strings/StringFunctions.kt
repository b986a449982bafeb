package strings

/** kotlin.text checks and parsers under the merged classes' names. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** String.equals(other, ignoreCase). */
    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

object IndentTrimmer {
    @JvmStatic
    fun trimIndent(text: String): String = text.trimIndent()
}

object StringParsing {
    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}
