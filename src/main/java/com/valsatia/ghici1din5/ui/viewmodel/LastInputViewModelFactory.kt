package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsatia.ghici1din5.domain.WordHandler

/**
 * Builds LastInputViewModel with the injected WordHandler, which the default factory cannot pass.
 */
class LastInputViewModelFactory(private val wordHandler: WordHandler) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LastInputViewModel(wordHandler) as T
}
