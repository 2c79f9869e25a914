/*
 * Shows the rules screen by inflating its layout through view binding and returning the root view.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valsatia.ghici1din5.databinding.FragmentRulesBinding

class RulesFragment : Fragment() {
  private lateinit var binding : FragmentRulesBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?

  ): View? {
    // Passing false leaves attaching the root to the fragment manager; binding stays uninitialized
    // until this line runs.
    binding = FragmentRulesBinding.inflate(inflater, container, false)
    return binding.root
  }
}
