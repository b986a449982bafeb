// Stand-in for an unidentified library class under its R8 name g0.b_2: the R8-merged dispatcher
// androidx.activity.j_2 only checks that its target has this type, so the stand-in has no members.
package g0

class b_2
