/*
 * Integer ids of the binding variables, which the app's mapper turns back into names.
 */
package com.valsatia.ghici1din5;

public class BR {
  public static final int _all = 0;

  public static final int myStartVariable = 1;

  public static final int myVariable = 2;
}
