// Stand-in for a Firebase component that waits on an optional interop dependency (firebase-components is
// not served): the dependency is held once its provider hands it over.
package components

import interop.InteropApi
import java.util.concurrent.atomic.AtomicReference

open class DeferredComponent {
    val reference = AtomicReference<InteropApi?>()
}
