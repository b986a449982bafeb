package components

import services.ServiceApi
import java.util.concurrent.atomic.AtomicReference

/** Holds a service component that is set once its deferred provider is ready (null until then). */
class LazyServiceHolder {
    val reference: AtomicReference<ServiceApi?> = AtomicReference(null)
}
