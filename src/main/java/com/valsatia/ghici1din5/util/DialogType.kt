/*
 * A closed set of dialog kinds. ERROR nests four failure reasons, so a when can match every error
 * at once or each reason alone.
 */
package com.valsatia.ghici1din5.util

sealed class DialogType{

    data object CHECK : DialogType()

    sealed class ERROR: DialogType() {

        data object UnregisteredWord : ERROR()

        data object FewLetters: ERROR()

        data object FailedSave: ERROR()

        data object NoHelp : ERROR()
    }

    data object SUCCESS: DialogType()

    data object FAILED: DialogType()

    data object PATIENCE: DialogType()

}
