/*
 * Connects the identity service and the Firebase handler to the UI through LiveData. Each method
 * launches a coroutine in viewModelScope on the IO dispatcher and returns at once, and its result
 * arrives later through postValue. saveToRemote reads the stored identity, converts it to a
 * Firebase DTO and passes on the handler's save result through one mediator that every call
 * shares, while the name methods return a new LiveData on each call.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.model.assembler.UserIdentityToFirebaseDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitViewModel @Inject constructor(private val identityService: IdentityService,
                                        private val fbDbHandler: FirebaseDatabaseHandler
): ViewModel() {
    private val remoteSaveSuccess = MediatorLiveData<Boolean>()

    fun getCurrentUserName(guidBase: String):LiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userName = identityService.retrieveUserName(guidBase)
                // A null name and any exception both post an empty string, so an observer cannot
                // tell a missing name from a failed lookup.
                result.postValue(userName?:"")
            } catch (e: Exception) {
                result.postValue("")
            }
        }
        return result
    }
    fun saveNewUserName(guidBase: String, userName: String):LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                identityService.updateUserName(guidBase, userName)
                result.postValue(true)
            } catch (e: ServiceException) {
                result.postValue(false)
            }
        }
        return result
    }

    fun saveToRemote(): LiveData<Boolean> {
        viewModelScope.launch(Dispatchers.IO) {
            // The try sits inside the coroutine, where the failures are raised.
            try {
                val currentIdentity = identityService.retrieveUserIdentity()
                // MediatorLiveData.addSource must be called on the main thread, so the code
                // switches to Main only after the identity has been read on IO.
                withContext(Dispatchers.Main) {
                    val resultRegistration = fbDbHandler.saveOrUpdateUser(
                        currentIdentity.gameGuid,
                        UserIdentityToFirebaseDto.identityToFirebaseDto(currentIdentity)
                    )
                    remoteSaveSuccess.addSource(resultRegistration) { saveResult ->
                        remoteSaveSuccess.postValue(saveResult)
                    }
                }
            }
            catch (e: Exception) {
                // An exception from reading the identity or from starting the save posts false to
                // the same shared mediator.
                remoteSaveSuccess.postValue(false)
            }
        }
        return remoteSaveSuccess
    }

    /**
     * Returns nothing, so the caller gets no sign of whether the update succeeded.
     */
    fun updateUserIdentityRegisteredStatus(guidBase:String, registered:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                identityService.updateUserRegistredRemote(guidBase,registered)
            }
            catch (e:ServiceException) {

            }
        }

    }

}
