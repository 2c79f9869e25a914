/*
 * Gives every Context a dataStore property backed by one preferences DataStore, named by
 * Constants.DATA_STORE_PREF.
 */
package com.valsatia.ghici1din5.data.dataStore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.valsatia.ghici1din5.util.Constants

val Context.dataStore by preferencesDataStore(name = Constants.DATA_STORE_PREF)
