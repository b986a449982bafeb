// Firebase Performance's ApplicationProcessState under the name perfstate.AppState that the app's
// merged code gives it, joined to its stand-in metrics.ProcessState.
package perfstate

typealias AppState = metrics.ProcessState
