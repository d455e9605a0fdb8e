/*
 * Gives JavaScript an Android native module in which most calls reject at once, and a few do real
 * work: logging to logcat, reading device and heap figures, and storing string values in a private
 * SharedPreferences file named by NAME. Every method settles its promise exactly once before
 * returning. The only state shared across calls is that preferences file, so a value written by
 * setNativeStorageItem is what getNativeStorageItem later returns.
 */
package com.ralrinia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import com.facebook.react.bridge.*;

public class NetworkInspectorModule extends NativeNetworkInspectorSpec {
  public NetworkInspectorModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Used by every stub, so all of them fail with the same code and message.
   */
  private static void unsupported(Promise promise) {
    promise.reject("E_UNSUPPORTED", "Not supported on Android");
  }

  /**
   * Fetched on each call rather than cached; the same name and mode always give the same file.
   */
  private SharedPreferences storage() {
    return getReactApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }

  @Override
  public void enableNativeCrashProtection(Promise promise) {
    // Replaces the process-wide handler and only logs, without passing the exception on to any
    // earlier handler.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> Log.e(NAME, "Uncaught exception", e));
    promise.resolve(true);
  }

  @Override
  public void getDeviceMetrics(Promise promise) {
    WritableMap map = Arguments.createMap();
    map.putString("model", Build.MODEL);
    map.putString("osVersion", Build.VERSION.RELEASE);
    promise.resolve(map);
  }

  @Override
  public void showFloatingButton(ReadableMap options, Promise promise) {
    unsupported(promise);
  }

  @Override
  public void hideFloatingButton(Promise promise) {
    unsupported(promise);
  }

  @Override
  public void setFloatingButtonBadge(boolean hasNewLogs, Promise promise) {
    unsupported(promise);
  }

  @Override
  public void setFloatingButtonPosition(double x, double y, Promise promise) {
    unsupported(promise);
  }

  @Override
  public void startFpsMonitoring(Promise promise) {
    unsupported(promise);
  }

  @Override
  public void stopFpsMonitoring(Promise promise) {
    unsupported(promise);
  }

  @Override
  public void getFpsMetrics(Promise promise) {
    unsupported(promise);
  }

  @Override
  public void getNativeStorageItem(String key, Promise promise) {
    // Resolves null for a missing key and returns the stored text unparsed.
    promise.resolve(storage().getString(key, null));
  }

  @Override
  public void setNativeStorageItem(String key, String json, Promise promise) {
    // apply() updates memory at once and writes to disk later, so a get right after already sees
    // the value.
    storage().edit().putString(key, json).apply();
    promise.resolve(true);
  }

  @Override
  public void triggerHaptic(String type, Promise promise) {
    unsupported(promise);
  }

  @Override
  public void getNativeSystemMetrics(Promise promise) {
    Runtime runtime = Runtime.getRuntime();
    WritableMap map = Arguments.createMap();
    // Heap in use is total minus free, e.g. 64 MB total with 16 MB free gives 48 MB.
    map.putDouble("usedMemory", runtime.totalMemory() - runtime.freeMemory());
    map.putDouble("maxMemory", runtime.maxMemory());
    promise.resolve(map);
  }

  @Override
  public void pushNativeLogRecord(String levelName, String message, Promise promise) {
    // Only the exact lowercase "error" and "warn" are matched; anything else, including null or
    // "ERROR", is logged at INFO.
    int priority = "error".equals(levelName) ? Log.ERROR : "warn".equals(levelName) ? Log.WARN : Log.INFO;
    Log.println(priority, NAME, message);
    promise.resolve(true);
  }

  @Override
  public void checkFloatingButtonPress(Promise promise) {
    unsupported(promise);
  }

  @Override
  public void addListener(String eventName) {}

  @Override
  public void removeListeners(double count) {}
}
