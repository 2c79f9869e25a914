package com.valsatia.ghici1din5.ui

import androidx.fragment.app.Fragment

/** Înlocuitor pentru `requireActivity().viewModelStore` folosit la delegarea `activityViewModels`. */
private fun Fragment.activityViewModelStore() = requireActivity().viewModelStore
