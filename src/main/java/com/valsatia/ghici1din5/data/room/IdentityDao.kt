/*
 * Reads and updates the user identity kept in the UserIdentity table, keyed by a game GUID string.
 * Reads use LIMIT 1, so they assume a single row. The targeted updates match the GUID with LIKE.
 * updateGameGuid and updateAfterCorrectionProcess have no WHERE clause and rewrite every row.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valsatia.ghici1din5.model.UserIdentity

@Dao
interface IdentityDao {


    @Insert
    fun saveUserIdentity(userIdentity: UserIdentity)

    @Update
    fun updateUserIdentity(userIdentity: UserIdentity)

    /**
     * Besides the new GUID, this resets correctionVersion to 1 on every row.
     */
    @Query("UPDATE UserIdentity SET gameGuid = :guid, correctionVersion = 1")
    fun updateGameGuid(guid: String)

    /**
     * LIKE makes the GUID match case-insensitive for ASCII letters, and any % or _ in the GUID
     * would act as a wildcard.
     */
    @Query("UPDATE UserIdentity SET userName = :userName WHERE gameGuid like :gameGuid")
    fun updateUserName(gameGuid: String, userName: String)

    @Query("UPDATE UserIdentity SET savedBestScore = :savedBestScore, actualPointScore = :actualPointScore," +
            " playedGamesNo = :gamesNo WHERE gameGuid like :gameGuid")
    /**
     * A null actualPointScore or gamesNo is written as SQL NULL.
     */
    fun updateUserSavedBest(gameGuid: String, savedBestScore: Double, actualPointScore: Int?,
                                gamesNo: Int?)

    @Query("UPDATE UserIdentity SET registeredRemote = :registered WHERE gameGuid like :gameGuid")
    fun updateUserRegisteredRemote(gameGuid: String, registered: Boolean)

    @Query("SELECT userName FROM UserIdentity WHERE gameGuid like :gameGuid")
    fun getUserName(gameGuid: String): String

    /**
     * Assumes the table holds one identity; with more rows, SQLite picks one of them.
     */
    @Query("SELECT * FROM UserIdentity LIMIT 1")
    fun getUserIdentity(): UserIdentity

    @Query("SELECT gameGuid FROM UserIdentity LIMIT 1")
    fun getGameGuid(): String

    @Query("UPDATE UserIdentity SET correctionVersion = :correctionVersion WHERE gameGuid like :gameGuid")
    fun updateCorrectionVersion(gameGuid: String, correctionVersion: Int)

    @Query("UPDATE UserIdentity SET gameGuid = :gameGuid, savedBestScore = :savedBestScore, actualPointScore = :actualPointScore," +
            " playedGamesNo = :gamesNo, correctionVersion = :correctionVersion")
    /**
     * gameGuid here is a value being written, not a filter, so every row receives it along with
     * the scores and correctionVersion.
     */
    fun updateAfterCorrectionProcess(gameGuid: String, savedBestScore: Double, actualPointScore: Int?,
                                     gamesNo: Int?, correctionVersion: Int)

}
