// Stand-in for the two shrunk types (R8 package u30, library not identified) that i_2's merged
// helper f joins: h_2 is a function object whose apply takes a g_2. The merged code uses g_2 only
// as that argument.
package u30

interface g_2

fun interface h_2 {
    fun apply(value: g_2): Any?
}
