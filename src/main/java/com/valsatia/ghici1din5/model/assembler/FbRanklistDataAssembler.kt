/*
 * Builds one rank-list row from a fetched record, its key and a position, and puts empty text or 0
 * in place of missing fields.
 */
package com.valsatia.ghici1din5.model.assembler

import com.valsatia.ghici1din5.model.FbRankListItemDto
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.util.DateHandler

class FbRanklistDataAssembler {
    companion object{
        fun dtoToRanklistItem(dto: FirebaseDataDto, guid: String, pos:Int): FbRankListItemDto {
            // lastActive is what DateHandler().getPastDays returns for the stored date, or 0 when
            // the record has no date.
            return FbRankListItemDto(
                position = pos,
                userGuid = guid,
                userName = dto.username ?: "",
                score = dto.score ?: 0,
                gamesNo = dto.gameNo ?: 0,
                lastActive = if(dto.date!= null) DateHandler().getPastDays(dto.date!!) else 0
            )
        }
    }
}
