/*
 * Creates StartViewModel for Dagger in two steps. Each get() takes an IdentityService from its
 * provider and runs the one-argument constructor. It then sets the encrypterService field through
 * StartViewModel_MembersInjector using a value from the second provider. create() wires both
 * providers. newInstance() only constructs, so an instance made through it alone has no encrypter
 * service assigned.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.domain.IdentityService;
import com.valsatia.ghici1din5.util.EncrypterService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<IdentityService> identityServiceProvider;

  private final Provider<EncrypterService> encrypterServiceProvider;

  public StartViewModel_Factory(Provider<IdentityService> identityServiceProvider,
      Provider<EncrypterService> encrypterServiceProvider) {
    this.identityServiceProvider = identityServiceProvider;
    this.encrypterServiceProvider = encrypterServiceProvider;
  }

  @Override
  public StartViewModel get() {
    // The constructor runs before the EncrypterService is assigned, so the constructor body cannot
    // see the injected service.
    StartViewModel instance = newInstance(identityServiceProvider.get());
    // The field write happens here, after construction and before the instance is returned to the
    // caller.
    StartViewModel_MembersInjector.injectEncrypterService(instance, encrypterServiceProvider.get());
    return instance;
  }

  public static StartViewModel_Factory create(
      Provider<IdentityService> identityServiceProvider,
      Provider<EncrypterService> encrypterServiceProvider) {
    return new StartViewModel_Factory(identityServiceProvider, encrypterServiceProvider);
  }

  public static StartViewModel newInstance(IdentityService identityService) {
    return new StartViewModel(identityService);
  }
}
