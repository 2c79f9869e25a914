#!/usr/bin/env python3
# Builds src/main/assets/base5.db from Debian's hunspell-ro (apt-get install hunspell-ro):
# five-letter stems of ro_RO.dic in upper case, spelt only with Constants.HU_ALPHABET.
import os, re, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DIC = "/usr/share/hunspell/ro_RO.dic"
OUT = os.path.join(ROOT, "src/main/assets/base5.db")
CONSTANTS = os.path.join(ROOT, "src/main/java/com/valsatia/ghici1din5/util/Constants.kt")
# The same statements as WordDatabase_Impl.createAllTables (Room validates the copied file).
SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `HungarianWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_HungarianWord_word` ON `HungarianWord` (`word`)",
    "CREATE TABLE IF NOT EXISTS `new_daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, `challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL, `daily_points` INTEGER, `total_points_score` INTEGER)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_new_daily_results_challenge_date` ON `new_daily_results` (`challenge_date`)",
    "CREATE TABLE IF NOT EXISTS `new_identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `userName` TEXT NOT NULL, `savedBest` REAL NOT NULL, `actualPointScore` INTEGER, `playedGamesNo` INTEGER, `registeredRemote` INTEGER, `correctionVersion` INTEGER)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_new_identity_guid` ON `new_identity` (`guid`)",
    "CREATE TABLE IF NOT EXISTS `daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, `challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_results_challenge_date` ON `daily_results` (`challenge_date`)",
    "CREATE TABLE IF NOT EXISTS `identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `userName` TEXT NOT NULL, `savedBest` REAL NOT NULL, `registeredRemote` INTEGER)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_identity_guid` ON `identity` (`guid`)",
]

alphabet = set(re.findall(r'"(.)"', re.search(r"HU_ALPHABET = listOf\(([^)]*)\)", open(CONSTANTS, encoding="utf-8").read()).group(1)))
words = set()
with open(DIC, encoding="utf-8") as dic:
    next(dic)  # first line: entry count
    for line in dic:
        stem = line.split("/")[0].strip()
        # Proper nouns and abbreviations start with a capital letter; lower-case ones lack vowels.
        if stem[:1].islower():
            word = stem.replace("ş", "ș").replace("ţ", "ț").upper()
            if len(word) == 5 and set(word) <= alphabet and set(word) & set("AEIOUĂÂÎ"):
                words.add(word)

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
for statement in SCHEMA:
    db.execute(statement)
db.executemany("INSERT INTO HungarianWord (word) VALUES (?)", [(w,) for w in sorted(words)])
db.execute("PRAGMA user_version = 4")
db.commit()
db.execute("VACUUM")
db.close()
print(len(words), "words written to", OUT)
