/*
 * Declares a single injection method that takes a TryoutFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface TryoutFragment_GeneratedInjector {
  void injectTryoutFragment(TryoutFragment tryoutFragment);
}
