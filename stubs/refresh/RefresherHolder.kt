// Stand-in for the Firebase Auth internal object that holds its token refresher, not served here.
package refresh

interface RefresherHolder {
    val refresher: Any
}
