package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.databinding.FragmentSelectorBinding
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.ScoreCalculatorService
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.DateHandler
import com.valsatia.ghici1din5.util.LetterState

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameSelectorFragment : Hilt_GameSelectorFragment() {

    private lateinit var binding: FragmentSelectorBinding

    private val gameStatusViewModel: GameStatusViewModel by activityViewModels()
    private val tryoutViewModel: TryoutViewModel by activityViewModels()
    private val args: GameSelectorFragmentArgs by navArgs()

    @Inject
    lateinit var wh: WordHandler

    @Inject
    lateinit var dh: DateHandler

    @Inject
    lateinit var scoreCalculator: ScoreCalculatorService

    @Inject
    lateinit var resultService: ResultService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        binding = FragmentSelectorBinding.inflate(inflater, container, false)

        // On click game start
        binding.startNewChallenge.setOnClickListener {
            // A second tap would add more observers, each running setup and navigation again.
            it.isClickable = false

            // get tryout parameters string from the database
            gameStatusViewModel.getData(args.transferedGuid)

            // Joins both branches below, so setup and navigation run only after actualGameStatus
            // holds either a fresh or a resumed status.
            val initializationFinished=MutableLiveData<Boolean>()

            // Check when actual game parameters are retrieved from the database, proceeding
            gameStatusViewModel.gameStatusParameters.observe(viewLifecycleOwner) { gameStatus ->
                // Read once per tap: the status saved below (a lost game closed) is emitted again
                // and would start a second new game.
                gameStatusViewModel.gameStatusParameters.removeObservers(viewLifecycleOwner)

                val lastChallengeDate = gameStatus.lastChallengeDate

                // Compare the last challenge date with today's date
                if (!dh.compareDates(lastChallengeDate, dh.dateToString(LocalDate.now()))) {

                    // Check if there was a game not finished before the current day, finishing with LOOSE! state
                    if ((gameStatus.tryoutValue1 != "") && (!gameStatus.gameFinished)) {

                        // If there is an unfinished, discontinued game, save the game result with LOOSE! state.
                        saveLostGameResult(gameStatus)

                        // update gameFinished flag of GameStatus in the database
                        gameStatusViewModel.updateData(args.transferedGuid)
                    }

                    // FInally start a new game
                    val data=MutableLiveData<String>()
                    // The word is generated off the main thread; postValue hands it back to the
                    // observer below on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {

                        // Generate random word for the challenge
                        data.postValue(wh.generateRandomWord())
                    }
                    data.observe(viewLifecycleOwner){ generatedWord->

                        // create a new game stat
                        val newGameStatus = GameStatus(
                            dh.dateToString(LocalDate.now()),
                            generatedWord,
                            false, 0, "", "", "", "",
                            "", "", "", "",
                            gameStatusViewModel.transformArrayToString(Array(Constants.HU_ALPHABET.size){ R.color.keyboard} ))

                        // Must be set before initializationFinished fires, because
                        // setupGameWithSavedParams and prepareKeyboardMarking read
                        // actualGameStatus.
                        gameStatusViewModel.actualGameStatus=newGameStatus

                        // Clears the previous day's tryouts so the new word starts on an empty
                        // board.
                        tryoutViewModel.reset()

                        initializationFinished.postValue(true)
                    }

                    // proceed with the actual game
                } else {

                    gameStatusViewModel.actualGameStatus=gameStatus

                    initializationFinished.postValue(true)
                }
            }

            // Setup must finish before navigation, since the tryout screen reads the shared
            // TryoutViewModel state built here.
            initializationFinished.observe(viewLifecycleOwner){finished->

                if (finished){

                    // Check if there was a game started on the actual day
                    setupGameWithSavedParams(gameStatusViewModel.actualGameStatus)

                    // Navigate to the new Daily Challenge
                    navigateToDailyChallenge()
                }
            }
        }

        // On click Statistics
        binding.statistics.setOnClickListener {
            navigateToStatistics()
        }

        // On click Rules
        binding.rules.setOnClickListener {
            navigateToRules()
        }

        // On click Settings
        binding.settingsButton.setOnClickListener {
            navigateToChangeUsername()
        }

        return binding.root
    }

    // Back press on the Game Selector closes the app instead of navigating back
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Owned by this fragment, so the callback is dropped when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
        }

    // Setup game when it should be continued with tryout parameters from local database
    private fun setupGameWithSavedParams(gameStatus: GameStatus) {

        with(gameStatus) {

            // Initialize keyboard/tryouts in the Tryout viewModel
            val allMarkedLetters= mutableSetOf<Pair<String, LetterState>>()
            // The replay counts rows and points from the start, also when today's game was left
            // and started again in this activity.
            tryoutViewModel.testNo = 0
            tryoutViewModel.remainedPoints = Constants.MAX_POINTS

            // Exactly eight tryout slots, indexes 0 to 7; empty slots are blanked.
            retrieveTryoutResult(tryoutValue1, 0, allMarkedLetters)
            retrieveTryoutResult(tryoutValue2, 1, allMarkedLetters)
            retrieveTryoutResult(tryoutValue3, 2, allMarkedLetters)
            retrieveTryoutResult(tryoutValue4, 3, allMarkedLetters)
            retrieveTryoutResult(tryoutValue5, 4, allMarkedLetters)
            retrieveTryoutResult(tryoutValue6, 5, allMarkedLetters)
            retrieveTryoutResult(tryoutValue7, 6, allMarkedLetters)
            retrieveTryoutResult(tryoutValue8, 7, allMarkedLetters)

            allMarkedLetters.forEach {
                prepareKeyboardMarking(it)
            }

            // Finish the game in the game final result or not
            if (gameFinished) {
                // 8 is one past the last slot index, so a finished game counts as having used
                // every tryout.
                tryoutViewModel.testNo = 8
                tryoutViewModel.finished = true
            }
        }
    }

    private fun prepareKeyboardMarking(markedLetter:Pair<String,LetterState>){
        // The letter must be in HU_ALPHABET; otherwise indexOf gives -1 and the array access below
        // throws.
        val keyboardLetterPosition= Constants.HU_ALPHABET.indexOf(markedLetter.first)
        // Colors are read from and written back to the stored string on every call, so each letter
        // builds on the previous ones.
        var actualKeyboardbackgroundColors=gameStatusViewModel.transformStringToArray(gameStatusViewModel.actualGameStatus.keyboardBackgroundColors)

        // A key is never downgraded: green beats yellow beats gray. A letter that is SAME in one
        // tryout and ABSENT in another stays green, whatever order the set yields.
        when(markedLetter.second){
            LetterState.ABSENT->{
                if (actualKeyboardbackgroundColors[keyboardLetterPosition]!= R.color.apple_green && actualKeyboardbackgroundColors[keyboardLetterPosition]!= R.color.honey_yellow) {
                    actualKeyboardbackgroundColors[keyboardLetterPosition] = R.color.gray
                }
            }
            LetterState.CONTAINED->{
                if (actualKeyboardbackgroundColors[keyboardLetterPosition]!= R.color.apple_green) {
                    actualKeyboardbackgroundColors[keyboardLetterPosition] = R.color.honey_yellow
                }
            }
            LetterState.SAME->{
                actualKeyboardbackgroundColors[keyboardLetterPosition] = R.color.apple_green
            }
            LetterState.NONE->{}
        }
        gameStatusViewModel.actualGameStatus.keyboardBackgroundColors=gameStatusViewModel.transformArrayToString(actualKeyboardbackgroundColors)
    }

    // Retrieve match status of single letters in one Tryout
    private fun retrieveTryoutResult(tryoutValue: String, tryoutNo: Int, markedLetters: MutableSet<Pair<String,LetterState>>) {

        // An empty value means the tryout was never played. testNo therefore ends as one past the
        // last played slot; with slots 0 and 1 filled it is 2.
        if (tryoutValue.isNotEmpty()) {

            // Infuse tryout story to the test
            val inputWordAsArray=wh.splitWordToChars(tryoutValue)
            // Words are taken as five letters; splitWordToChars must give at least five entries.
            for (i in 0..4) {
                tryoutViewModel.tryouts[tryoutNo][i].first.postValue(inputWordAsArray[i])
            }

            val compareResult=wh.compareInputToChallenge(gameStatusViewModel.actualGameStatus.challengeWord,inputWordAsArray)

            // Mark single letters of one Tryout
            for (i in 0..4) {

                wh.markCorrectLetter(tryoutViewModel, compareResult, i)
                markedLetters.add(Pair(inputWordAsArray[i],compareResult[i]))
                // Each letter's result is folded into the running value, so after restore it
                // reflects every played tryout.
                tryoutViewModel.remainedPoints=scoreCalculator.getRemainedPoints(tryoutViewModel.remainedPoints,compareResult[i])
            }

            tryoutViewModel.testNo = tryoutNo + 1

        } else {

            // Mark with no color if not attempted
            for (i in 0..4) {
                tryoutViewModel.tryouts[tryoutNo][i].first.postValue("")
                tryoutViewModel.tryouts[tryoutNo][i].second.postValue(R.color.white)
            }
        }

        // The next input always starts at the first letter of a row.
        tryoutViewModel.letterNo = 0
    }

    // Save lost game result in the event the game was not finished and a new game is started
    private fun saveLostGameResult(previousGameStatus: GameStatus) {

        val tryoutResult=tryoutViewModel.getDailyResult()
        // A null daily result still saves the unfinished game, with a total points score of 0.
        tryoutResult.observe(viewLifecycleOwner){result->

            if (result!=null) {

                val dailyChallengeResult = DailyChallengeResult(
                    0,
                    previousGameStatus.lastChallengeDate,
                    previousGameStatus.challengeWord,
                    9,
                    false,
                    0,
                    0,
                    result.totalPointsScore ?: 0
                )

                CoroutineScope(Dispatchers.IO).launch {

                    // save result to one Daily... object, then to the database;
                    resultService.saveDailyResult(dailyChallengeResult)
                }
            } else {

                val dailyChallengeResult = DailyChallengeResult(
                    0,
                    previousGameStatus.lastChallengeDate,
                    previousGameStatus.challengeWord,
                    9,
                    false,
                    0,
                    0,
                    0
                )

                CoroutineScope(Dispatchers.IO).launch {

                    // save result to one Daily... object, then to the database;
                    resultService.saveDailyResult(dailyChallengeResult)
                }
            }
        }
    }

    // Jump to page where you can start the new Daily challenge
    private fun navigateToDailyChallenge() {

        // Any navigation failure is ignored and the user stays on this screen.
        try {
            val action =
                GameSelectorFragmentDirections.actionGameSelectorFragmentToTryoutFragment(
                    args.userName, args.transferedGuid
                )
            findNavController().navigate(action)
        } catch (e: Exception) {

        }
    }


    // Jump to statistics page
    private fun navigateToStatistics() {
        val action =
            GameSelectorFragmentDirections.actionGameSelectorFragmentToStatisticsFragment(
                args.transferedGuid,
                args.userName
            )
        findNavController().navigate(action)
    }

    // Jump to rules page
    private fun navigateToRules() {
        val action =
            GameSelectorFragmentDirections.actionGameSelectorFragmentToRulesFragment()
        findNavController().navigate(action)
    }

    // Jump to change username page
    private fun navigateToChangeUsername() {

        val action =
            GameSelectorFragmentDirections.actionGameSelectorFragmentToInitFragment(
                args.transferedGuid,false
            )
        findNavController().navigate(action)
    }
}
