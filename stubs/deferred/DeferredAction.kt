// Stand-in for a CameraX (camera-core, not served) deferred operation: the merged callbacks only check
// its type.
package deferred

open class DeferredAction
