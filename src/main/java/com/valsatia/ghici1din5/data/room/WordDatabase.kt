/*
 * Declares the Room database that holds the word list, the game results and the user identity, and
 * hands out one DAO for each set of queries.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.HungarianWord
import com.valsatia.ghici1din5.model.OldDailyChallengeResult
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.model.typeConverter.UuidStringTypeConverter

/**
 * Both the current and the old entity classes are registered. Changing any entity needs a higher
 * version plus a migration or fallback on the builder. exportSchema false means no schema file is
 * written.
 */
@Database(entities = [HungarianWord::class,
    DailyChallengeResult::class,
    UserIdentity::class,
    OldDailyChallengeResult::class,
    OldUserIdentity::class],
    version = 4,
    exportSchema = false)
/**
 * Declared at database level, so the UUID converter applies to every entity and DAO here,
 * including OldIdentityDao's UUID parameters.
 */
@TypeConverters(UuidStringTypeConverter::class)
abstract class WordDatabase : RoomDatabase(){
    /**
     * Room generates the implementations of these abstract getters.
     */
    abstract fun getWordDao(): WordDao
    abstract fun getDailyResultDao(): DailyResultDao
    abstract fun getIdentityDao(): IdentityDao
    abstract fun getOldIdentityDao(): OldIdentityDao
    abstract fun getOldDailyResultDao(): OldDailyResultDao
}
