/*
 * Declares a single injection method that takes a StatisticsFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
