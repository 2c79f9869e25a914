// Stands in for the Firebase Realtime Database client: one in-memory tree per database URL.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.TreeMap

class FirebaseDatabase private constructor() {

    /**
     * Data lives only in this map, with no server or disk behind it, so a write is final at once
     * and nothing syncs later.
     */
    private val root = TreeMap<String, Any>()
    private val listeners = mutableListOf<Pair<Query, ValueEventListener>>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String) = DatabaseReference(this, splitPath(path))

    @Synchronized
    internal fun read(path: List<String>): Any? =
        copy(path.fold<String, Any?>(root) { node, key -> (node as? Map<*, *>)?.get(key) })

    internal fun write(path: List<String>, value: Any?) {
        val tree = toTree(value)
        val events = synchronized(this) {
            var node: MutableMap<String, Any> = root
            for (key in path.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                node = node[key] as? MutableMap<String, Any> ?: TreeMap<String, Any>().also { node[key] = it }
            }
            if (path.isEmpty()) {
                root.clear()
                @Suppress("UNCHECKED_CAST")
                (tree as? Map<String, Any>)?.let { root.putAll(it) }
            } else if (tree == null) node.remove(path.last()) else node[path.last()] = tree
            listeners.filter { (query, _) ->
                query.path.zip(path).all { it.first == it.second }
            }.map { (query, listener) -> listener to query.snapshot() }
        }
        events.forEach { (listener, snapshot) -> post { listener.onDataChange(snapshot) } }
    }

    internal fun listen(query: Query, listener: ValueEventListener, keep: Boolean) {
        val snapshot = synchronized(this) {
            if (keep) listeners.add(query to listener)
            query.snapshot()
        }
        post { listener.onDataChange(snapshot) }
    }

    @Synchronized
    internal fun unlisten(listener: ValueEventListener) {
        listeners.removeAll { it.second === listener }
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        private val instances = mutableMapOf<String, FirebaseDatabase>()

        internal val mapper: ObjectMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)

        @JvmStatic
        @Synchronized
        fun getInstance(url: String): FirebaseDatabase = instances.getOrPut(url) { FirebaseDatabase() }

        // Plain values are kept as they are, objects as maps of their fields; null and empty maps remove the node.
        private fun toTree(value: Any?): Any? = when (value) {
            null, is String, is Number, is Boolean -> value
            is Map<*, *> -> value.entries.mapNotNull { (k, v) -> toTree(v)?.let { k.toString() to it } }
                .toMap(TreeMap<String, Any>()).takeIf { it.isNotEmpty() }
            else -> toTree(mapper.convertValue(value, Map::class.java))
        }

        private fun copy(node: Any?): Any? =
            if (node is Map<*, *>) node.entries.associateTo(TreeMap<String, Any?>()) { (k, v) -> k.toString() to copy(v) } else node
    }
}
