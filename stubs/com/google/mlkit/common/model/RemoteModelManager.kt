// Stand-in for ML Kit common (com.google.mlkit:common, not served here): RemoteModelManager, which
// manages the downloadable models of the kinds registered with it.
package com.google.mlkit.common.model

class RemoteModelManager(private val registrations: Set<RemoteModelManagerRegistration>) {

    /** One kind of downloadable model registered with the manager. */
    class RemoteModelManagerRegistration
}
