package rd;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the permissions helper's app-settings dialog: x context, w host, u request code. */
public class b_2 implements Parcelable {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    public final Context x;
    public final Object w;
    public final int u;

    b_2(Activity host, int requestCode) {
        x = host;
        w = host;
        u = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the request code; the permissions helper's dialog also writes its theme,
        // texts and flags.
        dest.writeInt(u);
    }

    public static class b_3 {
        private final Activity host;

        public b_3(Activity host) {
            this.host = host;
        }

        public b_2 a() {
            return new b_2(host, DEFAULT_SETTINGS_REQ_CODE);
        }
    }
}
