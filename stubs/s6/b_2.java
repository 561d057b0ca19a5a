package s6;

import android.util.Log;

import i7.Task;

/** Stand-in for the remote config's fetch listener: logs how the fetch ended. */
public final class b_2 implements Task.OnCompleteListener {
    @Override
    public void a(Task task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseRemoteConfig", "Fetch done");
        } else {
            Log.w("FirebaseRemoteConfig", "Fetch failed", task.getException());
        }
    }
}
