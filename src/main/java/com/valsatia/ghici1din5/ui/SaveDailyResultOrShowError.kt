package com.valsatia.ghici1din5.ui

import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.util.DialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Salvează rezultatul zilnic.
 * Afișează dialog „error” pe Main dacă s-a prins o ServiceException.
 */
internal fun TryoutFragment.saveDailyResultOrShowError(dcr: DailyChallengeResult) {
    try {
        resultService.saveDailyResult(dcr)
    } catch (e: ServiceException) {
        // The dialog is shown from Dispatchers.Main, whatever thread the save ran on; exceptions
        // other than ServiceException still propagate.
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(DialogType.ERROR.FailedSave, null)
        }
    }
}
