// Stands in for the Firebase Realtime Database Query: a path read with an optional child order and limit.
package com.google.firebase.database

open class Query internal constructor(
    internal val db: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: String? = null,
    private val limit: Int? = null
) {
    fun orderByChild(path: String) = Query(db, this.path, path, limit)

    fun limitToLast(limit: Int) = Query(db, path, orderBy, limit)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = db.listen(this, listener, false)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener = listener.also { db.listen(this, it, true) }

    /**
     * Removes the listener from every path, not just this one as in Firebase.
     */
    fun removeEventListener(listener: ValueEventListener) = db.unlisten(listener)

    internal fun snapshot(): DataSnapshot {
        val value = db.read(path)
        if (value !is Map<*, *>) return DataSnapshot(path.lastOrNull(), value)
        // Ties and unordered reads keep plain string key order; Firebase sorts keys that parse as
        // 32-bit integers first, numerically.
        var entries = value.entries.toList()
        if (orderBy != null) {
            val childPath = splitPath(orderBy)
            val childOf = { v: Any? -> childPath.fold(v) { node, key -> (node as? Map<*, *>)?.get(key) } }
            entries = entries.sortedWith { a, b -> compareChildren(childOf(a.value), childOf(b.value)) }
        }
        if (limit != null) entries = entries.takeLast(limit)
        return DataSnapshot(path.lastOrNull(), entries.associateTo(LinkedHashMap()) { it.key to it.value }.takeIf { it.isNotEmpty() })
    }

    // Missing children first, then booleans, numbers, strings and objects; equal values keep key order.
    private fun compareChildren(a: Any?, b: Any?): Int {
        val rank = { v: Any? -> when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 } }
        val byRank = rank(a).compareTo(rank(b))
        return when {
            byRank != 0 -> byRank
            a is Boolean -> a.compareTo(b as Boolean)
            a is Number -> a.toDouble().compareTo((b as Number).toDouble())
            a is String -> a.compareTo(b as String)
            else -> 0
        }
    }
}

internal fun splitPath(path: String) = path.split('/').filter { it.isNotEmpty() }
