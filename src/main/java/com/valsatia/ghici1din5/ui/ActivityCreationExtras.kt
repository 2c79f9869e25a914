package com.valsatia.ghici1din5.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Înlocuitor pentru extras-urile de creare a VM (la nivel de activitate). */
private fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras)?
) = extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
