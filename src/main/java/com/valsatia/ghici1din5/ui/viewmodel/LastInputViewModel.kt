/*
 * Asks the WordHandler on the IO dispatcher whether an input exists, and posts the single Boolean
 * answer to a LiveData that is returned at once.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsatia.ghici1din5.domain.WordHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastInputViewModel(private val wordHandler: WordHandler) : ViewModel() {


    fun exists(input: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        CoroutineScope(Dispatchers.IO).launch{
            // The launched scope is not tied to this ViewModel's lifecycle.
            result.postValue(wordHandler.inputExists(input))
    }
        return result
    }
}
