// The ITR upload screen under the name the R8-merged dispatcher androidx.activity.h_2 gives it: the
// fragment that shows the upload instructions and picks the ITR PDF (zalrotra.ZalroTraFragment).
package itrupload

typealias ItrUploadFragment = zalrotra.ZalroTraFragment
