/*
 * Loads the native Security library at class initialization and passes getConstant keys to a JNI
 * lookup through one lazily created instance.
 */
package com.mingle.ndk;

public class Native {

  static {
    System.loadLibrary("Security");
  }

  private static Native instance;

  public static Native getInstance() {
    if (instance == null) {
      instance = new Native();
    }
    return instance;
  }

  public String getConstant(String key){
    return getConstantFromJni(key);
  }

  native String getConstantFromJni(String key);

}
