package collect

import com.google.common.collect.ImmutableList

/** Guava's ImmutableList as the merged code builds one: ImmutableSeq.Builder<E>() = ImmutableList.builder(). */
object ImmutableSeq {
    @JvmStatic
    fun <E> Builder(): ImmutableList.Builder<E> = ImmutableList.builder()
}
