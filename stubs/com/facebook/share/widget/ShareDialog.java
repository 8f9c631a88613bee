// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    /** Every kind of content can be posted through the stand-in. */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /** Posts at once, as if the user had confirmed the dialog. */
    public void show(ShareContent content) {
        ShareApi.share(content, callback);
    }
}
