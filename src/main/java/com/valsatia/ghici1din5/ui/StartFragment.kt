/*
 * Runs the start screen: it reveals a ten-letter name held in the view model's `intro` LiveData
 * slots, loads or creates a game GUID, reads the user identity for it and then opens one of three
 * screens. On the first resume the letters animate and navigation waits in a coroutine. After any
 * pause, `onResume` settles the letters at once and navigates without waiting. `onPause` cancels
 * pending navigation jobs and resets the letters, and back ends the process.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.databinding.FragmentStartBinding
import com.valsatia.ghici1din5.ui.viewmodel.StartViewModel
import com.valsatia.ghici1din5.util.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {
    /**
     * Assigned in `onCreateView`, which runs before `onResume` and `onPause` touch it.
     */
    private lateinit var binding: FragmentStartBinding

    private val startViewModel: StartViewModel by activityViewModels ()

    /**
     * Delayed navigation coroutines are kept here so `onPause` and the back handler can cancel
     * them.
     */
    var job1: Job? = null
    var job2: Job? = null
    var job3: Job? = null

    /**
     * Starts at 0 and is set to 1 by the first `onPause`; nothing shown sets it back, so the
     * animated path in `onResume` runs only before the first pause.
     */
    private var paused = 0

    private var shouldGoBack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_start, container, false
        )
        return binding.root
    }



    override fun onPause() {
        super.onPause()
        paused = 1
        job1?.cancel()
        job2?.cancel()
        job3?.cancel()
        // Indices 0..9 require `intro` and `LETTERS_OF_GAME_NAME` to hold at least ten entries;
        // each slot is set to its final letter so an interrupted scramble does not stay on screen.
        for(i in 0..9) {
            startViewModel.intro[i].removeObservers(viewLifecycleOwner)
            startViewModel.intro[i].value = Constants.LETTERS_OF_GAME_NAME[i]
        }
        // With a null lifecycle owner the binding stops observing LiveData; clearing and
        // reassigning the variable makes the binding read the reset letters again.
        binding.myStartVariable = null
        binding.lifecycleOwner = null
        binding.myStartVariable = startViewModel

    }


    /**
     * 36 characters (A–Z, 0–9) used as random filler while a slot scrambles.
     */
    private val charPool : List<Char> = ( ('A'..'Z') + ('0'..'9') )

    override fun onResume() {
        super.onResume()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.myStartVariable = startViewModel

        if (paused == 0) {

            val newIntroContent = Constants.LETTERS_OF_GAME_NAME
            // Reveals the game name one letter per tick; the inner timer briefly scrambles the current slot
            val timer = object: CountDownTimer(4800, 400) {
                // Starts at -2, so the first two outer ticks (about 800 ms) do nothing; over the
                // 4800 ms at 400 ms steps, the following ticks reach slots 0 through 9.
                var index = -2
                override fun onTick(millisUntilFinished: Long) {

                    if (index >= 0 && index < 10) {
                        // `start()` only queues the first tick, so inner ticks run after `index++`
                        // and scramble the next slot; 380 ms ends before the next outer tick sets
                        // that slot's letter.
                        val timerX = object: CountDownTimer(380, 20) {
                            override fun onTick(millisUntilFinished: Long) {
                                if (index >= 0 && index < 10) {
                                    startViewModel.intro[index].postValue(charPool[Random().nextInt(charPool.size)].toString())
                                }
                            }

                            override fun onFinish() {
                                return
                            }
                        }
                        timerX.start()
                        startViewModel.intro[index].postValue(newIntroContent[index])
                    }
                    index++
                }

                override fun onFinish() {
                    return
                }
            }
            timer.start()

            startViewModel.retrieveOrGenerateGameGuid()
            val gameGuid = startViewModel.gameGuid
            gameGuid.observe(viewLifecycleOwner, {
                startViewModel.retrieveUserIdentity(it!!)

                startViewModel.identity.observe(viewLifecycleOwner, {currentUserIdentity ->
                    if(currentUserIdentity.userName == "") {
                        // The 5600 ms delay lets the roughly 4800 ms reveal finish first; this
                        // scope is not tied to the lifecycle, so only `onPause` or back
                        // cancellation stops it.
                        job1 = CoroutineScope(Dispatchers.Main).launch {
                            delay(5600)
                            shouldGoBack = true
                            navigateToInit(it)
                        }
                    }
                    else if(currentUserIdentity.correctionVersion == null || currentUserIdentity.correctionVersion!! < Constants.CURRENT_CORRECTION_VERSION) {
                        job2 = CoroutineScope(Dispatchers.Main).launch {
                            delay(5600)
                            shouldGoBack = true
                            navigateToCorrection(it, currentUserIdentity.userName)
                        }
                    }
                    else {
                        job3 = CoroutineScope(Dispatchers.Main).launch {
                            delay(5600)
                            shouldGoBack = true
                            navigateToWelcome(it, currentUserIdentity.userName)
                        }
                    }

                })

            })
        } else {
            // `retrieveOrGenerateGameGuid` is not called on this path, so it relies on `gameGuid`
            // already holding a value from the first resume.
            for(i in 0..9) {
                startViewModel.intro[i].value = Constants.LETTERS_OF_GAME_NAME[i]
            }
            val gameGuid = startViewModel.gameGuid
            gameGuid.observe(viewLifecycleOwner, {
                startViewModel.retrieveUserIdentity(it!!)

                startViewModel.identity.observe(viewLifecycleOwner, {currentUserIdentity ->
                    if(currentUserIdentity.userName == "")
                        // Uses the same routing rules as the animated path but navigates
                        // immediately.
                        navigateToInit(it)
                    else if(currentUserIdentity.correctionVersion == null || currentUserIdentity.correctionVersion!! < Constants.CURRENT_CORRECTION_VERSION) {
                        navigateToCorrection(it, currentUserIdentity.userName)
                    }
                    else {
                        navigateToWelcome(it, currentUserIdentity.userName)
                    }

                })

            })
        }


    }

    /**
     * Passes the GUID and user name through the generated navigation directions; the other two
     * navigate helpers work the same way.
     */
    private fun navigateToWelcome(guidToTransfer: String, userName: String) {
        val action =
            StartFragmentDirections.actionStartFragmentToWelcomeFragment(guidToTransfer, userName)
        findNavController().navigate(action)
    }

    private fun navigateToInit(guidToTransfer: String) {
        val action =
            StartFragmentDirections.actionStartFragmentToGameInitFragment(guidToTransfer)
        findNavController().navigate(action)
    }

    private fun navigateToCorrection(guidToTransfer: String, userName: String) {
        val action =
            StartFragmentDirections.actionStartFragmentToCorrectionFragment(guidToTransfer, userName)
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle; it cancels pending jobs and then
        // ends the whole process instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                job1?.cancel()
                job2?.cancel()
                exitProcess(0)
            }
        })
    }
}
