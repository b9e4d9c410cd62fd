/*
 * Listens for wifi-state and connectivity broadcasts. Wifi state changes are only logged. A
 * connectivity change becomes at most one post to the shared NetStateNotifier: "netWork" when a
 * wifi or mobile network is connected and available, and "disconnected" when the network is not
 * both connected and available.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;

/**
 * Logs wifi state changes and dispatches "netWork" (connected) or "disconnected" on connectivity changes.
 */
public class NetworkStateReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is absent.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            LogFacade.logError("wifiState:" + wifiState);
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A broadcast without network info posts nothing.
            if (networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        LogFacade.logError((networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ? "移动网络数据" : networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI网络" : "") + "连上");
                        NetStateNotifier.Holder.INSTANCE.post("", "netWork");
                    } else {
                        // A connected network of any other type logs and posts nothing.
                        return;
                    }
                } else {
                    // Reached for every network type, so a disconnect of a non-wifi, non-mobile
                    // network still posts "disconnected", with an empty label in the log.
                    LogFacade.logError((networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ? "移动网络数据" : networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI网络" : "") + "断开");
                    NetStateNotifier.Holder.INSTANCE.post("", "disconnected");
                }
            }
        }
    }
}
