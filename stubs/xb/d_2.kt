// Stand-in for a listener interface of an outside SDK (R8 name xb.d_2) that app.core.dispatch's
// merged callback implements; none of its members is called in the app's code.
package xb

interface d_2
