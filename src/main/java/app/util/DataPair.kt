package app.util

/** Kotlin's Pair under the name some view states use for an analytics event and its properties. */
typealias DataPair<A, B> = Pair<A, B>
