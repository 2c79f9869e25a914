package com.valsatia.ghici1din5.ui

import androidx.fragment.app.Fragment

/** Înlocuitor pentru `requireActivity().defaultViewModelProviderFactory`. */
private fun Fragment.activityViewModelFactory() = requireActivity().defaultViewModelProviderFactory
