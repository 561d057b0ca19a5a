/*
 * Fixed version 1.7.10 stored as major, minor and patch plus a packed int code, with ordering,
 * equality and hashing all based on code alone.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Application version for better comparing.
 */
public final class AppVersion implements Comparable<AppVersion> {
    public static final AppVersion CURRENT = new AppVersion();

    private static final int MIN_RANGE = 0;
    private static final int MAX_RANGE = 255;

    public final int major;

    public final int minor;

    public final int patch;

    public final int code;

    public AppVersion() {
        major = 1;
        minor = 7;
        patch = 10;

        // IntRange is inclusive, so each component must be 0 to 255 to fit the eight bits it gets
        // in code.
        if (!(new IntRange(MIN_RANGE, MAX_RANGE).contains(major)
                && new IntRange(MIN_RANGE, MAX_RANGE).contains(minor)
                && new IntRange(MIN_RANGE, MAX_RANGE).contains(patch))) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }

        // Packs major<<16 | minor<<8 | patch, so 1.7.10 gives 65536 + 1792 + 10 = 67338.
        code = ((major & 0xFF) << 16) | ((minor & 0xFF) << 8) | (patch & 0xFF);
    }

    @Override
    public int compareTo(@SuppressWarnings("NullableProblems") AppVersion other) {
        Intrinsics.checkNotNullParameter(other, "other");

        // Codes stay within 0xFFFFFF, so the subtraction cannot overflow. Compared with 1.8.0
        // (67584) this returns -246, where a negative result means older.
        return this.code - other.code;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        final AppVersion appVersion = other instanceof AppVersion ? (AppVersion) other : null;
        if (appVersion == null) return false;

        if (this.code != appVersion.code) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
