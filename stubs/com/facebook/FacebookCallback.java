// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
