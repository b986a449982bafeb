package app.cards

/**
 * Omitted margins default to topMargin, so DecorationMargin(8) means 8 on every side.
 */
data class DecorationMargin(
    val topMargin: Int,
    val bottomMargin: Int = topMargin,
    val leftMargin: Int = topMargin,
    val rightMargin: Int = topMargin
) {
    /**
     * The written-out default-arguments form some callers use: top, bottom and left margins, then a
     * mask whose bit i marks argument i as omitted (it takes its default, topMargin), then an unused
     * marker; the right margin is always omitted. E.g. DecorationMargin(0, 0, 0, 14, 0) is
     * DecorationMargin(0).
     */
    constructor(topMargin: Int, bottomMargin: Int, leftMargin: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Int) : this(
        topMargin,
        if (mask and 2 != 0) topMargin else bottomMargin,
        if (mask and 4 != 0) topMargin else leftMargin,
        topMargin
    )
}
