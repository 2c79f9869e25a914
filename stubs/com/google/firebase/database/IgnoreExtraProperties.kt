// Stands in for the Firebase Realtime Database IgnoreExtraProperties annotation (the mapper ignores unknown fields anyway).
package com.google.firebase.database

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
