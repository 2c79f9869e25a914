/*
 * Declares a single injection method that takes a GameSelectorFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface GameSelectorFragment_GeneratedInjector {
  void injectGameSelectorFragment(GameSelectorFragment gameSelectorFragment);
}
