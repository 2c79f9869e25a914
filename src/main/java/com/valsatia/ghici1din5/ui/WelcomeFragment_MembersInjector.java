/*
 * Sets a WelcomeFragment's cm field. injectMembers asks the stored CommunicationManager provider
 * for a value and writes it through the static injectCm.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.api.CommunicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<CommunicationManager> cmProvider;

  public WelcomeFragment_MembersInjector(Provider<CommunicationManager> cmProvider) {
    this.cmProvider = cmProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<CommunicationManager> cmProvider) {
    return new WelcomeFragment_MembersInjector(cmProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectCm(instance, cmProvider.get());
  }

  public static void injectCm(WelcomeFragment instance, CommunicationManager cm) {
    // Assigns the passed value as is and replaces any cm set earlier; it can be called without
    // going through injectMembers.
    instance.cm = cm;
  }
}
