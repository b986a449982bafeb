package x30

// Obfuscated name of kotlin.Pair.
typealias n_2<A, B> = kotlin.Pair<A, B>
