/*
 * Holds an error message that must be assigned before it is read.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel() {
    lateinit var errorMessage: String
}
