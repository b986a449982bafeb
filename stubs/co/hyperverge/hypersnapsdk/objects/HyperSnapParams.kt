// Stand-in for HyperVerge HyperSnap SDK: the server region the SDK is set up for (the constants the
// app's code names).
package co.hyperverge.hypersnapsdk.objects

object HyperSnapParams {
    enum class Region { India, ASIA_PACIFIC }
}
