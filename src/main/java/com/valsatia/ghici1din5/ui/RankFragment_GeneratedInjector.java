/*
 * Declares a single injection method that takes a RankFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface RankFragment_GeneratedInjector {
  void injectRankFragment(RankFragment rankFragment);
}
