/*
 * Gives a StatisticsFragment its cm field. injectMembers resolves the stored CommunicationManager
 * provider and passes the result to the static injectCm, which assigns the field.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.api.CommunicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<CommunicationManager> cmProvider;

  public StatisticsFragment_MembersInjector(Provider<CommunicationManager> cmProvider) {
    this.cmProvider = cmProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<CommunicationManager> cmProvider) {
    return new StatisticsFragment_MembersInjector(cmProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectCm(instance, cmProvider.get());
  }

  public static void injectCm(StatisticsFragment instance, CommunicationManager cm) {
    // Overwrites any earlier cm; calling it directly lets a caller supply a specific
    // CommunicationManager without a provider.
    instance.cm = cm;
  }
}
