// Stand-in for the Firebase Realtime Database (not served here): WriteTree (R8 name ne.r0_2), the
// user writes not yet confirmed by the server; a = the visible writes. a(path, server cache,
// write ids to exclude, include hidden) = calcCompleteEventCache. This stand-in keeps no hidden
// writes, so every write it holds is visible and nothing is excluded.
package ne

import ve.g_2
import ve.n_2

class r0_2 {
    @JvmField
    var a: CompoundWrite = CompoundWrite.EMPTY

    fun addOverwrite(path: j_2, node: n_2) {
        a = a.addWrite(path, node)
    }

    fun a(treePath: j_2, completeServerCache: n_2?, writeIdsToExclude: List<Long>, includeHiddenWrites: Boolean): n_2? {
        val shadowingNode = a.n(treePath)
        if (shadowingNode != null) return shadowingNode
        val subMerge = a.k(treePath)
        if (subMerge.a.isEmpty()) return completeServerCache
        if (completeServerCache == null && subMerge.n(j_2.EMPTY) == null) return null
        return subMerge.g(completeServerCache ?: g_2.e)
    }
}
