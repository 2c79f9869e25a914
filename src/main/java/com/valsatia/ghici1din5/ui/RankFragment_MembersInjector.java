/*
 * Sets a RankFragment's db and dh fields: db takes the FirebaseDatabase from one provider and dh
 * the DateHandler from another. injectMembers resolves both and writes them through the static
 * injectDb and injectDh methods, each a direct field assignment.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.util.DateHandler;
import com.google.firebase.database.FirebaseDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<FirebaseDatabase> dbProvider;

  private final Provider<DateHandler> dhProvider;

  public RankFragment_MembersInjector(Provider<FirebaseDatabase> dbProvider,
      Provider<DateHandler> dhProvider) {
    this.dbProvider = dbProvider;
    this.dhProvider = dhProvider;
  }

  public static MembersInjector<RankFragment> create(Provider<FirebaseDatabase> dbProvider,
      Provider<DateHandler> dhProvider) {
    return new RankFragment_MembersInjector(dbProvider, dhProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    // db is written before dh, so a failure in dbProvider.get leaves dh untouched.
    injectDb(instance, dbProvider.get());
    injectDh(instance, dhProvider.get());
  }

  public static void injectDb(RankFragment instance, FirebaseDatabase db) {
    instance.db = db;
  }

  public static void injectDh(RankFragment instance, DateHandler dh) {
    instance.dh = dh;
  }
}
