package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import pa.ConfigStore;

/** Stand-in for the remote config's fetch handler. */
public final class a_2 {
    /** Default minimum fetch interval: twelve hours, in seconds. */
    public static final long i = 43200L;
    /** The fetched store. */
    public final ConfigStore e = new ConfigStore();
    public final Executor c;
    public final Metadata g;

    public a_2(Executor executor, SharedPreferences settings) {
        c = executor;
        g = new Metadata(settings);
    }

    /** Where the fetch settings are kept. */
    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences a) {
            this.a = a;
        }
    }
}
