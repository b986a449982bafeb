/*
 * One object with two untyped slots, store and lock, whose meaning depends on the constructor used
 * and the method called. The no-argument form is a lock-guarded registry of WorkIdHolder objects
 * keyed by WorkGenerationalId. Other forms let Firebase write-tree methods read store as a
 * WriteTree and lock as a Path, let the signing methods read lock as characters, and let I0 and g0
 * read the slots as measurement objects. The Context form keeps an optional analytics instance
 * that a few callbacks forward to. Each method casts the slots itself, so a method used on an
 * instance built for another role fails at the cast.
 */
package app.storage.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log

import androidx.work.impl.model.WorkGenerationalId

import co.hyperverge.hypersnapsdk.model.LivenessResponse
import co.hyperverge.hypersnapsdk.objects.HVDocConfig
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVFaceConfig
import co.hyperverge.hypersnapsdk.objects.HVResponse

import com.google.android.gms.internal.measurement.zzci
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import java.security.MessageDigest

import com.google.firebase.database.core.WriteTree

import sa.a5_2
import sa.b3_2
import sa.e3_2
import sa.f4_2
import sa.o7_2
import sa.z2_2
import com.google.firebase.database.core.Path
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.NamedNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.core.utilities.ImmutableTree
import com.google.firebase.database.core.utilities.Utilities
import com.google.firebase.database.core.view.CacheNode
import net.i2p.crypto.eddsa.EdDSAEngine
import com.google.android.gms.common.internal.Preconditions

class WorkDelegate : h4.a_2, b3_2, a5_2, r30.a_2 {
    /**
     * store holds a LinkedHashMap, WriteTree, analytics instance, character array,
     * AppMeasurementDynamiteService or o7_2; lock holds a monitor, Path, log tag, key characters
     * or zzci.
     */
    val store: Any?
    val lock: Any?

    constructor(comparable: Comparable<*>, store: Any?) {
        // Here the first argument becomes lock, the reverse of the (store, lock) constructor
        // below.
        this.lock = comparable
        this.store = store
    }

    constructor(store: Any?, lock: Any?) {
        this.store = store
        this.lock = lock
    }

    constructor(context: Context?) {
        // The class name doubles as the Log.e tag further down, which is why lock is cast to
        // String there.
        this.lock = WorkDelegate::class.java.canonicalName
        // Any failure is held here and logged once, after store has been assigned.
        var e: Throwable? = null
        // Analytics stays on unless the feature config turns it off.
        this.store = try {
            // A null config map, or one without an "analytics" key, leaves isEnabled true; a map
            // that lists only other features still creates the analytics instance.
            val configMap = n4.q_2.g().f()
            var isEnabled = true
            if (configMap != null && configMap.containsKey("analytics")) {
                isEnabled = configMap["analytics"]!!.isShouldEnable
            }
            if (isEnabled) {
                // The instance lives in the static i4.a_2.e and is created only on first use, so
                // later Context constructions reuse it.
                if (i4.a_2.e == null) {
                    i4.a_2.e = i4.a_2(context)
                }
                i4.a_2.e
            } else null
        } catch (throwable: Exception) {
            e = throwable
            null
        } catch (throwable: NoClassDefFoundError) {
            // Catching NoClassDefFoundError as well means a class missing at runtime leaves store
            // null instead of failing construction.
            e = throwable
            null
        }
        if (e != null) {
            // The message text is whatever p4.f_2.d returns for the caught error.
            Log.e(lock as String?, p4.f_2.d(e))
        }
    }

    constructor() {
        // Only this form suits the registry methods, which need a non-null lock and a mutable map
        // in store.
        this.lock = Object()
        this.store = LinkedHashMap<Any, Any>()
    }

    fun contains(id: WorkGenerationalId): Boolean {
        // Every registry method holds lock, so reads and writes of the map from different threads
        // do not interleave.
        synchronized(this.lock!!) { return (this.store as Map<WorkGenerationalId?, *>).containsKey(
            id
        ) }
    }

    fun remove(id: WorkGenerationalId): WorkIdHolder? {
        // Returns the removed holder, or null when the id was not present.
        synchronized(this.lock!!) { return (this.store as MutableMap<WorkGenerationalId?, WorkIdHolder?>).remove(
            id
        ) }
    }

    fun removeAll(workSpecId: String): List<WorkIdHolder?> {
        // Matches every generation of one workSpecId: with (A,0), (A,1) and (B,0) stored,
        // removeAll("A") returns the two A holders and leaves (B,0); no match gives an empty list.
        synchronized(this.lock!!) {
            val map = this.store as MutableMap<WorkGenerationalId, WorkIdHolder?>
            // Matches are copied first and removed in a second loop, because removing from a
            // LinkedHashMap while iterating its entries throws ConcurrentModificationException.
            val mutableMap: MutableMap<WorkGenerationalId, WorkIdHolder?> = LinkedHashMap()
            for (entry: Map.Entry<WorkGenerationalId, WorkIdHolder?> in map.entries) {
                if ((entry.key.workSpecId == workSpecId)) {
                    mutableMap[entry.key] = entry.value
                }
            }
            for (key in mutableMap.keys) {
                map.remove(key)
            }
            return mutableMap.values.toList()
        }
    }

    fun getOrCreate(id: WorkGenerationalId): WorkIdHolder {
        // Lookup and insert happen under one lock, so concurrent callers with the same id get the
        // same holder.
        synchronized(this.lock!!) {
            val map = this.store as MutableMap<WorkGenerationalId?, WorkIdHolder?>
            var workIdHolder = map[id]
            if (workIdHolder == null) {
                workIdHolder = WorkIdHolder(id)
                map[id] = workIdHolder
            }
            return workIdHolder
        }
    }

    /**
     * Reads store as a WriteTree and lock as the base Path, extended by key through m.
     */
    fun eventCacheAfterOverwrite(key: Path, newServerData: Node?, existingEventSnap: Node?): Node? {
        val storage = this.store as WriteTree
        val path = this.lock as Path
        // Asserts through Utilities.b that existingEventSnap and newServerData are not both null.
        Utilities.b(
            "Either existingEventSnap or existingServerSnap must exist",
            !((existingEventSnap == null) && (newServerData == null))
        )
        val childPath: Path = path.m(key)
        // A node found by storage.a.n at the child path yields null; otherwise, if storage.a.k's
        // tree is empty, existingEventSnap's child for key is returned as is, else that child is
        // passed through g.
        return if ((storage.a.n(childPath) != null)) {
            null
        } else {
            val eventCache = storage.a.k(childPath)
            if (eventCache.a.isEmpty()) {
                existingEventSnap!!.C(key)
            } else {
                eventCache.g(existingEventSnap!!.C(key))
            }
        }
    }

    override fun d0(): CharArray? {
        try {
            // A failed cast of lock also throws inside the try, so it too surfaces as
            // IllegalStateException with the cause attached.
            val signingKey: r30.i_2 = r30.i_2.e(lock as CharArray?)
            val data: CharArray = signingKey.g()
            // a() is called only after g()'s result has been read.
            signingKey.a()
            return data
        } catch (e: Exception) {
            throw IllegalStateException("problem getting public key", e)
        }
    }

    fun completeChild(key: ChildKey, pathFilter: CacheNode): Node? {
        val storage = this.store as WriteTree
        val path = this.lock as Path
        // A node found by storage.a.n at the child path wins; only without one does
        // pathFilter.a(key) decide between applying the child writes to pathFilter's child node
        // and returning null.
        val childPath: Path = path.n(key)
        val filterCache: Node? = storage.a.n(childPath)
        return filterCache
            ?: if (pathFilter.a(key)) {
                storage.a.k(childPath).g(pathFilter.a.a.Z(key))
            } else {
                null
            }
    }

    fun eventCache(event: Node?): Node? {
        // Passes the base path, the node, an empty list of Longs and false to WriteTree.a and
        // returns its result unchanged.
        return (this.store as WriteTree).a(this.lock as Path, event, emptyList<Long>(), false)
    }

    fun writeAt(key: Path?): Node? {
        val storage = this.store as WriteTree
        val childPath: Path = (this.lock as Path).m(key)
        // Unlike completeChild there is no fallback: null whenever storage.a.n finds nothing.
        val filterCache: Node? = storage.a.n(childPath)
        return filterCache
    }

    fun eventChildren(update: Node): Node {
        val storage = this.store as WriteTree
        val path = this.lock as Path
        // Results are built up from ve.g_2.e by repeated W calls.
        var result: Node = ve.g_2.e
        val existing: Node? = storage.a.n(path)
        if (existing != null) {
            // When e0() is true, the result stays ve.g_2.e.
            if (!existing.e0()) {
                for (child in existing) {
                    result = result.W(child.a, child.b)
                }
            }
        } else {
            val writes = storage.a.k(path)
            for (child in update) {
                // Each update child is run through g on writes.k at a Path made from its own key,
                // then stored under that key.
                val node: Node = writes.k(Path(child.a)).g(child.b)
                result = result.W(child.a, node)
            }
            // Children written directly at this path or below it.
            val children = ArrayList<NamedNode>()
            val tree = writes.a
            val value = tree.a
            // A root value supplies all its children; otherwise only direct subtrees holding their
            // own value a count, so subtrees with values only deeper down are skipped.
            if (value != null) {
                for (child in value as Node) {
                    children.add(NamedNode(child.a, child.b))
                }
            } else {
                val iterator = tree.b.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val subtree = entry.value as ImmutableTree<*>
                    if (subtree.a != null) {
                        children.add(NamedNode(entry.key as ChildKey, subtree.a as Node))
                    }
                }
            }
            // This runs after the update loop, so for a key found in both, the written child is
            // the one passed to W last.
            for (child in children) {
                result = result.W(child.a, child.b)
            }
        }
        return result
    }

    override fun I0(origin: String?, name: String?, params: Bundle?, creationTimestamp: Long) {
        // A RemoteException is logged through the service's f4_2 logger when one exists and
        // dropped otherwise; other exceptions propagate.
        try {
            (this.lock as zzci).zze(origin, name, params, creationTimestamp)
        } catch (e: RemoteException) {
            val measurement: f4_2? = (this.store as AppMeasurementDynamiteService).a
            if (measurement != null) {
                val logger: z2_2 = measurement.j
                f4_2.k(logger)
                logger.k.b(e, "Event interceptor threw exception")
            }
        }
    }

    /**
     * Bodiless overrides like this one ignore their arguments whatever store holds.
     */
    override fun u() {
    }

    override fun y(value: Long) {
    }

    override fun p0() {

    }

    override fun H(config: HVError?, value: Long) {
    }

    override fun C() {

    }

    override fun a(value: String?) {
    }

    override fun f(config: HVError?) {
    }

    override fun s(config: HVError?, value: Long) {
    }

    override fun J() {

    }

    override fun e(value: Long) {
    }

    override fun t(config: HVError?) {
    }

    override fun B() {
        // store must be an h4.a_2 or null; a null store, as the Context constructor leaves when
        // analytics is off or fails, makes this a no-op, and V, E, Z, z0 and K behave the same.
        store?.let { (it as h4.a_2).B() }
    }

    override fun g() {

    }

    override fun d() {
    }

    override fun q(value: Long) {
    }

    override fun R(value: HVDocConfig?, component: Int, id: Long) {
    }

    override fun Q() {
    }

    override fun N(config: HVError?, value: Long) {
    }

    override fun r(value: HVResponse?, status: String?, id: Long) {
    }

    override fun v0() {

    }

    override fun O() {

    }

    override fun n(value: Long) {
    }

    override fun c() {
    }

    override fun V() {
        store?.let { (it as h4.a_2).V() }
    }

    override fun h(value: HVDocConfig?, id: Long) {
    }

    override fun p(config: HVError?) {
    }

    override fun l0(config: HVError?) {
    }

    override fun T() {

    }

    override fun E() {
        store?.let { (it as h4.a_2).E() }
    }

    override fun A() {

    }

    override fun h0() {

    }

    override fun o(value: HVDocConfig?, id: Long) {
    }

    override fun l(value: Long) {
    }

    override fun s0(value: Long) {
    }

    override fun q0(url: String?, id: Long) {
    }

    override fun u0(config: HVFaceConfig?, id: Long) {
    }

    override fun b(value: String?) {
    }

    override fun Z(cameraConfig: HVFaceConfig?) {
        store?.let { (it as h4.a_2).Z(cameraConfig) }
    }

    override fun k() {
    }

    override fun c(nonce: ByteArray?): ByteArray {
        try {
            val signingKey: r30.i_2 = r30.i_2.e(lock as CharArray?)
            // The digest algorithm passed to MessageDigest.getInstance is named by r30.i_2.d.b,
            // and the private key comes from f() of the key object.
            val s = EdDSAEngine(MessageDigest.getInstance(r30.i_2.d.b))
            s.initSign(signingKey.f().private)
            s.update(nonce)
            val signature = s.sign()
            // a() runs before the signature is returned; any exception in the block becomes
            // IllegalStateException.
            signingKey.a()
            return signature
        } catch (e: Exception) {
            throw IllegalStateException("problem signing nonce", e)
        }
    }

    override fun w(): CharArray? {
        // store must be a CharArray or null; anything else fails the cast.
        return store as CharArray?
    }

    override fun L() {

    }

    override fun G() {

    }

    override fun z(config: HVError?, id: Long) {
    }

    override fun m0(config: HVDocConfig?) {
    }

    /**
     * Handles an upload result with store as an o7_2 whose pending id list B is consumed once.
     * Status 200 or 204 with no throwable deletes the listed queue rows and advances upload state;
     * any other outcome records failure times and passes the ids to queueStore.U.
     */
    override fun g0(url: String?, statusCode: Int, throwable: Throwable?, responseBody: ByteArray?, headers: Map<*, *>?) {
        val storage = this.store as o7_2
        // These two calls sit outside the try, so if either throws, the finally reset of x and A()
        // is skipped.
        storage.f().m()
        storage.g()
        try {
            // A null body counts as zero bytes, so a 204 without a body logs size 0.
            val responseBytes: ByteArray = responseBody ?: ByteArray(0)

            val fdrAttributionList = storage.B
            // A null B throws inside the try, so the finally still runs; clearing B stops a later
            // response from reusing the same ids.
            Preconditions.checkNotNull(fdrAttributionList)
            storage.B = null

            // A 200 with a throwable, or a 201, takes the failure path further down.
            if ((statusCode == 200 || statusCode == 204) && throwable == null) {

                try {
                    val uploadTime = storage.j.h

                    storage.a().javaClass
                    uploadTime.b(System.currentTimeMillis())
                    // Success resets j.j to 0, whereas the failure path stamps it with the current
                    // time.
                    storage.j.j.b(0L)
                    storage.C()
                    storage.d().q.c(
                        statusCode, responseBytes.size,
                        "Successful upload. Got network response. code, size"
                    )

                    var queueStore: sa.i_2 = storage.c
                    o7_2.H(queueStore)
                    // S() runs before the deletions, r() only after every id is handled without an
                    // escaping exception, and T() always in the finally.
                    queueStore.S()
                    try {

                        for (id: Long in fdrAttributionList as ArrayList<Long>) {
                            try {
                                queueStore = storage.c
                                o7_2.H(queueStore)
                                val rowId: Long = id
                                queueStore.m()
                                queueStore.n()
                                val writableDatabase: SQLiteDatabase = queueStore.F()
                                val whereArgs: Array<String> = arrayOf(rowId.toString())
                                try {
                                    val deletedRows = if (writableDatabase !is SQLiteDatabase) {
                                        writableDatabase
                                            .delete(
                                                "queue",
                                                "rowid=?",
                                                whereArgs as Array<out String?>
                                            )
                                    } else {
                                        SQLiteInstrumentation.delete(
                                            writableDatabase,
                                            "queue",
                                            "rowid=?",
                                            whereArgs as Array<out String?>
                                        )
                                    }
                                    // Exactly one row must be deleted; zero, such as for a row
                                    // already gone, becomes an SQLiteException that is logged and
                                    // rethrown.
                                    if (deletedRows != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (deleteError: SQLiteException) {
                                    val logger: z2_2 =
                                        (queueStore.b as f4_2)
                                            .j
                                    f4_2.k(logger)
                                    logger
                                        .g
                                        .b(deleteError, "Failed to delete a bundle in a queue table")
                                    throw deleteError
                                }
                            } catch (rowError: SQLiteException) {
                                // A failed delete is ignored only when its id is in storage.C;
                                // with C = [7], a failure on row 7 passes but one on row 8 reaches
                                // the databaseError handler after T().
                                val skippedRows = storage.C as ArrayList<Long>?
                                if (skippedRows == null || !skippedRows.contains(id)) {
                                    throw rowError
                                }
                            }
                        }
                        queueStore = storage.c
                        o7_2.H(queueStore)
                        queueStore.r()
                    } finally {
                        queueStore = storage.c
                        o7_2.H(queueStore)
                        queueStore.T()
                    }
                    // C is cleared after the loop, so the skip list covers only this batch.
                    storage.C = null
                    val network: e3_2 = storage.b
                    o7_2.H(network)
                    // When network.q() and storage.E() both hold, t() is called; otherwise E
                    // becomes -1 and C() is called.
                    if (network.q() && storage.E()) {
                        storage.t()
                    } else {
                        storage.E = -1L
                        storage.C()
                    }
                    storage.q = 0L
                    return

                } catch (databaseError: SQLiteException) {
                    storage.d().g.b(databaseError, "Database error while trying to delete uploaded bundles")
                    storage.a().javaClass
                    // q keeps the monotonic time of the database failure, logged as the upload
                    // disable time, while success resets it to 0.
                    storage.q = SystemClock.elapsedRealtime()
                    storage.d().q.b(storage.q, "Disable upload, time")
                    // Returning here still runs the outer finally.
                    return
                }
            }
            storage.d().q.c(
                statusCode,
                throwable,
                "Network upload failed. Will retry later. code, error"
            )
            // A 500 stamps only j.j, while 503 and 429 also stamp j.g.
            storage.j.j.b(System.currentTimeMillis())
            val isRateLimited =
                statusCode == 503 || statusCode == 429
            if (isRateLimited) {
                storage.j.g.b(System.currentTimeMillis())
            }
            val queueStore: sa.i_2 = storage.c
            o7_2.H(queueStore)
            // The same ids taken from B go to U instead of being deleted.
            queueStore.U(fdrAttributionList)
            storage.C()
        } finally {
            // Runs after success, database error, failure and a null B alike.
            storage.x = false
            storage.A()
        }
    }

    override fun m() {
    }

    override fun i0() {

    }

    override fun b0() {

    }

    override fun x() {

    }

    override fun j0(response: LivenessResponse?, id: String?, status: Long) {

    }

    override fun X(cameraConfig: HVError?) {
    }

    override fun z0(cameraConfig: HVFaceConfig?, id: Long) {
        store?.let { (it as h4.a_2).z0(cameraConfig, id) }
    }

    override fun U() {

    }

    override fun y0(l: Long) {

    }

    override fun t0(error: HVError?) {

    }

    override fun i(value: Long) {
    }

    override fun o0() {

    }

    override fun n0() {

    }

    override fun a0() {

    }

    override fun r0(a: String?, l: Long) {
    }

    override fun B0() {

    }

    override fun w0(l: Long) {
    }

    override fun e0(l: Long) {
    }

    override fun x0() {

    }

    override fun l() {

    }

    override fun f() {

    }

    override fun k0(l: Long) {
    }

    override fun A0() {

    }

    override fun W() {

    }

    override fun C0() {

    }

    override fun m(value: HVDocConfig?, id: Long) {
    }

    override fun D(value: Long) {
    }

    override fun P() {
    }

    override fun S(error: HVError?) {
    }

    override fun j(config: HVError?) {
    }

    override fun K(cameraConfig: HVFaceConfig?) {
        store?.let { (it as h4.a_2).K(cameraConfig) }
    }

    override fun I(top: HVError?) {
    }

    override fun F(delay: Long) {
    }

    override fun M() {
    }

    override fun Y(value: Long) {
    }

    override fun c0(value: String?, first: Long, second: Long) {
    }

    override fun f0(config: HVError?) {
    }

    override fun v(value: Long) {
    }
}
