/*
 * Delegates word saving, lookup, counting, deletion and random selection to PermanentStorage. Each
 * method rethrows an SQLiteException as a ServiceException that carries that exception's cause
 * rather than the exception itself. Any other exception passes through unchanged.
 */
package com.valsatia.ghici1din5.domain.impl

import android.database.sqlite.SQLiteException
import com.valsatia.ghici1din5.data.PermanentStorage
import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.domain.WordService
import java.util.Locale
import javax.inject.Inject

class WordServiceImpl @Inject constructor(
    private val permanentStorage: PermanentStorage): WordService {

    override fun saveWord(wordValue: String) {
        try {
            permanentStorage.saveWord(wordValue)
        } catch (se: SQLiteException) {
            throw ServiceException("Word save failed", se.cause)
        }
    }

    override fun getWordById(id: Int): String {
        try {
            return permanentStorage.getWordById(id)
        } catch (se: SQLiteException) {
            throw ServiceException("Word retrieval failed", se.cause)
        }
    }

    override fun checkWordExists(word: String): Boolean {
        try {
            return permanentStorage.checkWordExists(word)
        } catch (se: SQLiteException) {
            throw ServiceException("Word checking failed", se.cause)
        }
    }

    override fun getAvailableWordsNo(): Int {
        try {
            return permanentStorage.getNoWords()
        } catch (se: SQLiteException) {
            throw ServiceException("Word retrieval failed", se.cause)
        }
    }

    override fun generateRandomWord(): String {
        try {
            // Shuffles 1..count and takes the last id, which gives a uniform pick. With a count of
            // 0 the range is empty and last() throws NoSuchElementException, which the catch does
            // not convert.
            val wordId = (1..permanentStorage.getNoWords()).shuffled().last()
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            return permanentStorage.getWordById(wordId).uppercase(Locale.ROOT)
        } catch (se: SQLiteException) {
            throw ServiceException("Word retrieval failed", se.cause)
        }
    }

    override fun deleteWordsByValue(listOfWords: List<String>) {
        try {
            permanentStorage.deleteWordsByValue(listOfWords)
        } catch (se: SQLiteException) {
            throw ServiceException("Word deleting failed", se.cause)
        }
    }



}
