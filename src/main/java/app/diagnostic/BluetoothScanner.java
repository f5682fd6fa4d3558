/*
 * Wraps a possibly null BluetoothAdapter to switch Bluetooth on or off and to run classic device
 * discovery, passing each discovered device to a caller-supplied callback. startScan stores the
 * callback, starts discovery and registers one shared receiver for found-device broadcasts. That
 * receiver reads the device extra from each broadcast and forwards it to onDeviceFound. close
 * cancels discovery, clears the scanning flag and the callback, and unregisters the receiver
 * through the context given to the constructor. With a null adapter, isConnected and isEnabled
 * report false and startScan returns false.
 */
package app.diagnostic;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothScanner implements BleController {
   @NonNull
   public final Context context;
   @Nullable
   public final BluetoothAdapter adapter;
   @NonNull
   public BroadcastReceiver receiver;
   /**
    * Blocks a second startScan while one is running; close resets it, and so does a startScan that
    * throws.
    */
   public boolean scanning;
   @Nullable
   public Function1<? super BluetoothDevice, Unit> onDeviceFound;

   public BluetoothScanner(
      @NonNull Context owner, @NonNull BluetoothManager bleManager, @Nullable BluetoothAdapter adapter)
   {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // bleManager is only null-checked and is not stored.
      Intrinsics.checkNotNullParameter(bleManager, "bleManager");
      this.context = owner;
      this.adapter = adapter;
      this.receiver = (BroadcastReceiver)(new BroadcastReceiver() {
         @Override
         public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            String action;
            // A missing intent or action becomes an empty string, so the comparison below cannot
            // throw and simply does not match.
            if (intent == null || (action = intent.getAction()) == null) {
               action = "";
            }

            // This string is the value of BluetoothDevice.ACTION_FOUND.
            if (action.equals("android.bluetooth.device.action.FOUND") && intent != null) {
               // EXTRA_DEVICE carries the discovered device; if the extra is missing the result is
               // null and the broadcast is ignored.
               BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
               if (device != null) {
                  // The field is copied into a local, so a close that clears it cannot null the
                  // callback between the check and the call.
                  Function1<? super BluetoothDevice, Unit> callback = BluetoothScanner.this.onDeviceFound;
                  if (callback != null) {
                     callback.invoke(device);
                  }
               }
            }

         }
      });
   }

   @Override
   @SuppressLint({"MissingPermission"})
   public void close() {
      // Discovery is cancelled before the flag and callback are cleared.
      BluetoothAdapter bluetoothAdapter = this.adapter;
      if (bluetoothAdapter != null) {
         bluetoothAdapter.cancelDiscovery();
      }

      this.scanning = false;
      this.onDeviceFound = null;
      // Android's unregisterReceiver throws IllegalArgumentException when the receiver is not
      // registered, so close expects a prior startScan that registered it.
      this.context.unregisterReceiver(this.receiver);
   }

   @Override
   public boolean isConnected() {
      // Reports only whether an adapter exists, not whether any device link is up.
      return this.adapter != null;
   }

   @Override
   public boolean isEnabled() {
      boolean enabled;
      // The labeled block falls through to false when the adapter is null; otherwise it takes the
      // adapter's enabled flag.
      check: {
         BluetoothAdapter bluetoothAdapter = this.adapter;
         if (bluetoothAdapter != null) {
            Boolean state = bluetoothAdapter.isEnabled();
            if (state != null) {
               enabled = state;
               break check;
            }
         }

         enabled = false;
      }

      return enabled;
   }

   @Override
   @SuppressLint({"MissingPermission"})
   public boolean setEnabled(boolean enabled) {
      Boolean result;
      // Asking for the current state counts as success and leaves the adapter alone; for example,
      // setEnabled(false) with a null adapter returns true because isEnabled is then false.
      if (enabled == this.isEnabled()) {
         result = true;
      } else if (enabled) {
         BluetoothAdapter bluetoothAdapter = this.adapter;
         if (bluetoothAdapter != null) {
            // enable and disable return whether the change was started; a null adapter leaves
            // result null, and the method then returns false.
            result = bluetoothAdapter.enable();
         } else {
            result = null;
         }

         if (result == null) {
            return false;
         }
      } else {
         BluetoothAdapter bluetoothAdapter = this.adapter;
         if (bluetoothAdapter != null) {
            result = bluetoothAdapter.disable();
         } else {
            result = null;
         }

         if (result == null) {
            return false;
         }
      }

      return result;
   }

   @Override
   @SuppressLint({"MissingPermission", "WrongConstant"})
   public boolean startScan(@NonNull Context owner, @NonNull Function1<? super BluetoothDevice, Unit> onDiscovered) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(onDiscovered, "onDiscovered");
      // Returns false and changes nothing when Bluetooth is off or a scan is already running.
      if (this.isEnabled() && !this.scanning) {
         // The callback is stored before the receiver is registered, so the first broadcast
         // already finds it.
         this.scanning = true;
         this.onDeviceFound = onDiscovered;

         try {
            BluetoothAdapter bluetoothAdapter = this.adapter;
            if (bluetoothAdapter != null) {
               // The boolean from startDiscovery is ignored, so a refused discovery still ends in
               // registration and a true result.
               bluetoothAdapter.startDiscovery();
            }

            // From API 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED limits
            // delivery to the system and this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               owner.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"), Context.RECEIVER_NOT_EXPORTED);
            } else {
               owner.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
            }


            return true;
         } catch (Throwable e) {
            this.scanning = false;
            return false;
         }
      } else {
         return false;
      }
   }
}
