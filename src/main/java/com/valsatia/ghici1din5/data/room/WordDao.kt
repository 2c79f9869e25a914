/*
 * Stores the word list in the HungarianWord table. It offers insert with replacement, lookup by id
 * or by value, counting, and bulk deletion by exact value.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valsatia.ghici1din5.model.HungarianWord

@Dao
interface WordDao {

    @Insert(entity = HungarianWord::class, onConflict = OnConflictStrategy.REPLACE)
    fun saveIndividualWord(word: HungarianWord)

    @Query("SELECT word FROM HungarianWord WHERE id = :id")
    fun getWordById(id: Int): String

    /**
     * The count maps to Boolean as non-zero means true. LIKE ignores case for ASCII letters only,
     * and a % or _ in word acts as a wildcard.
     */
    @Query("SELECT count(id) FROM HungarianWord WHERE word like :word")
    fun checkWordExists(word: String): Boolean

    @Query("SELECT COUNT(*) from HungarianWord")
    fun countWords(): Int

    /**
     * IN compares values exactly, unlike the LIKE in checkWordExists.
     */
    @Query("DELETE FROM HungarianWord WHERE word in (:list)")
    fun deleteWords(list: List<String>)

}
