/*
 * Lets the user set or change their player name for the game whose GUID arrives as a navigation
 * argument, then opens the game selector. The view model supplies the stored name, which fills the
 * text field. Sending from the keyboard or pressing the button runs the same submit path: an
 * unchanged name navigates at once, while a new one is saved locally and then, depending on
 * connectivity, registered remotely or marked as unregistered. Back either closes the activity or
 * goes to the selector, depending on where the user came from.
 */
package com.valsatia.ghici1din5.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.api.CommunicationManager
import com.valsatia.ghici1din5.databinding.FragmentInitUserBinding
import com.valsatia.ghici1din5.ui.viewmodel.InitViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InitFragment : Hilt_InitFragment() {
    private lateinit var binding: FragmentInitUserBinding
    private val initViewModel: InitViewModel by activityViewModels()
    private val args: InitFragmentArgs by navArgs()
    @Inject
    lateinit var cm: CommunicationManager
    private lateinit var animation: AnimationDrawable
    private var currentUserName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInitUserBinding.inflate(inflater, container, false)

        // Fills the text field with the name stored for this game and records it as the baseline
        // for change detection.
        initViewModel.getCurrentUserName(args.identifiedGameGuid).observe(viewLifecycleOwner) {
            binding.editText.text = Editable.Factory.getInstance().newEditable(it)
            // currentUserName is only assigned here; until this observer has delivered a value,
            // saveAndRegisterUser takes any valid name as changed.
            currentUserName = it
        }

        // Submits on any key-down event or on the IME send action; returning true consumes the
        // action so the editor does no default handling.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_SEND) {
                // hide the keyboard
                v.hideKeyboard()
                saveAndRegisterUser()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.button.setOnClickListener {
            binding.editText.hideKeyboard()
            saveAndRegisterUser()
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The callback is created enabled and tied to this fragment's lifecycle, so it intercepts
        // back only while this fragment is active.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Coming from the start screen, back closes the activity. Otherwise it navigates
                // with whatever text is typed, with no length check and no save.
                if (args.sourceIsStart)
                    activity?.finish()
                else
                    navigateToSelector(binding.editText.text.toString())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun checkUserNameLength(): Boolean {
        // Counts characters in the field: "abcd" (4) fails and "abcde" (5) passes.
        return binding.editText.length() >= 5
    }

    private fun navigateToSelector(un: String)
    {
        findNavController()
            .navigate(
                InitFragmentDirections.actionInitFragmentToGameSelectorFragment(un, args.identifiedGameGuid)
            )
    }

    /**
     * Runs in this order: length check, change check, local save, then remote registration or
     * offline status, then navigation.
     */
    private fun saveAndRegisterUser() {
        if (checkUserNameLength()) {
            val un = binding.editText.text.toString()
            // An unchanged name skips saving and registration entirely.
            if (currentUserName != un) {
                initViewModel.saveNewUserName(args.identifiedGameGuid, un).observe(viewLifecycleOwner) { saved ->
                    if (saved) {
                        // Keeps the button from starting another save while this one proceeds.
                        binding.button.isClickable = false
                        waitForLoading()
                        if (cm.isOnline(requireContext())) {
                            // Navigation below does not wait for this result. The registered
                            // status is stored whenever saveToRemote emits, also after this view
                            // is gone, so the observer is bound to the activity.
                            initViewModel.saveToRemote().observe(requireActivity()) { isRegistered ->
                                initViewModel.updateUserIdentityRegisteredStatus(args.identifiedGameGuid, isRegistered)
                            }
                            stopWaiting()
                            navigateToSelector(un)
                        } else {
                            initViewModel.updateUserIdentityRegisteredStatus(args.identifiedGameGuid, false)
                            stopWaiting()
                            navigateToSelector(un)
                        }
                    } else {
                        // A failed local save clears textView3 and does not navigate.
                        binding.textView3.text = ""
                    }
                }
            } else
                navigateToSelector(un)
        } else {
            // A name that is too short only turns textView3 red. Nothing is saved and the user
            // stays here.
            binding.textView3.setTextColor(Color.RED)
        }
    }

    private fun waitForLoading() {
        binding.loadingAnimation.let {
            it.visibility = View.VISIBLE
            // Casts the view's drawable to AnimationDrawable, so the layout must supply an
            // animation-list drawable or this throws.
            animation = it.drawable as AnimationDrawable
            animation.start()
        }
    }

    /**
     * Stops the animation but leaves the view visible.
     */
    private fun stopWaiting() {
        binding.loadingAnimation.let {
            animation = it.drawable as AnimationDrawable
            animation.stop()
        }
    }

    /**
     * Hides the soft keyboard for the window this view is attached to, using no extra flags.
     */
    private fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
