/*
 * Wires the app's shared objects for Hilt, and every provider here is scoped @Singleton, so each
 * type is built once per process and then reused. Data flows from the application Context into one
 * Room WordDatabase, then into the DAOs taken from it, then into a Room-backed PermanentStorage.
 * The word, result and identity services are built on that storage, and WordHandler is built on
 * the word service. Separately, the encrypter service feeds the game-status data store behind
 * PreferencesService. Firebase and Retrofit clients are also provided here for remote work.
 */
package com.valsatia.ghici1din5.di

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valsatia.ghici1din5.api.CommunicationManager
import com.valsatia.ghici1din5.data.PermanentStorage
import com.valsatia.ghici1din5.data.PreferencesDataStore
import com.valsatia.ghici1din5.data.dataStore.GameStatusDataStoreImpl
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.data.room.DailyResultDao
import com.valsatia.ghici1din5.data.room.IdentityDao
import com.valsatia.ghici1din5.data.room.OldIdentityDao
import com.valsatia.ghici1din5.data.room.PermanentStorageRoomImpl
import com.valsatia.ghici1din5.data.room.WordDao
import com.valsatia.ghici1din5.data.room.WordDatabase
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.PreferencesService
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.ScoreCalculatorService
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.domain.WordService
import com.valsatia.ghici1din5.domain.impl.IdentityServiceImpl
import com.valsatia.ghici1din5.domain.impl.PreferencesServiceImpl
import com.valsatia.ghici1din5.domain.impl.ResultServiceImpl
import com.valsatia.ghici1din5.domain.impl.ScoreCalculator
import com.valsatia.ghici1din5.domain.impl.WordServiceImpl
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.DateHandler
import com.valsatia.ghici1din5.util.EncrypterService
import com.valsatia.ghici1din5.util.impl.EncrypterServiceImpl
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object AppModule {
    /**
     * Builds the version-3 tables next to the old ones instead of altering them in place. Only
     * five columns are copied from daily_results, so daily_points and total_points_score start as
     * NULL in copied rows, and ids are reassigned by AUTOINCREMENT. new_identity is created empty
     * because no identity rows are copied in this step.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // create new table and index
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, " +
                    "`challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL, " +
                    "`daily_points` INTEGER, `total_points_score` INTEGER)")
            // The unique index exists before the copy runs. If daily_results holds two rows with
            // the same challenge_date, the INSERT below hits a constraint error and the migration
            // fails.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_new_daily_results_challenge_date` ON `new_daily_results` (`challenge_date`)")

            // transfer content of existing table for first data step creation
            db.execSQL("INSERT INTO new_daily_results " +
                    "(challenge_date, challenge_word, guess_no, success_flag, current_streak)" +
                    " SELECT challenge_date, challenge_word, guess_no, success_flag, current_streak FROM daily_results")

            //create the new identity table
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, " +
                    "`userName` TEXT NOT NULL, `savedBest` REAL NOT NULL, " +
                    "`actualPointScore` INTEGER, `playedGamesNo` INTEGER, `registeredRemote` INTEGER, `correctionVersion` INTEGER)")
            // guid is unique, so a second identity row with the same guid is rejected at insert
            // time.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_new_identity_guid` ON `new_identity` (`guid`)")
        }
    }

    @Provides
    @Singleton
    fun provideWordDatabase(@ApplicationContext context: Context): WordDatabase {
        // Room copies the bundled SOURCE_DB asset only when no database file exists yet. Existing
        // version-2 installs keep their data and are upgraded through MIGRATION_2_3.
        return Room.databaseBuilder(
            context,
            WordDatabase::class.java, Constants.DATABASE
        ).createFromAsset(Constants.SOURCE_DB).addMigrations(MIGRATION_2_3).build()
    }

    @Provides
    @Singleton
    fun provideFirebaseDatabase(): FirebaseDatabase {
        // Takes the instance for an explicit database URL instead of the default one from the
        // project configuration.
        return Firebase.database("https://game-database.example")
    }

    @Provides
    @Singleton
    fun provideFirebaseDatabaseHandler(@ApplicationContext app: Context, db: FirebaseDatabase) =
        FirebaseDatabaseHandler(app, db)

    @Provides
    @Singleton
    fun provideWordDao(db: WordDatabase) = db.getWordDao()

    @Provides
    @Singleton
    fun provideDailyResultDao(db: WordDatabase) = db.getDailyResultDao()

    @Provides
    @Singleton
    fun provideOldDailyResultDao(db: WordDatabase) = db.getOldDailyResultDao()

    @Provides
    @Singleton
    fun provideIdentityDao(db: WordDatabase) = db.getIdentityDao()

    @Provides
    @Singleton
    fun provideOldIdentityDao(db: WordDatabase) = db.getOldIdentityDao()

    /**
     * The cast fixes the inferred return type, which is the key Hilt binds. Without it only
     * GameStatusDataStoreImpl would be bound, and injecting PreferencesDataStore would fail. The
     * same applies to the other providers that use `as`.
     */
    @Provides
    @Singleton
    fun provideGameStatusDataStore(
        @ApplicationContext app: Context,
        encrypterService: EncrypterService,
    ) =
        GameStatusDataStoreImpl(app, encrypterService) as PreferencesDataStore


    /**
     * All four DAOs come from the single WordDatabase instance, so the storage reads and writes
     * one shared database.
     */
    @Provides
    @Singleton
    fun providePermanentStorage(
        wordDao: WordDao,
        dailyResultDao: DailyResultDao,
        identityDao: IdentityDao,
        oldIdentityDao: OldIdentityDao,
    ) =
        PermanentStorageRoomImpl(wordDao, dailyResultDao, identityDao, oldIdentityDao) as PermanentStorage


    @Provides
    @Singleton
    fun provideWordRepository(ps: PermanentStorage) = WordServiceImpl(ps) as WordService


    @Provides
    @Singleton
    fun provideResultRepository(ps: PermanentStorage) = ResultServiceImpl(ps) as ResultService


    @Provides
    @Singleton
    fun provideIdentityRepository(ps: PermanentStorage) = IdentityServiceImpl(ps) as IdentityService


    /**
     * WordHandler reaches storage only through the WordService singleton.
     */
    @Provides
    @Singleton
    fun provideWordHandler(wr: WordService) = WordHandler(wr)

    @Provides
    @Singleton
    fun provideScoreCalculator() = ScoreCalculator() as ScoreCalculatorService

    @Provides
    @Singleton
    fun providePreferencesService(ds: PreferencesDataStore) =
        PreferencesServiceImpl(ds) as PreferencesService

    @Provides
    @Singleton
    fun provideDateHandler() = DateHandler()

    /**
     * Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends with '/'.
     * Request and response bodies are mapped with Jackson.
     */
    @Provides
    @Singleton
    fun provideRetrofitObject(): Retrofit {
        return Retrofit.Builder().baseUrl(Constants.REMOTE_ADDRESS)
            .addConverterFactory(JacksonConverterFactory.create()).build()
    }

    @Provides
    @Singleton
    fun provideRemoteCommunication(): CommunicationManager = CommunicationManager()

    /**
     * This single instance is also the one handed to the game-status data store.
     */
    @Provides
    @Singleton
    fun provideEncrypterService(): EncrypterService = EncrypterServiceImpl()

}
