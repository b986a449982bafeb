// Play services' OnFailureListener under the name the merged callbacks import it by.
package failures

typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
