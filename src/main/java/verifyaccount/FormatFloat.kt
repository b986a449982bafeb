package verifyaccount

/** [value] written with the format pattern [format] (e.g. "%.2f"), in the default locale; a null value gives "null". */
fun formatFloat(format: String, value: Float?): String = String.format(format, value)
