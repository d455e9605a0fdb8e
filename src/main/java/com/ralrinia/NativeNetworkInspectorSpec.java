/*
 * Declares the JavaScript-facing contract of a React Native native module, which a concrete
 * subclass must implement. Every bridged method except addListener and removeListeners returns
 * nothing and reports its outcome through the Promise it receives, so JavaScript callers get
 * results asynchronously. @DoNotStrip keeps the methods through ProGuard, since the bridge reaches
 * them only by reflection.
 */
package com.ralrinia;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeNetworkInspectorSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NetworkInspectorModule";

  public NativeNetworkInspectorSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // JavaScript finds the module by this string, so renaming NAME breaks every lookup from that
    // side.
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void enableNativeCrashProtection(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getDeviceMetrics(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void showFloatingButton(ReadableMap options, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void hideFloatingButton(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void setFloatingButtonBadge(boolean hasNewLogs, Promise promise);

  /**
   * The coordinates are doubles because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setFloatingButtonPosition(double x, double y, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void startFpsMonitoring(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void stopFpsMonitoring(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getFpsMetrics(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getNativeStorageItem(String key, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void setNativeStorageItem(String key, @Nullable String json, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void triggerHaptic(String type, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getNativeSystemMetrics(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void pushNativeLogRecord(String levelName, String message, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void checkFloatingButtonPress(Promise promise);

  /**
   * React Native's event emitter calls addListener and removeListeners to track subscriptions,
   * which is why they take no Promise. The count in removeListeners is a double because it comes
   * from a JavaScript number.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);
}
