package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Hilt injects this during super.onCreate, so it cannot be used before that call.
     */
    @Inject
    lateinit var fbDbHandler : FirebaseDatabaseHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the logout in onStop, so the user is signed in again each time the activity
        // becomes visible.
        fbDbHandler.authenticateUser()
    }

    override fun onStop() {
        super.onStop()
        fbDbHandler.logoutUser()
    }
}
