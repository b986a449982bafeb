// Stand-in for HyperVerge HyperSnap SDK (not served here): the settings of a document capture
// (passed to HVDocsActivity), R8 name d_2.
package co.hyperverge.hypersnapsdk.objects

import java.io.Serializable

open class HVDocConfig : Serializable {
    /** Whether a QR code on the document is read (and its crop returned). */
    var isShouldReadQR: Boolean = false
}
