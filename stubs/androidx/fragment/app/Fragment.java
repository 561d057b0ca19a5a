package androidx.fragment.app;

/** Stand-in for the support library's fragment; the platform fragment starts activities for results. */
@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {
}
