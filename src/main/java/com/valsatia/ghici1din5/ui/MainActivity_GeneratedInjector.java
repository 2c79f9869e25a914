/*
 * Declares a single injection method that takes a MainActivity instance.
 */
package com.valsatia.ghici1din5.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
