/*
 * Hilt-enabled application class that stores its application context in a static property during
 * onCreate; reading appContext before that throws.
 */
package com.valsatia.ghici1din5

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication: Hilt_BaseApplication() {
    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
