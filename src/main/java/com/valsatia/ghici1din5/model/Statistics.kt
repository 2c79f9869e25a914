/*
 * Holds mutable game counters: eight tallies, one for each number of attempts, plus streak,
 * game-count, point and daily-best totals, with no JSON annotations.
 */
package com.valsatia.ghici1din5.model

data class Statistics(
        var oneAttempt: Int,
        var twoAttempts: Int,
        var threeAttempts: Int,
        var fourAttempts: Int,
        var fiveAttempts: Int,
        var sixAttempts: Int,
        var sevenAttempts: Int,
        var eightAttempts: Int,
        var currentStreak: Int,
        var longestStreak: Int,
        var noAllGames: Int,
        var noWonGames: Int,
        var lastGameAttemptsNo: Int,
        var totalPoints: Int,
        var dailyBest: Int
)
