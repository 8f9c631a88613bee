// Stand-in for Play Games services (not served here): one local player, called members only.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {
    /** The service answers from another process, after the screen that connects is drawn. */
    public static final long CONNECT_DELAY_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connected;

    private GoogleApiClient(List<ConnectionCallbacks> connectionCallbacks) {
        connected = () -> {
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected(null);
            }
        };
    }

    /** The local player is always signed in, so a connection never fails. */
    public void connect() {
        handler.postDelayed(connected, CONNECT_DELAY_MS);
    }

    /** Ends the connection: one still on its way no longer reaches the callbacks. */
    public void disconnect() {
        handler.removeCallbacks(connected);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            connectionCallbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(connectionCallbacks);
        }
    }
}
