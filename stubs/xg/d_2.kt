// Stand-in for a Firebase/GMS component (R8 package xg, name d_2; its SDK is not served here) that
// a component registrar builds from a provider of xg.i_2. The shrunk code only creates it.
package xg

class d_2(val provider: () -> i_2?)
