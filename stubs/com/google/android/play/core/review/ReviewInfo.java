package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Stand-in for the store's review info: a its confirmation intent, b true when nothing is to show. */
public class ReviewInfo {
    private final PendingIntent intent;
    private final boolean nothingToShow;

    public ReviewInfo(PendingIntent intent, boolean nothingToShow) {
        this.intent = intent;
        this.nothingToShow = nothingToShow;
    }

    public PendingIntent a() {
        return intent;
    }

    public boolean b() {
        return nothingToShow;
    }
}
