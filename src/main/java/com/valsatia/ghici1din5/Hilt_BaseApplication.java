package com.valsatia.ghici1din5;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

/**
 * Builds the singleton component once, before BaseApplication's onCreate body runs, and holds
 * it. Dagger generates the component class after this one is compiled, so it is found by name.
 */
public abstract class Hilt_BaseApplication extends Application
    implements GeneratedComponentManager<Object> {
  private Object component;

  @Override
  public final Object generatedComponent() {
    return component;
  }

  @CallSuper
  @Override
  public void onCreate() {
    component = createComponent(this);
    super.onCreate();
  }

  private static Object createComponent(Context applicationContext) {
    try {
      Method factory = Class.forName(
          "com.valsatia.ghici1din5.DaggerBaseApplication_HiltComponents_SingletonC")
          .getMethod("factory");
      return factory.getReturnType().getMethod("create", Context.class)
          .invoke(factory.invoke(null), applicationContext);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
