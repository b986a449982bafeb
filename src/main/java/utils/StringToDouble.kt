package utils

/** The number [value] holds, or null when it is missing or not a number. */
fun stringToDouble(value: String?): Double? = value?.trim()?.toDoubleOrNull()
