/*
 * Shows the player's statistics screen, with summary cards and a bar chart of games won in one to
 * eight attempts, and moves the user on to the history, rank, game selector or error screens.
 * onCreateView inflates the statistics layout, places a separately inflated bar chart layout
 * inside its card, builds an observer that fills the texts, Y-axis labels and animated bars, and
 * wires up the card clicks. The observer is attached to the statistics LiveData in onResume and
 * removed in onPause. Every navigation passes userName and currentGuid from the nav args and pops
 * this fragment. The longest streak remembered by the observer is later sent to the rank screen as
 * the best score.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.api.CommunicationManager
import com.valsatia.ghici1din5.databinding.FragmentBarchartProgressBinding
import com.valsatia.ghici1din5.databinding.FragmentStatisticsBinding
import com.valsatia.ghici1din5.model.Statistics
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.model.assembler.UserDataAssembler
import com.valsatia.ghici1din5.ui.viewmodel.StatisticsViewModel
import com.valsatia.ghici1din5.util.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment() {
    private lateinit var binding: FragmentStatisticsBinding
    private lateinit var barchartBinding: FragmentBarchartProgressBinding
    private val viewModel: StatisticsViewModel by activityViewModels()
    private val args: StatisticsFragmentArgs by navArgs()
    private lateinit var data: LiveData<Statistics>
    private lateinit var statisticsObserver: Observer<Statistics>
    /**
     * Set from longestStreak each time the observer runs. It stays 0 until then, so a rank tap
     * before the first delivery compares against 0.
     */
    private var bestScore: Int = 0

    @Inject
    lateinit var cm: CommunicationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        barchartBinding = FragmentBarchartProgressBinding.inflate(inflater, container, false)

        // The chart is inflated with attachToParent false and then added by hand, so its rows live
        // inside barChartCard.
        binding.barChartCard.addView(barchartBinding.root)

        // This local viewModel is scoped to the fragment and shadows the activity-scoped field.
        // Only data comes from it; initYAxis and navigateToRank use the field.
        val viewModel = ViewModelProvider(this).get(StatisticsViewModel::class.java)
        data = viewModel.getStatisticsData()
        // Each delivery rewrites the card texts first, which also updates bestScore, then the Y
        // labels, then re-animates the bars.
        statisticsObserver = Observer {
            initCardviewText(it)
            initYAxis()
            initXAxis(it)
        }

        binding.historyCardview.setOnClickListener {
            navigateToHistory()
        }
        binding.rankCardview.setOnClickListener {
            if(cm.isOnline(requireContext())) {
                // A second tap would add another observer and navigate again from the rank screen.
                it.isClickable = false
                navigateToRank()
            }else{
                val msg = requireContext().resources.getString(R.string.no_internet)
                navigateToError(msg)
            }

        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner. While the fragment is active, back
        // goes to the game selector instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToSelector()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.barChartCard.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        binding.barChartCard.requestLayout()
        // Observing again on every resume makes LiveData redeliver its current value, so the chart
        // re-animates each time the screen returns. The removal in onPause stops observers from
        // piling up.
        data.observe(viewLifecycleOwner, statisticsObserver)

    }

    override fun onPause() {
        super.onPause()
        data.removeObserver(statisticsObserver)
    }

    private fun initCardviewText(statistics: Statistics){
        // Shows attempts out of 8, matching the eight chart rows.
        binding.statisticsLastGame.text = statistics.lastGameAttemptsNo.toString() + "/8"
        binding.statisticsNoGame.text = statistics.noAllGames.toString()
        // Integer percentage that truncates, e.g. 7 won of 9 gives 700 / 9 = 77, shown as "77%".
        // With zero games, "-%" avoids a division by zero.
        if (statistics.noAllGames != 0) {
            binding.statisticsWonGame.text =
                ((statistics.noWonGames * 100) / statistics.noAllGames).toString() + "%"
        } else {
            binding.statisticsWonGame.text = "-%"
        }
        binding.statisticsCurrentStreak.text = statistics.currentStreak.toString()
        binding.statisticsLongestStreak.text = statistics.longestStreak.toString()
        binding.statisticsLostGames.text =
            (statistics.noAllGames - statistics.noWonGames).toString()
        binding.statisticsTotalPoints.text = statistics.totalPoints.toString()
        binding.statisticsDailyBest.text = statistics.dailyBest.toString()
        // Average points per game to one decimal in the default locale, e.g. 45 points over 4
        // games gives 11.25, shown as "11.3" (or "11,3" where commas are used).
        binding.statisticsDailyAvg.text =
            if (statistics.noAllGames != 0) {
                String.format(
                    Locale.getDefault(),
                    "%.1f",
                    statistics.totalPoints.toDouble() / statistics.noAllGames.toDouble()
                )
            } else {
                "0.0"
            }
        bestScore = statistics.longestStreak

    }

    /**
     * Asks the view model for the labels once per row and reads index 0 to 7 from each list, so
     * the list must hold at least eight entries.
     */
    private fun initYAxis() {
        barchartBinding.R1C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(0)
        barchartBinding.R2C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(1)
        barchartBinding.R3C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(2)
        barchartBinding.R4C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(3)
        barchartBinding.R5C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(4)
        barchartBinding.R6C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(5)
        barchartBinding.R7C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(6)
        barchartBinding.R8C1.text =
            viewModel.getChartYAxisLabels(binding.barChartCard).get(7)
    }

    private fun initXAxis(statistics: Statistics) {
        // Every bar is scaled against the largest bucket, e.g. counts 2, 5, 1, 0… give max 5, so
        // the five-attempt row fills fully. With no games, max is 0.
        val max = listOf(
            statistics.oneAttempt,
            statistics.twoAttempts,
            statistics.threeAttempts,
            statistics.fourAttempts,
            statistics.fiveAttempts,
            statistics.sixAttempts,
            statistics.sevenAttempts,
            statistics.eightAttempts,
        ).maxOrNull() ?: 0

        ProgressBarAnimator.animate(barchartBinding.progressBarR1, barchartBinding.progressValueR1, statistics.oneAttempt, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR2, barchartBinding.progressValueR2, statistics.twoAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR3, barchartBinding.progressValueR3, statistics.threeAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR4, barchartBinding.progressValueR4, statistics.fourAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR5, barchartBinding.progressValueR5, statistics.fiveAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR6, barchartBinding.progressValueR6, statistics.sixAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR7, barchartBinding.progressValueR7, statistics.sevenAttempts, max)
        ProgressBarAnimator.animate(barchartBinding.progressBarR8, barchartBinding.progressValueR8, statistics.eightAttempts, max)
    }


    ////////////////
    /// Navigation
    ////////////////

    private fun navigateToHistory() {
        val action = StatisticsFragmentDirections.actionStatisticsFragmentToHistoryFragment(
            args.userName,
            args.currentGuid
        )
        // Popping statisticsFragment inclusively removes this screen, so back on the next screen
        // does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.statisticsFragment, true)
            .build()
        findNavController().navigate(action, navOptions)
    }


    private fun navigateToRank() {
        val savedUserIdentity: LiveData<UserIdentity> = viewModel.getSavedUserIdentity()
        // Each value the identity LiveData emits while the view is alive triggers the comparison
        // and a navigation.
        savedUserIdentity.observe(viewLifecycleOwner, {
            val userDto = UserDataAssembler.modelToDto(it)
            // The stored best score is only replaced when the local longest streak beats it;
            // otherwise the saved value goes through unchanged.
            if(userDto.bestScore < bestScore){
                val timestamp: Long = System.currentTimeMillis() / 1000
                // Adds 1 minus the current Unix time in seconds divided by EPOCH_MULTIPLIER, so
                // the fractional part of the new score depends on when it was sent.
                val add = 1 - timestamp.toDouble()/Constants.EPOCH_MULTIPLIER
                userDto.bestScore = bestScore + add
            }
            // The possibly updated user DTO is passed as a navigation argument to the rank screen.
            val action = StatisticsFragmentDirections.actionStatisticsFragmentToRankFragment(args.userName, args.currentGuid, userDto)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.statisticsFragment, true)
                .build()
            findNavController().navigate(action, navOptions)
        })
    }


    private fun navigateToSelector() {
        val action = StatisticsFragmentDirections.actionStatisticsFragmentToGameSelectorFragment(
            args.userName,
            args.currentGuid
        )
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.statisticsFragment, true)
            .build()
        findNavController().navigate(action, navOptions)

    }

    /**
     * The message, here the no-internet string from the rank click, is passed to the error screen
     * along with the user arguments.
     */
    private fun navigateToError(message: String) {
        val action = StatisticsFragmentDirections.actionStatisticsFragmentToFragmentCommError(
            args.userName,
            args.currentGuid,
            message
        )
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.statisticsFragment, true)
            .build()
        findNavController().navigate(action, navOptions)
    }

}
