/*
 * Fetches the game identifier, user name and saved identity from IdentityService on the IO
 * dispatcher and exposes each through a LiveData field. Each retrieve method returns its field at
 * once, and the value arrives later when the coroutine posts it.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.util.EncrypterService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartViewModel @Inject constructor(
    private val identityService: IdentityService): ViewModel()  {

    @Inject
    lateinit var encrypterService: EncrypterService

    var gameGuid = MutableLiveData<String>()
    var userName = MutableLiveData<String>()
    var identity = MutableLiveData<UserIdentity>()

    /**
     * Ten separate LiveData slots, each starting as "?" until something sets it.
     */
    var intro: Array<MutableLiveData<String>> = Array<MutableLiveData<String>>(10) { MutableLiveData("?") }

    fun retrieveOrGenerateGameGuid(): LiveData<String> {
        viewModelScope.launch(Dispatchers.IO) {
            // Reuses a stored identifier when one exists. Otherwise it creates one and saves it
            // before posting, so later calls find it. The !! throws if the check passes but the
            // getter returns null.
            val gGuid  = identityService.run {
                if (checkGameGuidExists()) getGameGuid()!!
                else {
                    val newGuid = createGameGuid()
                    saveGameGuid(newGuid)
                    newGuid
                }
            }

            gameGuid.postValue(gGuid) // The value can always be posted to a LiveData, even before it is used in the user interface.
        }
        return gameGuid
    }

    /**
     * Repeated calls post to the same userName field, so every observer sees the newest value.
     */
    fun retrieveUserName(gameGuid: String): LiveData<String> {
        viewModelScope.launch(Dispatchers.IO) {
            val user = identityService.retrieveUserName(gameGuid)
            userName.postValue(user)
        }
        return userName
    }

    fun retrieveUserIdentity(gameGuid: String): LiveData<UserIdentity> {
        viewModelScope.launch(Dispatchers.IO) {
            val savedIdentity = identityService.retrieveUserIdentity()
            identity.postValue(savedIdentity)
        }
        return identity
    }
}
