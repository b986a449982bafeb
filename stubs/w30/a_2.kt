// Stand-in for an R8-renamed SDK callback (w30.a_2, not served here): a() is told that one more
// event happened.
package w30

interface a_2 {
    fun a()
}
