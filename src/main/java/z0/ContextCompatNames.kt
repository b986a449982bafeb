package z0

// Obfuscated names of androidx.core.content.ContextCompat.
typealias a_2 = androidx.core.content.ContextCompat
typealias ContextCompat = androidx.core.content.ContextCompat
