package stringutils

/** Helpers for the short text of letter avatars. */
object StringPadUtils {

    /** The first character of [text], shown when there is no icon; callers pass a non-empty text. */
    @JvmStatic
    fun firstLetter(text: String?): Char = text.orEmpty().first()

    /**
     * The initials of the words of [text], upper-cased and cut to at most [maxLength] letters,
     * for a fallback icon ("Reliance Industries" gives "RI").
     */
    @JvmStatic
    fun abbreviate(maxLength: Int, text: String): String =
        text.trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .map { it.first().uppercaseChar() }
            .take(maxLength)
            .joinToString("")
}
