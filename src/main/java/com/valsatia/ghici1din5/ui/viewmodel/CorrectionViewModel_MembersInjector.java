/*
 * Assigns the DateHandler field on a CorrectionViewModel that already exists. injectMembers pulls
 * a value from the stored provider. The static injectDateHandler writes a supplied value directly,
 * and CorrectionViewModel_Factory.get() calls it right after construction.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.util.DateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorrectionViewModel_MembersInjector implements MembersInjector<CorrectionViewModel> {
  private final Provider<DateHandler> dateHandlerProvider;

  public CorrectionViewModel_MembersInjector(Provider<DateHandler> dateHandlerProvider) {
    this.dateHandlerProvider = dateHandlerProvider;
  }

  public static MembersInjector<CorrectionViewModel> create(
      Provider<DateHandler> dateHandlerProvider) {
    return new CorrectionViewModel_MembersInjector(dateHandlerProvider);
  }

  @Override
  public void injectMembers(CorrectionViewModel instance) {
    injectDateHandler(instance, dateHandlerProvider.get());
  }

  public static void injectDateHandler(CorrectionViewModel instance, DateHandler dateHandler) {
    // A direct field write with no null check, so a null handler is stored as given. The field
    // must stay visible to this class in the same package.
    instance.dateHandler = dateHandler;
  }
}
