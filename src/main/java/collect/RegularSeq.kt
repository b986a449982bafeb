package collect

/** Guava's ImmutableList under the name the merged code imports it by. */
typealias RegularSeq<E> = com.google.common.collect.ImmutableList<E>
