/*
 * Checks under Robolectric that a JSON string stored through the module built by the package comes
 * back unchanged.
 */
package com.ralrinia;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkInspectorModuleTest {
  @Test
  public void storedJsonComesBack() {
    NetworkInspectorModule module = (NetworkInspectorModule) new NetworkInspectorPackage()
        .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication())).get(0);
    // A one-slot array lets the lambda below record the resolved value.
    Object[] got = new Object[1];
    // The resolve callback is ignored here; apply() has already updated the in-memory preferences.
    module.setNativeStorageItem("k", "{\"a\":1}", new PromiseImpl(args -> {}, null));
    // The callback's first argument is the value the promise resolved with.
    module.getNativeStorageItem("k", new PromiseImpl(args -> got[0] = args[0], null));
    assertEquals("{\"a\":1}", got[0]);
  }
}
