package p1;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/** Stand-in for the multidex support library. */
public final class a_2 {
    /** The application files already installed. */
    public static final HashSet<String> a = new HashSet<>();
    /** True where the VM loads multiple dex files itself (version 2.1 and up). */
    public static final boolean b = vmHasMultidex(System.getProperty("java.vm.version"));

    static boolean vmHasMultidex(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Installs the secondary dex files of the application at sourceDir; here only records it. */
    public static void c(Context context, File sourceDir, File dataDir) {
        synchronized (a) {
            a.add(sourceDir.getAbsolutePath());
        }
    }
}
