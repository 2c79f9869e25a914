/*
 * Pushes the locally stored user identity to Firebase and reports success as LiveData. It also
 * updates the user's registered flag in the background. Both run on the IO dispatcher, and saving
 * switches to the main thread only to attach the Firebase result as a source.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.model.assembler.UserIdentityToFirebaseDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val identityService: IdentityService,
    private val fbDbHandler: FirebaseDatabaseHandler
) :
    ViewModel() {
    var userName = ""
    private val remoteSaveSuccess = MediatorLiveData<Boolean>()

    fun saveToRemote(): LiveData<Boolean> {
        viewModelScope.launch(Dispatchers.IO) {
            // The try sits inside the coroutine, where the failures are raised.
            try {
                val retrievedUserIdentity =
                    identityService.retrieveUserIdentity()
                // MediatorLiveData.addSource must run on the main thread, so only this step leaves
                // the IO dispatcher. Each Boolean that the save emits is forwarded to the
                // mediator.
                withContext(Dispatchers.Main) {
                    remoteSaveSuccess.addSource(
                        fbDbHandler.saveOrUpdateUser(
                            retrievedUserIdentity.gameGuid,
                            UserIdentityToFirebaseDto.identityToFirebaseDto(
                                retrievedUserIdentity
                            )
                        )
                    ) { saveResult: Boolean -> remoteSaveSuccess.postValue(saveResult) }
                }
            } catch (e: Exception) {
                // Any exception from retrieval or from the save call reaches observers as false.
                remoteSaveSuccess.postValue(false)
            }
        }
        // Every call returns the same mediator, so observers from earlier calls also see later
        // results.
        return remoteSaveSuccess
    }

    fun updateUserIdentityRegisteredStatus(guidBase: String, registered: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only ServiceException is swallowed, and the caller gets no signal of success or
                // failure.
                identityService.updateUserRegistredRemote(guidBase, registered)
            } catch (ignored: ServiceException) {
            }
        }
    }
}
