/*
 * Declares a single injection method that takes an InitFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface InitFragment_GeneratedInjector {
  void injectInitFragment(InitFragment initFragment);
}
