// Stand-in for Play Games services (not served here): one local player, called members only.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
