// Stands in for the Firebase Realtime Database DataSnapshot: a copy of the data at a path.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val value: Any?) {

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k.toString(), v) } ?: emptyList()

    fun exists() = value != null

    fun <T> getValue(valueType: Class<T>): T? = value?.let { FirebaseDatabase.mapper.convertValue(it, valueType) }
}
