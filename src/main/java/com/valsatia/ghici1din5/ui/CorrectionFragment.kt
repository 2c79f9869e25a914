/*
 * Runs a data correction while showing a progress bar and a message. It loads the stored daily
 * results and drops those whose id belongs to a word in the words_to_eliminate array. It then
 * recomputes the daily and running total points of the results it keeps. Four view-model steps
 * follow in a chain: save the results, delete the dropped results, delete the words and transfer
 * the identity. Each step starts when the previous step's LiveData turns true, and after the last
 * one the screen waits two seconds and goes to the welcome screen.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.domain.ScoreCalculatorService
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.ui.viewmodel.CorrectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CorrectionFragment : Hilt_CorrectionFragment() {

    @Inject
    lateinit var scoreCalculator: ScoreCalculatorService

    private val args: CorrectionFragmentArgs by navArgs()
    private val viewModel: CorrectionViewModel by viewModels()
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_correction, container, false)
        val message: TextView = root.findViewById(R.id.tvCorrectionMsg)
        val progressBar: ProgressBar = root.findViewById(R.id.progress_horizontal)
        message.text = getString(R.string.apply_correction_msg)
        val words = resources.getStringArray(R.array.words_to_eliminate).toList()
        // ids and corrected are filled by the IO coroutine and read later by the step callbacks,
        // so those steps rely on running after updateDailyResultsList has been called.
        var ids: List<Int> = emptyList()
        var corrected: List<DailyChallengeResult> = emptyList()

        viewModel.progress.observe(viewLifecycleOwner) { progressBar.progress = it }
        viewModel.getCurrentDailyResultList().observe(viewLifecycleOwner) { results ->
            CoroutineScope(Dispatchers.IO).launch {
                // A word whose lookup returns null adds no ids, so it removes no results.
                ids = words.flatMap { viewModel.getIdOfChallengeWord(it) ?: emptyList() }
                // Oldest first (the list comes newest first), so each total sums the kept games
                // up to that day and the last one holds the player's total.
                var total = 0
                corrected = results.reversed().filter { it.id !in ids }.onEach {
                    // Failed games score 0 but still count in the running total: kept games worth
                    // 3, 0 and 5 get totals 3, 3 and 8.
                    val points = if (it.successFlag) scoreCalculator.calculateCorrection1ActualPoints(
                        it.usedGuesses, it.currentStreakLength) else 0
                    total += points
                    it.dailyPoints = points
                    it.totalPointsScore = total
                }
                viewModel.updateDailyResultsList(corrected)
            }
        }
        onStepFinished(viewModel.updatingResultsFinished) { viewModel.deleteDailyResults(ids) }
        onStepFinished(viewModel.deletingResultsFinished) { viewModel.deleteWords(words) }
        onStepFinished(viewModel.deletingWordsFinished) {
            viewModel.updateUserIdentity(args.guidToTransfer, corrected)
        }
        onStepFinished(viewModel.updatingIdentityFinished) {
            message.text = getString(R.string.finished_correction_msg)
            // Kept in job so the back handler can cancel the pending navigation.
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                navigateToWelcome()
            }
        }
        return root
    }

    private fun onStepFinished(finished: LiveData<Boolean>, next: () -> Unit) {
        finished.observe(viewLifecycleOwner) {
            if (it) {
                // Each finished step adds 1 to progress, and a null progress counts as 0.
                viewModel.progress.value = (viewModel.progress.value ?: 0) + 1
                next()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is taken over for the whole screen: it cancels the delayed navigation and finishes
        // the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    job?.cancel()
                    activity?.finish()
                }
            })
    }

    private fun navigateToWelcome() {
        val action = CorrectionFragmentDirections.actionCorrectionFragmentToWelcomeFragment(
            args.guidToTransfer,
            args.currentUserName
        )
        findNavController().navigate(action)
    }
}
