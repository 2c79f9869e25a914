package com.valsatia.ghici1din5.ui

import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.util.Constants

/**
 * Actualizează userul (best score dacă a fost rundă bună, score curent, număr de jocuri)
 * și pornește update-ul prin ViewModel.
 */
internal fun TryoutFragment.applyUserIdentity(
    identity: UserIdentity,
    successFlag: Boolean,
    streakLength: Int,
    dcr: DailyChallengeResult,
    lastGame: DailyChallengeResult?
) {

    userIdentity = identity

    // toInt drops the stored fraction, so a best of n+1+f is replaced only by a length of n+1 or
    // more.
    if (successFlag && streakLength >= userIdentity.savedBestScore.toInt()) {
        // partea fracționară scade în timp, deci la scor egal contează cine a ajuns primul
        val timeFactor = 1 - (System.currentTimeMillis() / 1000).toDouble() / Constants.EPOCH_MULTIPLIER
        // For example, length 4 at 2,000,000,000 s gives 4+1+0.8 = 5.8.
        userIdentity.savedBestScore = streakLength + 1 + timeFactor
    }

    userIdentity.actualPointScore = dcr.totalPointsScore
    userIdentity.playedGamesNo = if (lastGame != null) lastGame.id + 1 else 1

    viewModel.updateUserScore(userIdentity)
}
