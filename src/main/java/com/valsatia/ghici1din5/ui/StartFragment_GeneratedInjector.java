/*
 * Declares a single injection method that takes a StartFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
