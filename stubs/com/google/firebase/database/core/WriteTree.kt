// Stand-in for the Firebase Realtime Database (not served here): WriteTree (R8 name ne.r0_2), the
// user writes not yet confirmed by the server; a = the visible writes. a(path, server cache,
// write ids to exclude, include hidden) = calcCompleteEventCache. This stand-in keeps no hidden
// writes, so every write it holds is visible and nothing is excluded.
package com.google.firebase.database.core

import ve.g_2
import com.google.firebase.database.snapshot.Node
import ne.CompoundWrite

class WriteTree {
    @JvmField
    var a: CompoundWrite = CompoundWrite.EMPTY

    fun addOverwrite(path: Path, node: Node) {
        a = a.addWrite(path, node)
    }

    fun a(treePath: Path, completeServerCache: Node?, writeIdsToExclude: List<Long>, includeHiddenWrites: Boolean): Node? {
        val shadowingNode = a.n(treePath)
        if (shadowingNode != null) return shadowingNode
        val subMerge = a.k(treePath)
        if (subMerge.a.isEmpty()) return completeServerCache
        if (completeServerCache == null && subMerge.n(Path.EMPTY) == null) return null
        return subMerge.g(completeServerCache ?: g_2.e)
    }
}
