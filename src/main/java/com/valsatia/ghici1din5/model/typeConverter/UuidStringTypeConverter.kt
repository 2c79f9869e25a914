/*
 * Lets Room store UUIDs as text and read them back; an unparsable stored string makes fromString
 * throw IllegalArgumentException.
 */
package com.valsatia.ghici1din5.model.typeConverter

import androidx.room.TypeConverter
import java.util.UUID

class UuidStringTypeConverter {
    @TypeConverter
    fun convertFromUuidToString(uuid : UUID) : String{
        return uuid.toString()
    }

    @TypeConverter
    fun convertToUuidFromString(stringFromDB : String) : UUID{
        return UUID.fromString(stringFromDB)
    }
}
