package formatting

/** kotlin.text's String.format under the merged classes' name. */
object TextFormats {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)
}
