// Stand-in for Cloud Firestore (not served here): the states of a stream (Stream.State, R8 name kf.q_2).
package kf

enum class q_2 {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
