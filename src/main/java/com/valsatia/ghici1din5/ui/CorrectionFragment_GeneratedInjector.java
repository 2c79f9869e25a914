/*
 * Declares a single injection method that takes a CorrectionFragment instance.
 */
package com.valsatia.ghici1din5.ui;

public interface CorrectionFragment_GeneratedInjector {
  void injectCorrectionFragment(CorrectionFragment correctionFragment);
}
