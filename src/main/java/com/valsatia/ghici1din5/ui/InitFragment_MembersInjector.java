/*
 * Assigns an InitFragment's cm field a CommunicationManager. injectMembers asks the stored
 * provider for one and passes it to the static injectCm, which writes the field.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.api.CommunicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitFragment_MembersInjector implements MembersInjector<InitFragment> {
  private final Provider<CommunicationManager> cmProvider;

  public InitFragment_MembersInjector(Provider<CommunicationManager> cmProvider) {
    this.cmProvider = cmProvider;
  }

  public static MembersInjector<InitFragment> create(Provider<CommunicationManager> cmProvider) {
    return new InitFragment_MembersInjector(cmProvider);
  }

  @Override
  public void injectMembers(InitFragment instance) {
    injectCm(instance, cmProvider.get());
  }

  public static void injectCm(InitFragment instance, CommunicationManager cm) {
    // Stores whatever value is passed, including null, and replaces any earlier cm.
    instance.cm = cm;
  }
}
