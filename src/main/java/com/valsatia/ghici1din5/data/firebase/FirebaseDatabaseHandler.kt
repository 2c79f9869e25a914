/*
 * Stores and reads per-user result records in a Firebase Realtime Database and exposes a live
 * ranking of top scores. Each save first asks checkIfUserExists whether a record sits under the
 * user's id, then branches to an add or an update. The asynchronous Task outcome is posted to a
 * LiveData that the caller receives at once, before any value has arrived. The ranking query and
 * its one listener are kept as fields, so each getRanklist call replaces the listener from the
 * call before. Anonymous sign-in state lives in a flag that authenticateUser sets and logoutUser
 * clears.
 */
package com.valsatia.ghici1din5.data.firebase

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.model.FbRankListItemDto
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.model.FirebaseDataDtoOld
import com.valsatia.ghici1din5.model.assembler.FbRanklistDataAssembler
import com.valsatia.ghici1din5.util.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import javax.inject.Inject

class FirebaseDatabaseHandler @Inject constructor(val context: Context, val db: FirebaseDatabase) {

    /**
     * Taken from the default FirebaseAuth instance instead of being injected like db.
     */
    private val auth = FirebaseAuth.getInstance()
    /**
     * Written by authenticateUser, its sign-in listeners and logoutUser, so it holds the last
     * known outcome rather than a live check.
     */
    private var authenticated: Boolean = false
    /**
     * Built once per handler: result children sorted by score, keeping only the last
     * RANKLIST_LENGTH, which are the highest scores.
     */
    private val rankQuery = db.getReference(Constants.FB_RESULT_PATH).orderByChild(Constants.FB_RESULT_CHILD_SCORE).limitToLast(Constants.RANKLIST_LENGTH)
    /**
     * Null until the first getRanklist call; kept so that listener can be detached before the next
     * one is attached.
     */
    private var rankListener: ValueEventListener? = null

    /**
     * The read is asynchronous, so the answer goes to onResult once it arrives; a cancelled read
     * counts as no record.
     */
    private fun checkIfUserExists(userGuid: String, onResult: (Boolean) -> Unit) {
        val ref = db.reference.child(Constants.FB_RESULT_PATH).child(userGuid)
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                var userExists: Boolean = false
                // userExists ends as the exists() value of the last child, so a node with no
                // children gives false.
                for (ds in snapshot.children) {
                    userExists = ds.exists()
                }
                onResult(userExists)
            }

            override fun onCancelled(error: DatabaseError) = onResult(false)

        })
    }

    /**
     * Overwrites the whole node under the old root; the returned Task reports whether the write
     * succeeded.
     */
    private fun addNewUserOld(userGuid: String, user: FirebaseDataDtoOld): Task<Void> {
        return db.reference.child(Constants.FB_RESULT_PATH_OLD).child(userGuid).setValue(user)
    }

    private fun addNewUser(userGuid: String, user: FirebaseDataDto): Task<Void> {
        return db.reference.child(Constants.FB_RESULT_PATH).child(userGuid).setValue(user)
    }

    /**
     * Posts true when the chosen write succeeds and false when it fails, and nothing before both
     * the check and the write finish. For an existing record only the username child is written,
     * so user.username must not be null there or the !! throws.
     */
    fun saveUser(userGuid: String, user: FirebaseDataDtoOld): LiveData<Boolean> {
        val result: MutableLiveData<Boolean> = MutableLiveData()

        checkIfUserExists(userGuid) { userExists ->
            if (userExists) {
                updateUserUsername(userGuid, user.username!!)
                    .addOnSuccessListener { result.postValue(true) }
                    .addOnFailureListener { result.postValue(false) }

            } else {
                addNewUserOld(userGuid, user)
                    .addOnSuccessListener { result.postValue(true) }
                    .addOnFailureListener { result.postValue(false) }
            }
        }

        return result

    }

    /**
     * Writes only the score child and leaves the other fields alone; setValue creates the path if
     * no record is there yet.
     */
    fun updateUserScore(userGuid: String, score: Double): Task<Void> {
        return db.reference.child(Constants.FB_RESULT_PATH).child(userGuid).child(Constants.FB_RESULT_CHILD_SCORE).setValue(score)
    }

    /**
     * root defaults to the current results path, and saveOrUpdateUserOld passes the old one.
     */
    private fun updateUserUsername(userGuid: String, username: String, root: String = Constants.FB_RESULT_PATH): Task<Void> {
        return db.reference.child(root).child(userGuid).child(Constants.FB_RESULT_CHILD_USER).setValue(username)
    }

    private fun updateUserOld(userGuid: String, userData: FirebaseDataDtoOld): Task<Void> {
        return db.reference.child(Constants.FB_RESULT_PATH_OLD).child(userGuid).setValue(userData)
    }

    private fun updateUser(userGuid: String, userData: FirebaseDataDto): Task<Void> {
        return db.reference.child(Constants.FB_RESULT_PATH).child(userGuid).setValue(userData)
    }

    /**
     * The !! throws when nothing is stored under userGuid, because getValue returns null for an
     * absent node.
     */
    private fun getUserOld(userGuid: String, onResult: (FirebaseDataDtoOld) -> Unit) {
        db.reference.child(Constants.FB_RESULT_PATH_OLD).child(userGuid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                onResult(snapshot.getValue(FirebaseDataDtoOld::class.java)!!)
            }

            // On cancellation a default-constructed object is handed on.
            override fun onCancelled(error: DatabaseError) = onResult(FirebaseDataDtoOld())
        })
    }

    private fun getUser(userGuid: String, onResult: (FirebaseDataDto) -> Unit) {
        db.reference.child(Constants.FB_RESULT_PATH).child(userGuid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                onResult(snapshot.getValue(FirebaseDataDto::class.java)!!)
            }

            override fun onCancelled(error: DatabaseError) = onResult(FirebaseDataDto())
        })
    }


    /**
     * For an existing record there are three branches: if both username and score differ, the
     * whole object is overwritten; if only the username differs, just that child is written under
     * the old root; any other case also overwrites the whole object. A missing record is added
     * under the old root.
     */
    fun saveOrUpdateUserOld(userGuid: String, user: FirebaseDataDtoOld): LiveData<Boolean> {
        val result: MutableLiveData<Boolean> = MutableLiveData()
        checkIfUserExists(userGuid) { userExists ->
            if (userExists) {
                getUserOld(userGuid) { userOld ->
                    if (userOld.username != user.username && userOld.score != user.score) {
                        updateUserOld(userGuid, user)
                            .addOnSuccessListener { result.postValue(true) }
                            .addOnFailureListener { result.postValue(false) }
                    } else if (userOld.username != user.username) {
                        updateUserUsername(userGuid, user.username!!, Constants.FB_RESULT_PATH_OLD)
                            .addOnSuccessListener { result.postValue(true) }
                            .addOnFailureListener { result.postValue(false) }
                    } else {
                        updateUserOld(userGuid, user)
                            .addOnSuccessListener { result.postValue(true) }
                            .addOnFailureListener { result.postValue(false) }
                    }
                }

            } else {
                addNewUserOld(userGuid, user)
                    .addOnSuccessListener { result.postValue(true) }
                    .addOnFailureListener { result.postValue(false) }
            }
        }

        return result

    }

    fun saveOrUpdateUser(userGuid: String, user: FirebaseDataDto): LiveData<Boolean> {
        val result: MutableLiveData<Boolean> = MutableLiveData()
        checkIfUserExists(userGuid) { userExists ->
            if (userExists) {
                getUser(userGuid) { currentUser ->
                    // When no field differs, no write is made: the stored record already holds
                    // the user.
                    if (currentUser.username != user.username || currentUser.score != user.score || currentUser.gameNo != user.gameNo) {
                        // Example: stored score 10 and new score 12, with the same username and
                        // gameNo, makes the condition true, so the whole record is replaced by
                        // user.
                        updateUser(userGuid, user)
                            .addOnSuccessListener { result.postValue(true) }
                            .addOnFailureListener { result.postValue(false) }
                    } else result.postValue(true)
                }

            } else {
                addNewUser(userGuid, user)
                    .addOnSuccessListener { result.postValue(true) }
                    .addOnFailureListener { result.postValue(false) }
            }
        }

        return result

    }

    /**
     * Each call returns a new LiveData. It keeps receiving updates on every change to the query
     * until a later call detaches its listener.
     */
    fun getRanklist(): LiveData<List<FbRankListItemDto>> {
        val rankList: MutableLiveData<List<FbRankListItemDto>> = MutableLiveData()
        val rankedUsers = mutableListOf<FbRankListItemDto>()

        // Only the latest call's listener stays attached; the one before it is removed.
        rankListener?.let { rankQuery.removeEventListener(it) }
        rankListener = rankQuery.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // rankedUsers is shared across change events, so it is emptied before each
                // rebuild.
                rankedUsers.clear()

                if (snapshot.exists()) {
                    val dataList = mutableListOf<FbRankListItemDto>()
                    for (ds in snapshot.children) {
                        // Children that do not map to FirebaseDataDto come back null and are
                        // skipped, and a missing key becomes an empty id. Position is passed as 0
                        // here and set in the loop below.
                        val data = ds.getValue(FirebaseDataDto::class.java)
                        val userID = ds.key ?: ""
                        if (data != null) {
                            val dto = FbRanklistDataAssembler.dtoToRanklistItem(data, userID, 0)
                            dataList.add(dto)
                        }
                    }

                    // Results arrive in ascending score order, so the last entry gets position 1
                    for (user in dataList) {
                        val index = dataList.indexOf(user)
                        // Example: with 3 entries, index 0 (the lowest score) gets position 3 and
                        // index 2 gets position 1.
                        val actualIndex = dataList.size - index
                        user.position = actualIndex
                        rankedUsers.add(user)
                    }

                    // The reversed view puts position 1 first, so observers see scores in
                    // descending order.
                    rankList.postValue(rankedUsers.asReversed())
                } else {
                    // An empty result is reported as a single placeholder item carrying the
                    // ranklist_404 string, so observers still receive a list.
                    val ranklistErr = listOf(FbRankListItemDto(-1, "00000000-0000-0000-0000-000000000000", context.getString(R.string.ranklist_404), 0, 0, -1))
                    rankList.postValue(ranklistErr)
                }

            }

            override fun onCancelled(error: DatabaseError) {
                // This uses the same placeholder as an empty result, so a cancelled query looks to
                // observers like having no data.
                val ranklistErr = listOf(FbRankListItemDto(-1, "00000000-0000-0000-0000-000000000000", context.getString(R.string.ranklist_404), 0, 0, -1))
                rankList.postValue(ranklistErr)
            }
        })

        return rankList
    }

    /**
     * With a user already signed in, no sign-in starts and true is returned. Otherwise the flag is
     * set by the listeners once sign-in completes, so this call still returns false.
     */
    fun authenticateUser(): Boolean {
        if (auth.currentUser == null) {
            // The sign-in result only arrives later through these listeners, after this method has
            // already returned.
            auth.signInAnonymously()
                .addOnCompleteListener { authenticated = it.isSuccessful }
                .addOnFailureListener { authenticated = false }

        } else authenticated = true
        return authenticated
    }

    /**
     * Signs out and clears the flag, so the next authenticateUser call finds no current user and
     * starts a new anonymous sign-in.
     */
    fun logoutUser() {
        auth.signOut()
        authenticated = false
    }


}
