// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

public final class ShareApi {
    private static int postCount;

    /** Posts the content and tells the callback, when there is one, the new post's id. */
    public static void share(ShareContent shareContent, FacebookCallback<Sharer.Result> callback) {
        if (shareContent instanceof SharePhotoContent) {
            for (SharePhoto photo : ((SharePhotoContent) shareContent).getPhotos()) {
                if (photo.getBitmap() == null) {
                    if (callback != null) {
                        callback.onError(new FacebookException("Cannot share a photo without a bitmap"));
                    }
                    return;
                }
            }
        }
        String postId = "post-" + ++postCount;
        if (callback != null) {
            callback.onSuccess(new Sharer.Result(postId));
        }
    }
}
