package stringutils

/** This text with every space removed ("1 2 3" gives "123"). */
fun String.removeAllSpaces(): String = replace(" ", "")
