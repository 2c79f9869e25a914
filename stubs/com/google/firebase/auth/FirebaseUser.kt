// Stands in for Firebase Authentication's FirebaseUser.
package com.google.firebase.auth

class FirebaseUser(val uid: String)
