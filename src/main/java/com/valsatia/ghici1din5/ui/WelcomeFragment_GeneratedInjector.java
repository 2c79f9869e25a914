/*
 * Declares a single injection method that takes a WelcomeFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
