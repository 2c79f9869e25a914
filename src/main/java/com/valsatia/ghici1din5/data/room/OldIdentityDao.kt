/*
 * Accesses the UserIdentity table through OldUserIdentity, with the GUID typed as UUID.
 * WordDatabase's UuidStringTypeConverter turns each UUID parameter and result into the stored
 * column value and back.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valsatia.ghici1din5.model.OldUserIdentity
import java.util.UUID

@Dao
interface OldIdentityDao {


    @Insert
    fun saveUserIdentity(userIdentity: OldUserIdentity)

    @Update
    fun updateUserIdentity(userIdentity: OldUserIdentity)

    /**
     * The UUID is converted before binding, then matched with LIKE in the same way as in
     * IdentityDao.
     */
    @Query("UPDATE UserIdentity SET userName = :userName WHERE gameGuid like :gameGuid")
    fun updateUserName(gameGuid: UUID, userName: String)

    @Query("UPDATE UserIdentity SET registeredRemote = :registered WHERE gameGuid like :gameGuid")
    fun updateUserRegisteredRemote(gameGuid: UUID, registered: Boolean)

    @Query("SELECT userName FROM UserIdentity WHERE gameGuid like :gameGuid")
    fun getUserName(gameGuid: UUID): String

    @Query("SELECT * FROM UserIdentity LIMIT 1")
    fun getUserIdentity(): OldUserIdentity

    /**
     * Assumes a single identity row; the stored GUID is converted back into a UUID.
     */
    @Query("SELECT gameGuid FROM UserIdentity LIMIT 1")
    fun getGameGuid(): UUID

}
