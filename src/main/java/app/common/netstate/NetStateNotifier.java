/*
 * Delivers an event to every listener in the shared list, for code that reaches the notifier
 * through Holder.INSTANCE.
 */
package app.common.netstate;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands an event to every registered listener.
 */
public final class NetStateNotifier {
    public final List<NetStateListener> listeners = new ArrayList<>();

    public static final class Holder {
        public static final NetStateNotifier INSTANCE = new NetStateNotifier();
    }

    public void post(String data, String event) {
        // Looping over a copy means a listener can add or remove listeners from inside onEvent
        // without breaking this loop.
        for (NetStateListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(data, event);
        }
    }
}
