// Stand-in for the Facebook SDK (not served here): local sign-in and posting, called members only.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent {
    private String contentTitle, contentDescription;
    private Uri contentUrl;

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentTitle(String contentTitle) {
            content.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            content.contentDescription = contentDescription;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        /**
         * Returns the builder's own instance, still changed by later setters, while the SDK builds
         * anew.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
