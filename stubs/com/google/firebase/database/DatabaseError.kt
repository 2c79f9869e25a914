// Stands in for the Firebase Realtime Database DatabaseError.
package com.google.firebase.database

class DatabaseError(val message: String)
