/*
 * Declares a single injection method that takes a HistoryFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
