/*
 * Shows an error message received through navigation and lets the user continue to the statistics
 * screen. onCreateView copies the message into an activity-scoped ErrorViewModel that the bound
 * layout reads, then wires the button to navigate onward with the user name and GUID it was given.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.databinding.FragmentCommErrorBinding
import com.valsatia.ghici1din5.ui.viewmodel.ErrorViewModel

class FragmentCommError : Fragment() {

    private lateinit var binding : FragmentCommErrorBinding

    private val args : FragmentCommErrorArgs by navArgs()

    /**
     * Scoped to the host activity, so the message set here is visible to other fragments of that
     * activity using the same view model.
     */
    private val errorViewModel: ErrorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        errorViewModel.errorMessage = args.message
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comm_error, container,
        false)
        // Uses the view lifecycle so bindings stop updating once this fragment's view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.myVariable = errorViewModel

        binding.button.setOnClickListener {
            navigateToStatistics()
        }

        return binding.root
    }

    private fun navigateToStatistics() {
        val action =
            FragmentCommErrorDirections.actionFragmentCommErrorToStatisticsFragment(args
                .transferedGuid, args.userName)
        findNavController().navigate(action)
    }
}
