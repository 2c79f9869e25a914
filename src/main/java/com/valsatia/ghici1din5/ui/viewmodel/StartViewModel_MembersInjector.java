/*
 * Assigns the EncrypterService field on a StartViewModel that already exists. injectMembers gets a
 * value from the stored provider and delegates to the static injectEncrypterService, which writes
 * a supplied value directly. StartViewModel_Factory.get() also calls injectEncrypterService right
 * after construction.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.util.EncrypterService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartViewModel_MembersInjector implements MembersInjector<StartViewModel> {
  private final Provider<EncrypterService> encrypterServiceProvider;

  public StartViewModel_MembersInjector(Provider<EncrypterService> encrypterServiceProvider) {
    this.encrypterServiceProvider = encrypterServiceProvider;
  }

  public static MembersInjector<StartViewModel> create(
      Provider<EncrypterService> encrypterServiceProvider) {
    return new StartViewModel_MembersInjector(encrypterServiceProvider);
  }

  @Override
  public void injectMembers(StartViewModel instance) {
    injectEncrypterService(instance, encrypterServiceProvider.get());
  }

  public static void injectEncrypterService(StartViewModel instance,
      EncrypterService encrypterService) {
    // A plain field assignment with no null check, so a null service is stored as given. The field
    // must remain accessible from this package.
    instance.encrypterService = encrypterService;
  }
}
