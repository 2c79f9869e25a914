package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Sursa argumentelor pentru navArgs(); aruncă excepție dacă fragmentul nu are argumente. */
private fun Fragment.fragmentArguments(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
