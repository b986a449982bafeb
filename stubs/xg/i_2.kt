// Stand-in for a Firebase/GMS component class (R8 package xg, name i_2; its SDK is not served
// here) that a component registrar builds with no dependencies. The shrunk code only creates it
// and asks the container for it; no members of it are called.
package xg

class i_2
