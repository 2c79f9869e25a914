/*
 * Runs one daily five-letter guessing session on a screen with eight input rows and an on-screen
 * keyboard. Key presses fill cells of the current row, which are held in the activity-scoped
 * TryoutViewModel. The send button asks LastInputViewModel whether the word exists, colours the
 * row and the keys from WordHandler's comparison, and takes points off through
 * ScoreCalculatorService. prepareNextTryout then either ends the challenge or moves to the next
 * row. A win, an eighth miss, abandoning, or a day change all end in saveDailyResult, which
 * combines the stored DailyChallengeResult with this game's points and streak. On pause and view
 * destruction, progress is copied into GameStatusViewModel.actualGameStatus and saved under
 * currentGuid; viewModel.testNo (row index, 8 meaning closed) and viewModel.letterNo (cursor in
 * the row) are the counters every method shares.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.databinding.FragmentTryoutBinding
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.ScoreCalculatorService
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.ui.adapter.KeyboardGridAdapter
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel
import com.valsatia.ghici1din5.ui.viewmodel.KeyboardViewModel
import com.valsatia.ghici1din5.ui.viewmodel.LastInputViewModel
import com.valsatia.ghici1din5.ui.viewmodel.LastInputViewModelFactory
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel
import com.valsatia.ghici1din5.util.DateHandler
import com.valsatia.ghici1din5.util.DialogType
import com.valsatia.ghici1din5.util.LetterState
import com.valsatia.ghici1din5.util.StreakLvlBonus
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 ** This is the main Fragment: contains all the widgets
 ** Game scenario is between 0 and 7:
 ** After user inputs 5 characters and taps on the send button
 ** - check the word against the dictionary db: if it is not found inside the dictionary, app signals and allows another input
 ** - word is found in dict
 ** - - color the word cell's letters with different colors by comparing to the challenge word
 ** - - check if all letters are green
 ** - - - all letters green: word guessed: finish the daily challenge, compute new achievements
 ** - - - there is non-green: advance to next round
 */

@AndroidEntryPoint
class TryoutFragment : Hilt_TryoutFragment() {
    /**
     ** Data Binding
     */
    private lateinit var binding: FragmentTryoutBinding

    /**
     ** HILT DI Vars
     */
    @Inject lateinit var wh: WordHandler

    @Inject lateinit var resultService: ResultService

    /**
     * Supplies the point deduction for each letter, the bonus for the winning row and the streak
     * bonus, used in validateInput, prepareNextTryout and saveDailyResult.
     */
    @Inject lateinit var scoreCalculator: ScoreCalculatorService

    /**
     * Used only in onResume to parse actualGameStatus.lastChallengeDate back into a LocalDate, so
     * it can be compared with today.
     */
    @Inject lateinit var dh: DateHandler

    /**
     ** ViewModels
     */
    internal val viewModel: TryoutViewModel by activityViewModels()

    /**
     * Owned by this fragment, not the activity, and fetched in onCreateView through a factory that
     * receives the WordHandler; validateInput uses it for the dictionary lookup.
     */
    private lateinit var inputViewModel: LastInputViewModel

    /**
     * Activity-scoped holder of actualGameStatus, the saved snapshot of today's challenge (word,
     * date, rows, key colours, next row). Lifecycle callbacks write into it and then call
     * saveData.
     */
    private val gameStatusViewModel: GameStatusViewModel by activityViewModels()

    /**
     * buttonBackGroundColors is indexed by key position. lastPressedButtons has one slot per
     * letter position 0..4 of the current row, each holding the pressed key view and that key's
     * index, with -1 meaning no key.
     */
    private lateinit var keyboardViewModel: KeyboardViewModel

    /**
     ** Navigation arguments
     */
    private val args: TryoutFragmentArgs by navArgs()

    /**
     ** LiveData objects saved locally
     */
    private lateinit var dailyResult: LiveData<DailyChallengeResult?>

    /**
     * Observed only inside saveDailyResult, after the new daily result has been built, so
     * achievements are applied to the identity saved for this user.
     */
    private lateinit var userStatus: LiveData<UserIdentity>

    /**
     ** User identity
     */
    lateinit var userIdentity: UserIdentity

    /**
     ** Fragment Lifecycle overrides
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tryout,
                container,
                false,
            )

        // Ties the layout's LiveData bindings to the view's lifetime rather than the fragment's,
        // so they stop when the view is destroyed and the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.myVariable = viewModel

        // Pushes the user name from the navigation arguments into the shared view model before the
        // identity and result LiveData are requested from it.
        viewModel.postUserName(args.userName)

        // Kept in a field so saveDailyResult can observe it later without asking the view model
        // again.
        userStatus = viewModel.getSavedUserIdentity()

        // Kept as a field so saveDailyResult can read the latest stored result at the moment a
        // challenge ends.
        dailyResult = viewModel.getDailyResult()

        // these viewModels are initialized here for every new Fragment view
        this.inputViewModel = ViewModelProvider(
            this, LastInputViewModelFactory(wh))[LastInputViewModel::class.java]
        // Scoped to the fragment, so the same instance returns when only the view is rebuilt; its
        // colours are still overwritten from actualGameStatus on the next lines each time.
        this.keyboardViewModel = ViewModelProvider(this)[KeyboardViewModel::class.java]

        // set colors from DB Status to keyboardViewModel saved instance:
        val statusColors =
            gameStatusViewModel.actualGameStatus.keyboardBackgroundColors
        // The colours are stored as a string in the game status, so keys coloured earlier today
        // reappear. This runs before createKeyBoard, so the adapter gets keyboardViewModel with
        // the restored colours already in place.
        keyboardViewModel.buttonBackGroundColors =
            gameStatusViewModel.transformStringToArray(statusColors)

        // Sets up the adapter and the hint, send and delete buttons. It must run after both
        // keyboard-related view models exist.
        createKeyBoard()

        // A challenge already closed today (won, lost or abandoned) reopens with only a notice.
        // The input handlers also check finished and ignore presses.
        if (viewModel.finished) {
            showDialog(DialogType.PATIENCE, null)
        }

        // Highlights the row at the restored testNo; when finished it leaves every row as it is.
        setCardViewClickable()
        return binding.root
    }

    /**
     ** Callbacks following creation of window
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Abandoning needs confirmation: only the Yes button of the CHECK dialog calls
        // abandonGame. Taps are ignored once the challenge is finished.
        binding.abandonIcon.setOnClickListener {
            if (!viewModel.finished)
                showDialog(DialogType.CHECK, null)
        }
    }


    /**
     * Checks for a day change while the screen was away by comparing the stored challenge date
     * with today's local date.
     */
    override fun onResume() {
        super.onResume()
        // check if a new daily challenge set was loaded after midnight

        val currentDate = LocalDate.now()
        val testDate = dh.stringToDate(gameStatusViewModel.actualGameStatus.lastChallengeDate)
        // A stored date earlier than today means the rows on screen belong to a previous day's
        // challenge.
        if (testDate < currentDate) {
            // we are in a new daily day
            // if the challenge was not finished, save the data as if it was a failed challenge
            if (!viewModel.finished && viewModel.testNo > 0) {
                // Only a challenge that was started (at least one row submitted) and not finished
                // is recorded as failed. Setting testNo to 8 marks it closed, the same as after an
                // eighth wrong row.
                viewModel.testNo = 8
                saveDailyResult(false)
            }
            // Resets the activity-scoped view model before leaving, so the closed challenge is not
            // carried to the next screen that uses it.
            viewModel.reset()

            // Pops back to the previous destination instead of keeping the stale rows on screen.
            findNavController().popBackStack()

        }
    }

    /**
     * Snapshots progress into actualGameStatus and then saves it. A row is stored only if its
     * index is below testNo, meaning it was submitted. Example: testNo 3 stores rows 0..2 as words
     * and empties 3..7, so a half-typed current row is not kept.
     */
    override fun onPause() {
        super.onPause()
        // save current set to DB
        gameStatusViewModel.actualGameStatus.gameFinished = viewModel.finished
        // Lets a restored session resume at the right row; after a win or a loss it holds 8.
        gameStatusViewModel.actualGameStatus.nextTryoutIndex = viewModel.testNo
        gameStatusViewModel.actualGameStatus.tryoutValue1 =
            if (viewModel.testNo > 0)
                // createInputLetterList and fuzeLettersToWord turn the row's cell pairs into one
                // word string for storage.
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[0])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue2 =
            if (viewModel.testNo > 1)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[1])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue3 =
            if (viewModel.testNo > 2)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[2])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue4 =
            if (viewModel.testNo > 3)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[3])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue5 =
            if (viewModel.testNo > 4)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[4])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue6 =
            if (viewModel.testNo > 5)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[5])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue7 =
            if (viewModel.testNo > 6)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[6])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue8 =
            if (viewModel.testNo > 7)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[7])) else ""

        // save key colors as string
        gameStatusViewModel.actualGameStatus.keyboardBackgroundColors =
            gameStatusViewModel.transformArrayToString(keyboardViewModel.buttonBackGroundColors)

        // invoke save function to save all data to DB
        gameStatusViewModel.saveData(args.currentGuid)

    }

    /**
     * Repeats the onPause snapshot, so state is also saved when the view goes away. It then drops
     * the key view references held in the longer-lived keyboardViewModel.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gameStatusViewModel.actualGameStatus.gameFinished = viewModel.finished
        gameStatusViewModel.actualGameStatus.nextTryoutIndex = viewModel.testNo
        gameStatusViewModel.actualGameStatus.tryoutValue1 =
            if (viewModel.testNo > 0)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[0])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue2 =
            if (viewModel.testNo > 1)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[1])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue3 =
            if (viewModel.testNo > 2)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[2])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue4 =
            if (viewModel.testNo > 3)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[3])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue5 =
            if (viewModel.testNo > 4)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[4])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue6 =
            if (viewModel.testNo > 5)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[5])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue7 =
            if (viewModel.testNo > 6)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[6])) else ""
        gameStatusViewModel.actualGameStatus.tryoutValue8 =
            if (viewModel.testNo > 7)
                wh.fuzeLettersToWord(wh.createInputLetterList(viewModel.tryouts[7])) else ""

        // save key colors as string
        gameStatusViewModel.actualGameStatus.keyboardBackgroundColors =
            gameStatusViewModel.transformArrayToString(keyboardViewModel.buttonBackGroundColors)

        // Saved under the guid this screen was opened with, the same key onPause uses.
        gameStatusViewModel.saveData(args.currentGuid)

        // The pressed key views die with this view; only their key indexes stay for the next one.
        for (i in 0..<5) keyboardViewModel.lastPressedButtons[i] =
            Pair(null, keyboardViewModel.lastPressedButtons[i].second)
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed. It only pops the back stack, which leads through onPause and onDestroyView, where
     * progress is saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    /**
     ** Non-override methods
     */
    private fun abandonGame() {
        // testNo and finished are set before saving, so the stored result and the later onPause
        // snapshot both see a closed challenge.
        viewModel.testNo = 8
        viewModel.finished = true
        saveDailyResult(false)
        showDialog(DialogType.FAILED, null)
    }

    /**
     ** Create a Keyboard in the fragment
     */
    private fun createKeyBoard() {

        val keyboard: GridView = binding.keyboard
        // The adapter gets both view models: the shared one for the current row and cursor, and
        // the keyboard one for colours and pressed keys.
        keyboard.adapter = KeyboardGridAdapter(viewModel, keyboardViewModel)

        // The hint button only shows a notice; it changes no game state.
        binding.hintButton.setOnClickListener {
            if (!viewModel.finished)
                showDialog(DialogType.ERROR.NoHelp, null)
        }

        // Submitting does nothing after the challenge is closed; otherwise validateInput checks
        // the row.
        binding.sendButton.setOnClickListener {
            if (!viewModel.finished)
                validateInput()
        }

        binding.deleteButton.setOnClickListener {
            // Needs at least one typed letter and an open row; testNo 8 would index past the eight
            // rows in tryouts. Example: letterNo 3 becomes 2, which clears slot 2, the third cell.
            if (viewModel.letterNo > 0 && viewModel.testNo < 8) {
                viewModel.letterNo--
                viewModel.tryouts[viewModel.testNo][viewModel.letterNo].second.postValue(
                    R.color.white)
                // postValue sets the cell's text and colour through LiveData, so the bound views
                // update on the main thread.
                viewModel.tryouts[viewModel.testNo][viewModel.letterNo].first.postValue("")
                // reset the button letter state in keyboard buttons to no-color
                keyboardViewModel.lastPressedButtons[viewModel.letterNo] = Pair(null, -1)
            }
        }
    }

    /**
     ** Keyboard input validator methods
     */
    private fun validateInput() {

        // check n of letters
        if (viewModel.letterNo < 5) {
            // With fewer than five letters the row stays as typed, so typing can go on.
            showDialog(DialogType.ERROR.FewLetters, null)
            return
        }

        // build input word from cells's characters - <text, color>
        var inputWord = ""
        // inputStates gets each cell's letter as its own entry and is what the comparison reads;
        // inputWord is the joined text sent to the dictionary lookup.
        val inputStates = mutableListOf<String>()
        // Each row entry is a pair of text LiveData and colour LiveData; only the text is read
        // here.
        for ((textHandle, _) in viewModel.tryouts[viewModel.testNo]) {
            inputWord += textHandle.value
            textHandle.value?.let { inputStates.add(it) }
        }

        // exists returns LiveData, so colouring and scoring happen only in the observer, once the
        // lookup answers.
        val wordSearch = inputViewModel.exists(inputWord)
        //observe this LiveData to get the result
        wordSearch.observe(viewLifecycleOwner) { result ->
            if (result) {
                // word found, continue process with comparing

                val challengeWord = gameStatusViewModel.actualGameStatus.challengeWord
                // Gives one state per position: SAME (green) for the right letter in the right
                // place, CONTAINED (yellow) for a letter in the word but elsewhere, and any other
                // state for a miss. All five positions are then marked and scored in order.
                val letterState = wh.compareInputToChallenge(challengeWord, inputStates)

                // for every letter:
                //  - mark the letter cell by its state
                //  - mark the keyboard key color
                //  - update the remained points
                for (i in 0..<5) {

                    // Step 1: mark green and yellow
                    wh.markCorrectLetter(viewModel, letterState, i)

                    // Step 2: mark key gray, yellow or green
                    markKeyboardColor(letterState, i)

                    // computing the remained points from the letter state
                    viewModel.remainedPoints =
                        scoreCalculator.getRemainedPoints(viewModel.remainedPoints, letterState[i])
                }
                // Called only after all five positions are coloured and scored, so the win check
                // and any saved points use the final remainedPoints.
                prepareNextTryout(letterState)

            } else {
                // word not found in DB
                showDialog(DialogType.ERROR.UnregisteredWord, inputWord)
            }
        }
    }

    /**
     * Key colours only move up in rank: green replaces anything, yellow never replaces green, and
     * gray paints only a key that is neither. Example: a key made green on row 1 stays green when
     * its letter is CONTAINED on row 2. The view in lastPressedButtons[index].first can be null
     * after the view is rebuilt; then only the stored colour changes.
     */
    private fun markKeyboardColor(letterState: Array<LetterState>, index: Int) {
        // set keyboard colors by comparing assignedColor with the letterState

        when (letterState[index]) {
            // Yellow is applied unless the key is already green, so an earlier exact match is not
            // lost.
            LetterState.CONTAINED -> { // the letter is yellow -> not green
                if (keyboardViewModel.buttonBackGroundColors[
                        keyboardViewModel.lastPressedButtons[index].second] !=
                    R.color.apple_green) {
                    keyboardViewModel.buttonBackGroundColors[
                        keyboardViewModel.lastPressedButtons[index].second] =
                        R.color.honey_yellow
                    keyboardViewModel.lastPressedButtons[index].first?.setBackgroundResource(
                        keyboardViewModel.buttonBackGroundColors[
                            keyboardViewModel.lastPressedButtons[index].second])
                }
            }
            // A green match always wins, whatever colour the key had before.
            LetterState.SAME -> {  // the letter is green
                keyboardViewModel.buttonBackGroundColors[
                    keyboardViewModel.lastPressedButtons[index].second] =
                    R.color.apple_green
                keyboardViewModel.lastPressedButtons[index].first?.setBackgroundResource(
                    keyboardViewModel.buttonBackGroundColors[
                        keyboardViewModel.lastPressedButtons[index].second])
            }
            else -> {
                val buttonColor =
                    keyboardViewModel.buttonBackGroundColors[
                        keyboardViewModel.lastPressedButtons[index].second]
                // A miss paints gray only on keys with no earlier hit, so a letter found before
                // stays shown as found.
                if (buttonColor != R.color.apple_green && buttonColor != R.color.honey_yellow) {
                    keyboardViewModel.buttonBackGroundColors[
                        keyboardViewModel.lastPressedButtons[index].second] = R.color.gray
                    keyboardViewModel.lastPressedButtons[index].first?.setBackgroundResource(
                        keyboardViewModel.buttonBackGroundColors[
                            keyboardViewModel.lastPressedButtons[index].second])
                }
            }
        }
    }

    /**
     ** Algorithm: check if all the cells are green: if positive:
     **  - send success
     **  - post achievements
     **  - block any further input
     */
    private fun prepareNextTryout(guessedWord: Array<LetterState>) {

        // distinct().size == 1 together with a first entry of SAME means all five are SAME.
        // Example: [SAME, SAME, CONTAINED, SAME, SAME] has two distinct values and is not a win.
        if (guessedWord.distinct().size == 1 && guessedWord[0] == LetterState.SAME) {
            // Step 3: save result and achievement to DB
            viewModel.successfulAttemptBonus = scoreCalculator.getSuccessfulAttemptBonus(viewModel.testNo)
            // The bonus is set first because saveDailyResult adds it into finalPoints; at this
            // point testNo is still the index of the winning row.
            saveDailyResult(true)
            // Step 4: close the daily challenge
            viewModel.letterNo = 0
            // testNo 8 closes input: the delete button checks testNo < 8, and onPause then stores
            // every row.
            viewModel.testNo = 8
            viewModel.finished = true

            // Step 5: signal success
            showDialog(DialogType.SUCCESS, null)
        }
        else {
            // advance to next tryout
            viewModel.letterNo = 0
            // Example: a miss on row index 7 makes testNo 8; all eight rows are used, and the
            // challenge ends below.
            viewModel.testNo++

            // reset the last pressed keys array for the next run
            for (i in 0..<5) keyboardViewModel.lastPressedButtons[i] = Pair(null, -1)

            // Step 4 close the daily Challenge
            if (viewModel.testNo == 8) {
                // Runs with testNo already 8, so the saved usedGuesses is 9 for a challenge that
                // used every row.
                saveDailyResult(false)
                // close the daily challenge
                viewModel.finished = true

                // Shows the challenge word; from this dialog the user can move on to statistics.
                showDialog(DialogType.FAILED, null)
            }
        }
            // card view clickable
            setCardViewClickable()

    }

    /**
     ** Save logic for daily results and streak datastore:
     ** - streak value: increased by one on success, reset to zero otherwise
     ** - score value: remained points with bonuses on success, zero otherwise
     */
    private fun saveDailyResult(successFlag: Boolean) {

        // The calculation runs when dailyResult delivers its value, and again on each later
        // emission, with the successFlag captured here. A null result means no earlier result is
        // stored, so the streak and total start from nothing.
        dailyResult.observe(viewLifecycleOwner) { result: DailyChallengeResult? ->
            // get the current streak length
            var streakLength = 0
            val newResult: DailyChallengeResult

            // only if there is a saved DailyChallengeResult to compute from

            if (result != null) {
                // This is the streak before this game. It is also passed to applyUserIdentity.
                streakLength = result.currentStreakLength

                // streak bonus: based on the increased streak on success, reset otherwise
                viewModel.streakLevelBonus = if (successFlag)
                    // Example: a stored streak of 4 and a win ask for the bonus at 5; a loss asks
                    // for the bonus at 0.
                    scoreCalculator.getStreakLengthBonusValue(streakLength + 1)
                else scoreCalculator.getStreakLengthBonusValue(0)

                // DailyChallengeResult final points = remained points AND attempt bonus AND streakLevelBonus
                viewModel.finalPoints = if (successFlag)
                    // Example: 40 points left, a row bonus of 10 and a streak bonus of 5 give 55.
                    // A previous total of 200 then becomes 255. Any loss scores 0 and leaves the
                    // total as it was.
                    viewModel.remainedPoints + viewModel.successfulAttemptBonus + viewModel.streakLevelBonus else 0

                // A win extends the stored streak by one and a loss sets it to zero; the success
                // dialog reads this value for its next-level count.
                viewModel.currentStreak = if (successFlag) streakLength + 1 else 0

                // usedGuesses is testNo + 1; for example, a win on row index 2 records 3.
                newResult = DailyChallengeResult(
                    date = gameStatusViewModel.actualGameStatus.lastChallengeDate,
                    challengeWord = gameStatusViewModel.actualGameStatus.challengeWord,
                    usedGuesses = viewModel.testNo + 1,
                    successFlag = successFlag,
                    currentStreakLength = result.currentStreakLength,
                    dailyPoints = viewModel.finalPoints,
                    totalPointsScore = if (result.totalPointsScore != null) viewModel.finalPoints + result.totalPointsScore!! else viewModel.finalPoints,
                )
            }
            else {
                // DailyChallengeResult final points = remained points AND attempt bonus
                viewModel.finalPoints = if (successFlag)
                    // With no stored result there is no streak bonus, and a first win counts as a
                    // streak of 1.
                    viewModel.remainedPoints + viewModel.successfulAttemptBonus else 0

                viewModel.currentStreak = if (successFlag) 1 else 0

                // create result instance
                newResult = DailyChallengeResult(
                    date = gameStatusViewModel.actualGameStatus.lastChallengeDate,
                    challengeWord = gameStatusViewModel.actualGameStatus.challengeWord,
                    usedGuesses = viewModel.testNo + 1,
                    successFlag = successFlag,
                    currentStreakLength = 0,
                    dailyPoints = viewModel.finalPoints,
                    totalPointsScore = viewModel.finalPoints,
                )
            }

            // persist the result in background
            CoroutineScope(Dispatchers.IO).launch { saveDailyResultOrShowError(newResult) }

            // update the user achievements
            userStatus.observe(viewLifecycleOwner) { identity ->
                userIdentity = identity
                // The identity is also kept in userIdentity. applyUserIdentity gets the previous
                // stored result next to the new one, and the streak length read before this game.
                applyUserIdentity(identity, successFlag, streakLength, newResult, result)
            }
        }

    }


    /**
     * Navigate to the statistics screen
     */
    private fun navigateToStatistics() {
        // Passes on the same guid and user name this screen was opened with, so statistics refer
        // to the same user.
        findNavController().navigate(
            TryoutFragmentDirections.actionTryoutFragmentToStatisticsFragment(
                currentGuid = args.currentGuid,
                userName = args.userName,
            ),
        )
    }

    /**
     * Method to display an AlertDialog for the given dialog type
     */
    internal fun showDialog(dialogType: DialogType, inputWord: String?) {
        // Inflate the custom layout
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_msg, null)

        // Set the dialogTxt content
        val dialogTxt = dialogView.findViewById<TextView>(R.id.dialog_main_msg)
        val pointTextTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_point_txt)
        val bonusTextTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_bonus_txt)
        val totalTextTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_total_txt)
        val pointValueTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_point_value)
        val bonusValueTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_bonus_value)
        val totalValueTxt = dialogView.findViewById<TextView>(R.id.dialog_daily_total_value)
        val bonusLevelTxt = dialogView.findViewById<TextView>(R.id.dialog_next_bonus_lvl)
        // Kotlin's definite assignment rule makes every branch below set the title, style and icon
        // exactly once before the builder uses them.
        val dialogTitle: String
        val dialogStyle: Int
        val dialogIcon: Int

        if (dialogType == DialogType.SUCCESS) {
            dialogTitle = getString(R.string.success_dialog_title)
            dialogTxt.text = getString(R.string.success_dialog_text)
            pointTextTxt.text = getString(R.string.remained_points_text)
            // The first figure joins the points left with the winning-row bonus; the streak bonus
            // is shown apart. Together they make finalPoints as computed in saveDailyResult.
            pointValueTxt.text = (viewModel.remainedPoints + viewModel.successfulAttemptBonus).toString()
            bonusTextTxt.text = getString(R.string.streak_bonus_text)
            bonusValueTxt.text = viewModel.streakLevelBonus.toString()
            totalTextTxt.text = getString(R.string.total_points_text)
            totalValueTxt.text = viewModel.finalPoints.toString()
            val nextLvlChangeStreak: String
            // getByPoints maps the current streak bonus back to its level. The count shown is how
            // many more wins reach the next level. Example: maxLvl 10 with currentStreak 7 gives
            // 10 - 7 + 1 = 4.
            val nextLvl = StreakLvlBonus.getByPoints(viewModel.streakLevelBonus)
            if (nextLvl != null) {
                // The LVL_151_350 level shows "-" instead of a count.
                if (nextLvl == StreakLvlBonus.LVL_151_350)
                    nextLvlChangeStreak = "-"
                else
                    nextLvlChangeStreak = (nextLvl.maxLvl - viewModel.currentStreak + 1).toString()
            }
            else {
                // When no level matches the bonus, the count is taken against LVL_1_10.
                nextLvlChangeStreak =
                    (StreakLvlBonus.LVL_1_10.maxLvl - viewModel.currentStreak + 1).toString()
            }
            bonusLevelTxt.text =
                getString(R.string.next_streak_bonus_after, nextLvlChangeStreak)
            dialogStyle = R.style.SuccesDialogTheme
            dialogIcon = R.drawable.ic_dialog_success_24
        }
        else if (dialogType == DialogType.FAILED) {
            // A failed challenge shows the challenge word in the message.
            dialogTitle = getString(R.string.failed_dialog_title)
            val message = getString(
                R.string.failed_dialog_text,gameStatusViewModel.actualGameStatus.challengeWord)
            dialogTxt.text = message
            pointTextTxt.text = getString(R.string.remained_points_text)
            // A failed challenge always shows 0 points, matching finalPoints in saveDailyResult;
            // the bonus and total rows are hidden.
            pointValueTxt.text = "0"
            bonusTextTxt.visibility = View.GONE
            bonusValueTxt.visibility = View.GONE
            totalTextTxt.visibility = View.GONE
            totalValueTxt.visibility = View.GONE
            bonusLevelTxt.visibility = View.GONE
            dialogIcon = R.drawable.ic_dialog_failed_24
            dialogStyle = R.style.ErrorDialogTheme
        }
        else if (dialogType == DialogType.CHECK) {
            // Abandon confirmation: it shows only the question, with every points row hidden.
            dialogTitle = getString(R.string.error_dialog_title)
            dialogTxt.text = getString(R.string.abandon_game_question)
            pointTextTxt.visibility = View.GONE
            pointValueTxt.visibility = View.GONE
            bonusTextTxt.visibility = View.GONE
            bonusValueTxt.visibility = View.GONE
            totalTextTxt.visibility = View.GONE
            totalValueTxt.visibility = View.GONE
            bonusLevelTxt.visibility = View.GONE
            dialogIcon = R.drawable.ic_dialog_warning_24
            dialogStyle = R.style.ErrorDialogTheme
        }
        else if (dialogType == DialogType.PATIENCE) {
            // Shown in onCreateView when today's challenge is already closed.
            dialogTitle = getString(R.string.dialog_title_patience)
            dialogTxt.text = getString(R.string.dialog_wait_next_challenge_message)
            pointTextTxt.visibility = View.GONE
            pointValueTxt.visibility = View.GONE
            bonusTextTxt.visibility = View.GONE
            bonusValueTxt.visibility = View.GONE
            totalTextTxt.visibility = View.GONE
            totalValueTxt.visibility = View.GONE
            bonusLevelTxt.visibility = View.GONE
            dialogStyle = R.style.PatienceDialogTheme
            dialogIcon = R.drawable.ic_dialog_wait_24
        }
        else {
            // Every remaining type shares the warning icon and error style set after this inner
            // chain.
            if (dialogType == DialogType.ERROR.NoHelp) {
                dialogTitle = getString(R.string.hint_dialog_title)
                dialogTxt.text = getString(R.string.hint_dialog_text)
                pointTextTxt.visibility = View.GONE
                pointValueTxt.visibility = View.GONE
                bonusTextTxt.visibility = View.GONE
                bonusValueTxt.visibility = View.GONE
                totalTextTxt.visibility = View.GONE
                totalValueTxt.visibility = View.GONE
                bonusLevelTxt.visibility = View.GONE
            }
            else if (dialogType == DialogType.ERROR.FewLetters) {
                dialogTitle = getString(R.string.error_dialog_title)
                dialogTxt.text = getString(R.string.error_dialog_text_less)
                pointTextTxt.visibility = View.GONE
                pointValueTxt.visibility = View.GONE
                bonusTextTxt.visibility = View.GONE
                bonusValueTxt.visibility = View.GONE
                totalTextTxt.visibility = View.GONE
                totalValueTxt.visibility = View.GONE
                bonusLevelTxt.visibility = View.GONE
            }
            else if (dialogType == DialogType.ERROR.UnregisteredWord) {
                dialogTitle = getString(R.string.error_dialog_title)
                val message = getString(R.string.error_dialog_text_not_found, inputWord)
                dialogTxt.text = message
                pointTextTxt.visibility = View.GONE
                pointValueTxt.visibility = View.GONE
                bonusTextTxt.visibility = View.GONE
                bonusValueTxt.visibility = View.GONE
                totalTextTxt.visibility = View.GONE
                totalValueTxt.visibility = View.GONE
                bonusLevelTxt.visibility = View.GONE
            }
            else {
                // Any other type, such as DialogType.ERROR.FailedSave, gets this fixed text.
                dialogTitle = getString(R.string.error_dialog_title)
                dialogTxt.text = "Result saving failed"
                pointTextTxt.visibility = View.GONE
                pointValueTxt.visibility = View.GONE
                bonusTextTxt.visibility = View.GONE
                bonusValueTxt.visibility = View.GONE
                totalTextTxt.visibility = View.GONE
                totalValueTxt.visibility = View.GONE
                bonusLevelTxt.visibility = View.GONE
            }
            dialogIcon = R.drawable.ic_dialog_warning_24
            dialogStyle = R.style.ErrorDialogTheme
        }

        // Build and show the dialog
        val builder = context?.let {
            // With no context the fragment is detached. builder stays null, every call below is
            // skipped, and no dialog appears.
            AlertDialog.Builder(it, dialogStyle)
        }
        builder?.setTitle(dialogTitle)
        builder?.setView(dialogView)
        builder?.setIcon(dialogIcon)

        // Informational types get only a close button that does nothing beyond dismissing.
        if (dialogType == DialogType.ERROR.FewLetters) {
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        else if (dialogType == DialogType.ERROR.NoHelp) {
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        else if (dialogType == DialogType.ERROR.UnregisteredWord) {
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        else if (dialogType == DialogType.ERROR.FailedSave) {
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        else if (dialogType == DialogType.PATIENCE) {
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        else if (dialogType == DialogType.CHECK) {
            // Yes is the only path to abandonGame; No just dismisses.
            builder?.setPositiveButton(getString(R.string.dialog_Yes)) { _, _ -> abandonGame() }
            builder?.setNegativeButton(getString(R.string.dialog_No)) { _, _ -> }
        }
        else {
            // Every other type, such as SUCCESS and FAILED, also offers a button that leads to the
            // statistics screen.
            builder?.setNegativeButton(getString(R.string.dialog_back)) { _, _ ->
                navigateToStatistics()
            }
            builder?.setPositiveButton(getString(R.string.dialog_close)) { _, _ -> }
        }
        builder?.show()
    }

    /**
     * Set an input word box clickable
     */
    private fun setCardViewClickable() {
        // For testNo 0..7 exactly one card, the one at index testNo, gets a listener and a ripple
        // foreground. Every other card loses its listener and foreground. When finished, or for
        // any other testNo, nothing changes, so the last highlight stays.
        if (!viewModel.finished) {
            when (viewModel.testNo) {
                0 -> {
                    binding.row1card.isClickable = true
                    // The empty listener only gives the active row touch feedback; taps on it
                    // start no action.
                    binding.row1card.setOnClickListener { }
                    addCircleRipple(binding.row1card)

                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                1 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = true
                    binding.row2card.setOnClickListener { }
                    addCircleRipple(binding.row2card)
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                2 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = true
                    binding.row3card.setOnClickListener { }
                    addCircleRipple(binding.row3card)
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                3 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = true
                    binding.row4card.setOnClickListener { }
                    addCircleRipple(binding.row4card)
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                4 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = true
                    binding.row5card.setOnClickListener { }
                    addCircleRipple(binding.row5card)
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                5 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = true
                    binding.row6card.setOnClickListener { }
                    addCircleRipple(binding.row6card)
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                6 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = true
                    binding.row7card.setOnClickListener { }
                    addCircleRipple(binding.row7card)
                    binding.row8card.isClickable = false
                    binding.row8card.setOnClickListener(null)
                    binding.row8card.foreground = null
                }
                7 -> {
                    binding.row1card.isClickable = false
                    binding.row1card.setOnClickListener(null)
                    binding.row1card.foreground = null
                    binding.row2card.isClickable = false
                    binding.row2card.setOnClickListener(null)
                    binding.row2card.foreground = null
                    binding.row3card.isClickable = false
                    binding.row3card.setOnClickListener(null)
                    binding.row3card.foreground = null
                    binding.row4card.isClickable = false
                    binding.row4card.setOnClickListener(null)
                    binding.row4card.foreground = null
                    binding.row5card.isClickable = false
                    binding.row5card.setOnClickListener(null)
                    binding.row5card.foreground = null
                    binding.row6card.isClickable = false
                    binding.row6card.setOnClickListener(null)
                    binding.row6card.foreground = null
                    binding.row7card.isClickable = false
                    binding.row7card.setOnClickListener(null)
                    binding.row7card.foreground = null
                    binding.row8card.isClickable = true
                    binding.row8card.setOnClickListener { }
                    addCircleRipple(binding.row8card)
                }
            }
        }
    }

    /**
     * Resolves the theme's borderless selectable-background attribute to a resource id (following
     * references), then puts that drawable on the view as its foreground, so the ripple draws over
     * the card.
     */
    private fun addCircleRipple(view: View) {
        // Get the "selectableItemBackgroundBorderless" resource
        val typedValue = TypedValue()
        view.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            typedValue, true)
        val drawableResource = ContextCompat.getDrawable(view.context, typedValue.resourceId)

        // Set the foreground drawable to create a circular ripple effect
        view.foreground = drawableResource
    }
}
