/*
 * Builds CorrectionViewModel instances for Dagger from four stored providers. Each get() call
 * takes a fresh value from the result, word and identity providers and passes them to the
 * three-argument constructor. It then sets the DateHandler field through
 * CorrectionViewModel_MembersInjector before returning the instance. create() wires the providers
 * into a factory, while newInstance() only runs the constructor, so a caller who uses
 * newInstance() directly gets an instance whose dateHandler has not been assigned.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.domain.IdentityService;
import com.valsatia.ghici1din5.domain.ResultService;
import com.valsatia.ghici1din5.domain.WordService;
import com.valsatia.ghici1din5.util.DateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorrectionViewModel_Factory implements Factory<CorrectionViewModel> {
  private final Provider<ResultService> resultServiceProvider;

  private final Provider<WordService> wordServiceProvider;

  private final Provider<IdentityService> identityServiceProvider;

  private final Provider<DateHandler> dateHandlerProvider;

  public CorrectionViewModel_Factory(Provider<ResultService> resultServiceProvider,
      Provider<WordService> wordServiceProvider,
      Provider<IdentityService> identityServiceProvider,
      Provider<DateHandler> dateHandlerProvider) {
    this.resultServiceProvider = resultServiceProvider;
    this.wordServiceProvider = wordServiceProvider;
    this.identityServiceProvider = identityServiceProvider;
    this.dateHandlerProvider = dateHandlerProvider;
  }

  @Override
  public CorrectionViewModel get() {
    // Field injection comes after construction, so the injected DateHandler is not yet assigned
    // while the constructor body runs. Each provider's get() is called on every request, so
    // whether services are shared between view models depends on how those providers are scoped.
    CorrectionViewModel instance = newInstance(resultServiceProvider.get(), wordServiceProvider.get(), identityServiceProvider.get());
    CorrectionViewModel_MembersInjector.injectDateHandler(instance, dateHandlerProvider.get());
    return instance;
  }

  public static CorrectionViewModel_Factory create(
      Provider<ResultService> resultServiceProvider, Provider<WordService> wordServiceProvider,
      Provider<IdentityService> identityServiceProvider,
      Provider<DateHandler> dateHandlerProvider) {
    return new CorrectionViewModel_Factory(resultServiceProvider, wordServiceProvider, identityServiceProvider, dateHandlerProvider);
  }

  public static CorrectionViewModel newInstance(ResultService resultService,
      WordService wordService, IdentityService identityService) {
    // Constructor-only path: nothing here assigns the dateHandler field.
    return new CorrectionViewModel(resultService, wordService, identityService);
  }
}
