/*
 * Maps the length of a streak to a bonus tier. The inclusive ranges join up without gaps from 0 to
 * 5000, and each tier has a different point value, so either lookup finds at most one match.
 */
package com.valsatia.ghici1din5.util

enum class StreakLvlBonus(val point: Int, val minLvl: Int, val maxLvl: Int) {

    LVL_1_10(0,0,10),
    LVL_11_25(3,11,25),
    LVL_26_70(6,26,70),
    LVL_71_150(10,71, 150),
    LVL_151_350(15,151,350),
    LVL_350_UP(20,351,5000);

    companion object{
        /**
         * Checks entries in declaration order and returns the tier whose point equals the
         * argument, or null: 6 gives LVL_26_70 and 4 gives null.
         */
        fun getByPoints(points: Int): StreakLvlBonus?{
            for(streakLvlBonus in values()){
                if(streakLvlBonus.point == points)
                    return streakLvlBonus
            }
            return null
        }
        /**
         * For example, 25 falls in 11..25 and gives LVL_11_25 worth 3. Negative lengths or lengths
         * above 5000 match no range and give null.
         */
        fun findByStreakLength(currentStreakLength: Int): StreakLvlBonus?{
            for(streakLvlBonus in entries){
                if(currentStreakLength in streakLvlBonus.minLvl..streakLvlBonus.maxLvl){
                    return streakLvlBonus
                }
            }
            return null
        }
    }
}
