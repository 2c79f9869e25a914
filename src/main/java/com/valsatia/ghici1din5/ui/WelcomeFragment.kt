package com.valsatia.ghici1din5.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.api.CommunicationManager
import com.valsatia.ghici1din5.databinding.FragmentWelcomeBinding
import com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragmentul care afișează ecranul de bun venit și gestionează redirecționarea către selectorul de jocuri.
 * Înregistrează utilizatorul pe server când există conexiune la internet.
 */
@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Arguments passed to this fragment from Navigation component.
     */
    private val args: WelcomeFragmentArgs by navArgs()

    /**
     * ViewModel-ul asociat cu activitatea.
     */
    private val welcomeViewModel: WelcomeViewModel by activityViewModels()

    /**
     * Obiectul pentru verificarea stării conexiunii la internet.
     */
    @Inject
    lateinit var cm: CommunicationManager

    /**
     * Coroutine de temporizare care face redirecționarea automată după 10 secunde.
     */
    private var job: Job? = null

    /**
     * Coroutine secundară, anulată la apăsarea butonului "Back".
     */
    private var job2: Job? = null

    /**
     * Referința la AnimationDrawable pentru a controla starea animației de loading.
     */
    private lateinit var animation: AnimationDrawable

    /**
     * Binding-ul pentru layout-ul fragmentului, permițând accesul direct la view-uri.
     */
    private lateinit var binding: FragmentWelcomeBinding

    /**
     * Inițializează UI-ul pentru acest fragment.
     * Configurează butonul de start și organizează fluxul de timere pentru redirecționare automată.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Setează numele utilizatorului primit prin argumente.
        welcomeViewModel.userName = args.currentUserName

        // Inițializează binding-ul pentru layout-ul fragmentului
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false)
        // Face legătura dintre ciclul de viață al fragmentului și al binding-ului
        binding.lifecycleOwner = viewLifecycleOwner
        // Asociază ViewModel-ul cu binding-ul.
        binding.myVariable = welcomeViewModel

        /**
         * Flag care indică dacă se va face redirecționarea automată.
         */
        var needRedirect = true

        /**
         * Handler pentru butonul "Start".
         * Verifică starea conexiunii la internet și trimite datele pe server dacă este online.
         */
        binding.button.setOnClickListener {
            // This flag and the cancel below both stop the timed coroutine from running
            // checkAndRegisterUser again after a tap. A tap that lands after the delay has ended
            // still finds the flag false.
            needRedirect = false
            // Turning off further clicks means a second tap cannot start another registration and
            // a second navigation.
            it.isClickable = false
            job?.cancel()//dacă nu a apucat să intre in coroutina de mai jos o punem altfel trece direct la selector
            waitForLoading()
            checkAndRegisterUser()
        }

        // Lansează o coroutine care va efectua redirecționarea automată după interval de timp de 10s.
        // It runs in the view's scope, so it is cancelled when the view is destroyed.
        job = viewLifecycleOwner.lifecycleScope.launch {
            // 10000 ms, or 10 s, without a tap before registration and navigation start on their
            // own.
            delay(10000)
            //iar daca nu a rulat nici functia asta
            if (needRedirect) {
                // Reached only from the timer, so the loading animation was never started on this
                // path. A later tap must not start a second registration and navigation.
                binding.button.isClickable = false
                checkAndRegisterUser()
            }
        }

        return binding.root
    }

    /**
     * Efectuază navigarea către fragmentul GameSelectorFragment.
     * Include utilizarea argumentelor necesare pentru fragmentul destinație.
     */
    private fun navigateToSelector(un: String) {
        // The guid is passed on unchanged; only the name is taken from the parameter.
        val action = WelcomeFragmentDirections.actionWelcomeFragmentToGameSelectorFragment(
            un,
            args.guidToTransfer)
        findNavController().navigate(action)
    }

    /**
     * Configurează un callback personalizat pentru gestionarea apăsării butonului "Back".
     * Anulează coroutine-ele active și finalizează activitatea.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adaugă un callback pentru butonul "Back" fizic sau gestual, care închide activitatea.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                // Owned by the fragment, so it is removed with it. It is enabled from the start,
                // so back closes the activity instead of returning to the previous screen.
                override fun handleOnBackPressed() {
                    // Anulează coroutine-ele active pentru a opri temporizarea.
                    job?.cancel()
                    job2?.cancel()
                    activity?.finish()
                }
            })
    }

    /**
     * Navigates in every case. When online it first waits for the server result. When offline it
     * navigates at once without registering.
     */
    internal fun checkAndRegisterUser() {
        val context = requireContext()
        //vedem daca avem net in momentul curent
        if (cm.isOnline(context)) {
            //preluam observable din viewModel
            val res = welcomeViewModel.saveToRemote()
            //observăm legat de ciclul de viață al view-ului fragmentului
            res.observe(viewLifecycleOwner) { response ->
                if(response){
                    // A false response leaves the registered status untouched but still falls
                    // through to navigation.
                    welcomeViewModel.updateUserIdentityRegisteredStatus(args.guidToTransfer, response)
                }
                stopWaiting()
                //navigam daca fragmentul nu s-a rupt deja
                try {
                    // The observer can fire after this destination is gone, and then navigate
                    // throws; the exception is dropped so the callback ends quietly.
                    navigateToSelector(args.currentUserName)
                } catch (_: Exception) {}
            }
        } else {
            // This branch can come from the timer, where waitForLoading never ran, so stopWaiting
            // must not depend on it.
            stopWaiting()
            navigateToSelector(args.currentUserName)
        }
    }



    private fun waitForLoading() {
        val loadingGif = binding.loadingAnimation
        loadingGif.visibility = View.VISIBLE//Arătăm
        // The cast requires the layout's image drawable to be an AnimationDrawable, or it throws
        // ClassCastException.
        animation = (loadingGif.drawable as AnimationDrawable)
        animation.start()
    }

    private fun stopWaiting() {
        val loadingGif = binding.loadingAnimation
        // Reading the drawable again, instead of reusing the field, keeps this working when
        // waitForLoading never set the lateinit animation.
        animation = (loadingGif.drawable as AnimationDrawable)
        animation.stop()
    }


}
