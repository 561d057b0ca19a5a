package y8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Firebase app: initialised once, hands out its components by class. */
public final class d_2 {
    private static d_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private d_2(Context context) {
        components.put(oa.k_2.class, new oa.k_2(context));
    }

    /**
     * Never returns null; Firebase instead gives null when the app's resources hold no options.
     */
    public static synchronized d_2 f(Context context) {
        if (instance == null) {
            instance = new d_2(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public <T> T b(Class<T> component) {
        return component.cast(components.get(component));
    }
}
