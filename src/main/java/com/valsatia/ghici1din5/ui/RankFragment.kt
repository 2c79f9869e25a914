/*
 * Shows the ranking list from the shared view model next to the current user's stats, which arrive
 * as navigation arguments, with a loading animation that runs until a list is delivered.
 * onCreateView inflates the binding, starts the animation, then fills the UI. The ranklist
 * observer sets the user's position, installs a new adapter, hides the lower layout and stops the
 * animation. Back presses are intercepted to open the statistics screen, removing this fragment
 * from the back stack.
 */
package com.valsatia.ghici1din5.ui

import android.graphics.drawable.AnimationDrawable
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
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.databinding.FragmentRankBinding
import com.valsatia.ghici1din5.ui.adapter.FirebaseRanklistAdapter
import com.valsatia.ghici1din5.ui.viewmodel.RanklistViewModel
import com.valsatia.ghici1din5.util.DateHandler
import com.google.firebase.database.FirebaseDatabase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RankFragment : Hilt_RankFragment() {

    @Inject
    lateinit var db: FirebaseDatabase

    @Inject
    lateinit var dh:DateHandler

    private val args: RankFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the ranklist LiveData is shared with other fragments of the same
     * activity and outlives this fragment.
     */
    private val viewModel: RanklistViewModel by activityViewModels()

    private lateinit var binding: FragmentRankBinding
    private lateinit var animation: AnimationDrawable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRankBinding.inflate(inflater, container, false)
        // Must run after inflation because it reads the drawable from the binding.
        waitForLoading()
        setupFragmentUI()
        return binding.root
    }

    private fun setupFragmentUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Tied to the view lifecycle so the observer is dropped with the view. Each emission
        // builds a fresh adapter rather than updating the old one.
        viewModel.getRanklist().observe(viewLifecycleOwner) { ranklistDtoList ->
            if (ranklistDtoList.any { it.userGuid == args.transferedGuid }) {
                for (dto in ranklistDtoList) {
                    if (dto.userGuid == args.transferedGuid) {
                        binding.userUserPosition.text = dto.position.toString()
                    }
                }
            }
            binding.recyclerView.adapter = FirebaseRanklistAdapter(ranklistDtoList)
            binding.lowerLinearLayout.visibility = View.GONE
            stopWaiting()
        }

        binding.userUserName.text = args.userDataDto.userName
        binding.userUserScore.text = args.userDataDto.actualPointScore.toString()
        // Guards against dividing by zero. Otherwise 45 points over 6 games gives "7.5", and the
        // default locale may print a comma instead.
        val averageScore = if (args.userDataDto.playedGamesNo == 0) "0.0" else {
            String.format(Locale.getDefault(), "%.1f",
                args.userDataDto.actualPointScore.toDouble() / args.userDataDto.playedGamesNo)
        }
        binding.userUserPointAvg.text = averageScore
        binding.userGamesNo.text = args.userDataDto.playedGamesNo.toString()
    }

    private fun navigateToStatistics() {
        val action = RankFragmentDirections.actionRankFragmentToStatisticsFragment(args.transferedGuid,args.userName)
        // Pops up to and including rankFragment, so pressing back on statistics does not return
        // here. State is not saved.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.rankFragment,true,false)
            .build()
        findNavController().navigate(action,navOptions)
    }

    private fun waitForLoading(){
        animation = binding.loadingAnimation.drawable as AnimationDrawable
        animation.start()
    }

    private fun stopWaiting(){
        animation = binding.loadingAnimation.drawable as AnimationDrawable
        animation.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it only takes over back presses
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToStatistics()
                }
            })

    }
}
