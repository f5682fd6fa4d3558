/*
 * Answers whether the device has a SIM with an operator and whether the network side reports
 * cellular connectivity, using TelephonyManager and ConnectivityManager.
 * doSimConnectionAvailability, the SimHw entry point, delegates to isSimAndNetworkReady. The
 * Context passed to the constructor is checked for null but not kept.
 */
package app.diagnostic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import kotlin.jvm.internal.Intrinsics;

public final class SimAvailabilityChecker implements SimHw {
   public final TelephonyManager telephony;
   public final ConnectivityManager connectivity;

   public SimAvailabilityChecker(Context owner, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
      Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
      this.telephony = telephonyManager;
      this.connectivity = connectivityManager;
   }

   // true when a SIM operator is present and the cellular network is connected
   public final boolean isSimAndNetworkReady() {
      CharSequence simOperator;
      // An absent SIM gives an empty operator, so no operator query is made and the method ends
      // with false.
      if (this.telephony.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
         simOperator = this.telephony.getSimOperator();
      } else {
         simOperator = "";
      }

      // A null or empty operator string yields false without ever querying ConnectivityManager.
      if ((simOperator != null ? simOperator : "").length() > 0) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above only the active network is checked. If Wi-Fi is the active
            // network, hasTransport(CELLULAR) is false even when mobile data is also up.
            NetworkCapabilities capabilities = this.connectivity.getNetworkCapabilities(this.connectivity.getActiveNetwork());
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
               return true;
            }
         } else {
            // Older releases query the mobile network type directly, so a connected mobile network
            // counts even while another network is active.
            NetworkInfo networkInfo = this.connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   @SuppressLint({"MissingPermission"})
   public boolean doSimConnectionAvailability() {
      return this.isSimAndNetworkReady();
   }
}
