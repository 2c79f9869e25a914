/*
 * Scores a five-letter guess against a challenge word and links the game screen to the word store.
 * splitWordToChars breaks a word into letter tokens, and each entry of Constants.HU_DOUBLE_LETTER
 * counts as one token. compareInputToChallenge uses those tokens to give one LetterState per
 * position. markCorrectLetter turns that state into a colour on the current tryout row. Word
 * picking and lookup are passed to the injected WordService, and its ServiceException passes
 * through.
 */
package com.valsatia.ghici1din5.domain

import androidx.lifecycle.MutableLiveData
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.LetterState
import javax.inject.Inject
import kotlin.Pair

class WordHandler @Inject
constructor(
    private val wrepo: WordService
) {

    fun generateRandomWord() : String {
        return wrepo.generateRandomWord()
    }

    // Each double-letter entry is first replaced, ignoring case, by the digit of its index. Each
    // character then becomes a token, and each digit is mapped back to the entry as stored. With
    // an entry "XY" at index 1, "axyb" becomes "A1B" and then ["A", "XY", "B"]. Indexes are
    // written as one digit, so this round trip covers entries 0 to 9.
    fun splitWordToChars(word: String) : List<String> {
        var modifiedWord = word.uppercase()
        if(Constants.HU_DOUBLE_LETTER.isNotEmpty()) {
            Constants.HU_DOUBLE_LETTER.forEach {
                if(modifiedWord.contains(it,true)) {
                    modifiedWord = modifiedWord.replace(it, Constants.HU_DOUBLE_LETTER.lastIndexOf(it).toString(),true)
                }
            }
        }

        val charList : MutableList<String> = mutableListOf()
        modifiedWord.toCharArray().forEach {
            if(it.isDigit()) {
                charList.add(Constants.HU_DOUBLE_LETTER.get(it.digitToInt()))
            } else charList.add(it.toString())
        }
        return charList

    }

    // every doubled double letter found in the word is replaced with its shortened form
    fun transformToReadable(word: String) : String {
        var modifiedWord = word
        if(Constants.HU_DOUBLE_LETTER.isEmpty()) return word
        Constants.HU_DOUBLE_LETTER.forEach {
            // For an entry "XY", replaced is "XYXY", and removing index 1 gives "XXY". The check
            // reads the untouched word, while the replacement ignores case.
            val replaced = (it+it).uppercase()
            val replacement = replaced.removeRange(1,2)
            if(word.uppercase().contains(replaced))
                modifiedWord = modifiedWord.replace(replaced, replacement,true)
        }

        return modifiedWord
    }

    fun fuzeLettersToWord(letters: List<String>) : String {
        var composed = ""
        letters.forEach {
            composed += it
        }
        return composed.uppercase()
    }

    // Positions 0 to 4 of both token lists are read, so each needs at least five entries. Tokens
    // are compared by exact string equality, so input tokens must match the uppercase challenge
    // tokens. All positions start as SAME, so a full match returns at once.
    fun compareInputToChallenge(challenge: String, input: List<String>) : Array<LetterState> {
        val result = Array<LetterState>(5) {LetterState.SAME}
        val inputString = fuzeLettersToWord(input)

        if(challenge.uppercase() == inputString) return result
        val challengeLetters = splitWordToChars(challenge)
        // first loop handles similar / inexistent letters
        for(i in 0..4) {
            if(challengeLetters[i] != input[i]) {
                val isContainedInWord = challengeLetters.contains(input[i])
                if(isContainedInWord) {
                    result[i] = LetterState.CONTAINED
                } else  result[i] = LetterState.ABSENT
            }
        }
        // second loop handles duplication of SAME letters in input TODO refactor
        for(i in 0..4){
            if(result[i] == LetterState.SAME) {
                val letter = input[i]
                val sameIndexes = challengeLetters.mapIndexedNotNull { index, value -> if(value == letter) index else null }
                val sameInInputIndexes = input.mapIndexedNotNull { index, value -> if(value == letter) index else null }
                if(sameInInputIndexes.size > sameIndexes.size ) {
                    var extraMarkNoToBeAdded = sameInInputIndexes.size - sameIndexes.size
                    for(j in sameInInputIndexes.size-1 downTo 0) {
                        if(sameInInputIndexes[j] != i && result[sameInInputIndexes[j]] != LetterState.SAME) {
                           result[ sameInInputIndexes[j] ] = LetterState.ABSENT
                           extraMarkNoToBeAdded--
                            if(0 == extraMarkNoToBeAdded) { break }
                        }
                    }
                }
            }
        }

        // third loop handles duplication of CONTAINED letters in input TODO refactor
        for(i in 0..4){
            if(result[i] == LetterState.CONTAINED) {
                val letter = input[i]
                val sameIndexes = challengeLetters.mapIndexedNotNull { index, value -> if(value == letter) index else null }.filter { it != -1 }
                val sameInInputIndexes = input.mapIndexedNotNull { index, value -> if(value == letter) index else null }.filter { it != -1 }
                if(sameInInputIndexes.size > sameIndexes.size ) {
                    var extraMarkNoToBeAdded = sameInInputIndexes.size - sameIndexes.size
                    for(j in sameInInputIndexes.size-1 downTo 0) {
                        if(sameInInputIndexes[j] != i && result[sameInInputIndexes[j]] != LetterState.ABSENT) {
                            if(result[sameInInputIndexes[j]] != LetterState.SAME)
                            {
                                result[ sameInInputIndexes[j] ] = LetterState.ABSENT
                            } else extraMarkNoToBeAdded++
                        }
                        extraMarkNoToBeAdded--
                        if(0 == extraMarkNoToBeAdded) { break }
                    }
                }
            }
        }

        return result
    }

    fun inputExists(inputWord : String) : Boolean = wrepo.checkWordExists(inputWord)

    fun markCorrectLetter( viewModel: TryoutViewModel,
                           states: Array<LetterState>,
                           index : Int) {
        // Nothing is posted once testNo reaches 8. postValue allows calling off the main thread.
        if (viewModel.testNo<8) {
            when(states[index]) {
                LetterState.CONTAINED -> viewModel.tryouts[viewModel.testNo][index].second.postValue(R.color.honey_yellow)
                LetterState.SAME -> viewModel.tryouts[viewModel.testNo][index].second.postValue(R.color.apple_green)
                else -> viewModel.tryouts[viewModel.testNo][index].second.postValue(R.color.light_gray)
            }
        }
    }

    // Null cell values are skipped, so an unfilled row yields fewer than five tokens, which
    // compareInputToChallenge cannot take.
    fun createInputLetterList(array: Array<Pair<MutableLiveData<String>, MutableLiveData<Int>>>) : List<String> {
        val dataList  = mutableListOf<String>()

        for (i in 0..4) {
            array[i].first.value?.let { dataList.add(it) }

        }
        return dataList
    }
}
