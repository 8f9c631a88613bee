package com.miviro.model;

import android.app.Application;

/**
 * The application: holds the app-wide settings that the screens read.
 */
public class HAConstant extends Application {

    /** Theme colour, as #RRGGBB. */
    public String getColor() {
        return "#00897B";
    }

    /** This app's page on the Play Store. */
    public String getPlayStoreAppLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /** How many categories assets/Quiz_Categories.json lists. */
    public int getNumberOfCategories() {
        return 4;
    }

    /** Whether paid categories are listed before they are bought. */
    public boolean getShowAllCategories() {
        return false;
    }

    /** 1 when ads are shown, 0 when not. */
    public int getShowAds() {
        return 1;
    }

    public boolean isInAppPurchaseEnabledForRemovingAds() {
        return true;
    }
}
