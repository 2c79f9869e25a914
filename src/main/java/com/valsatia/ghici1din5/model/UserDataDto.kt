/*
 * Carries a player's secret, identifiers and scores, mapped to JSON by Jackson and passed between
 * Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package com.valsatia.ghici1din5.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UserDataDto(
        @JsonProperty("secret")
        var secret: String,

        @JsonProperty("gameidentifier")
        var gameIdentifier: String,

        @JsonProperty("username")
        var userName: String,

        @JsonProperty("bestscore")
        var bestScore: Double,

        @JsonProperty ("actualPointScore")
        var actualPointScore: Int,

        @JsonProperty ("playedGamesNo")
        var playedGamesNo: Int
) : Parcelable {
    /**
     * The read order must match writeToParcel: three strings, a double, then two ints. Each !!
     * throws if a string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    /**
     * Changing the order or type of any write here, without the same change in the parcel
     * constructor, shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secret)
        parcel.writeString(gameIdentifier)
        parcel.writeString(userName)
        parcel.writeDouble(bestScore)
        parcel.writeInt(actualPointScore)
        parcel.writeInt(playedGamesNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion, named CREATOR, to unparcel instances; newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserDataDto> {
        override fun createFromParcel(parcel: Parcel): UserDataDto {
            return UserDataDto(parcel)
        }

        override fun newArray(size: Int): Array<UserDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
