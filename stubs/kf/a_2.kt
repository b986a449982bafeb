// Stand-in for Cloud Firestore (not served here): AbstractStream (R8 name kf.a_2), the base of the
// watch and write streams. i is its state, f() start() and d() isStarted(). Without a gRPC channel
// a started stream stays in Starting.
package kf

abstract class a_2 {
    @JvmField var i: q_2 = q_2.Initial

    open fun f() {
        i = q_2.Starting
    }

    fun d(): Boolean = i == q_2.Starting || i == q_2.Backoff || i == q_2.Open || i == q_2.Healthy
}
