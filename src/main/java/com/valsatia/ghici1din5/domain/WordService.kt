/*
 * Declares the word store the game draws on: picking the next challenge, adding, checking,
 * counting, fetching by id and deleting words, each able to throw ServiceException.
 */
package com.valsatia.ghici1din5.domain

interface WordService {

    /**
     *
     * @return next word to be guessed
     */
    @Throws(ServiceException::class)
    fun generateRandomWord() : String

    @Throws(ServiceException::class)
    fun saveWord(wordValue : String)

    @Throws(ServiceException::class)
    fun checkWordExists(word : String) : Boolean

    @Throws(ServiceException::class)
    fun getAvailableWordsNo() : Int

    @Throws(ServiceException::class)
    fun getWordById(id: Int) : String

    @Throws(ServiceException::class)
    fun deleteWordsByValue(listOfWords: List<String>)
}
