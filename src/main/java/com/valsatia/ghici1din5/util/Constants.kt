/*
 * Central constants for the game: the database names, the letter set and width of the on-screen
 * keyboard, DataStore keys that persist the state of the current challenge, bar chart labels, the
 * rank list size, node names for stored results, and the scoring ceiling. The values sit in a
 * companion object, so callers read them as Constants.NAME without making an instance. DateHandler
 * divides by EPOCH_MULTIPLIER.
 */
package com.valsatia.ghici1din5.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.valsatia.ghici1din5.R

class Constants {

    companion object{

        const val SOURCE_DB = "base5.db"

        const val DATABASE = "word_database"

        const val FIREBASE_URL = "https://quiz-rtdb.example"

        /**
         * DateHandler.transformDateOfString divides epoch seconds by this value, so 1,700,000,000
         * seconds becomes 0.17.
         */
        const val EPOCH_MULTIPLIER = 10000000000L

        const val REMOTE_ADDRESS = "https://192.168.68.111:7071/"

        /**
         * The 31 letters are in keyboard order; split at KEYBOARD_WIDTH of 11, they form rows of
         * 11, 11 and 9.
         */
        val HU_ALPHABET = listOf("Q","W","E","R","T","Y","U","I","O","P","Ă","A","S","D","F","G",
            "H","J","K","L","Ș","Ț","Z","X","C","V","B","N","M","Î","Â")

        val HU_DOUBLE_LETTER = listOf("@")

        const val KEYBOARD_WIDTH = 11

        /**
         * Ten single-character strings, and "I" appears three times, so code must not treat
         * entries as unique.
         */
        val LETTERS_OF_GAME_NAME = arrayOf("G","H","I","C","I","1","D","I","N","5")

        //DataStore variables

        const val DATA_STORE_PREF = "game_state_store_pref"

        /**
         * DataStore finds stored values by key name, so renaming any key here loses the state
         * already saved under the old name.
         */
        val CURRENT_CHALLENGE_RESOLVED_KEY = booleanPreferencesKey("CURRENT_CHALLENGE_RESOLVED")
        val NEXT_TRYOUT_NO_KEY = intPreferencesKey("NEXT_TRYOUT_NO")
        val CHALLENGE_WORD_KEY = stringPreferencesKey("CHALLENGE_WORD")
        val LAST_CHALLENGE_DATE_KEY = stringPreferencesKey("LAST_CHALLENGE_DATE")
        /**
         * One key per attempt, eight in all; NEXT_TRYOUT_NO_KEY says which of these slots comes
         * next.
         */
        val TRYOUT_1_INPUT_KEY = stringPreferencesKey("TRYOUT_1_INPUT")
        val TRYOUT_2_INPUT_KEY = stringPreferencesKey("TRYOUT_2_INPUT")
        val TRYOUT_3_INPUT_KEY = stringPreferencesKey("TRYOUT_3_INPUT")
        val TRYOUT_4_INPUT_KEY = stringPreferencesKey("TRYOUT_4_INPUT")
        val TRYOUT_5_INPUT_KEY = stringPreferencesKey("TRYOUT_5_INPUT")
        val TRYOUT_6_INPUT_KEY = stringPreferencesKey("TRYOUT_6_INPUT")
        val TRYOUT_7_INPUT_KEY = stringPreferencesKey("TRYOUT_7_INPUT")
        val TRYOUT_8_INPUT_KEY = stringPreferencesKey("TRYOUT_8_INPUT")
        val KEYBOARD_BACKGROUND_COLORS_KEY = stringPreferencesKey("KEYBOARD_BACKGROUND_COLORS")

        /**
         * Labels run from eight tries down to one, so index 0 is the eight-try bar and index 7 the
         * one-try bar.
         */
        val BARCHART_XAXIS_VALUES = arrayOf(
            R.string._8_try,
            R.string._7_try,
            R.string._6_try,
            R.string._5_try,
            R.string._4_try,
            R.string._3_try,
            R.string._2_try,
            R.string._1_try
        )

        //rank list variables

        const val RANKLIST_LENGTH = 50

        //Firebase result data
        const val FB_RESULT_PATH = "pointResults"
        /**
         * Both result paths are kept, and the child names below label the fields of each stored
         * result entry.
         */
        const val FB_RESULT_PATH_OLD = "results"
        const val FB_RESULT_CHILD_USER = "username"
        const val FB_RESULT_CHILD_DATE = "date"
        const val FB_RESULT_CHILD_SCORE = "score"
        const val FB_RESULT_CHILD_CHALLENGE_NO = "challenges"

        //scoring variables

        const val MAX_POINTS = 80

        //correction from older challenges
        const val CURRENT_CORRECTION_VERSION = 1

    }

}
