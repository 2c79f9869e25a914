/*
 * Lists the challenge history and sends the back button to the statistics screen. The data comes
 * from a HistoryViewModel scoped to the activity, and each LiveData emission builds a new
 * HistoryRecyclerviewAdapter with wordHandler. The guid and name from the navigation arguments are
 * passed on unchanged.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.ui.adapter.HistoryRecyclerviewAdapter
import com.valsatia.ghici1din5.ui.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    @Inject
    lateinit var resultService: ResultService

    @Inject
    lateinit var wordHandler: WordHandler

    private val args: HistoryFragmentArgs by navArgs()
    private val viewModel: HistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_history, container, false)
        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so the
        // captured recyclerView is not updated after that.
        viewModel.getChallengeHistoryData().observe(viewLifecycleOwner) {
            recyclerView.adapter = HistoryRecyclerviewAdapter(it, wordHandler)
        }
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the enabled callback replaces the default back action only
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToStatistics()
                }
            })
    }

    private fun navigateToStatistics() {
        val action = HistoryFragmentDirections.actionHistoryFragmentToStatisticsFragment(
            args.currentGuid,
            args.userName
        )
        // Popping up to historyFragment inclusive removes this screen from the back stack, so
        // pressing back on statistics does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.historyFragment, true)
            .build()
        findNavController().navigate(action, navOptions)
    }
}
