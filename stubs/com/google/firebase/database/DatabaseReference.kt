// Stands in for the Firebase Realtime Database DatabaseReference: a path that can be written.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(db: FirebaseDatabase, path: List<String>) : Query(db, path) {

    fun child(pathString: String) = DatabaseReference(db, path + splitPath(pathString))

    fun setValue(value: Any?): Task<Void> {
        db.write(path, value)
        return Tasks.forResult(null)
    }
}
