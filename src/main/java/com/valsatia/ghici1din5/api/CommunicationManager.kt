package com.valsatia.ghici1din5.api

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network, as the system's connectivity state says.
 */
class CommunicationManager {
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
