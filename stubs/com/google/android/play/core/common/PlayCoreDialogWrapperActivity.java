package com.google.android.play.core.common;

import android.app.Activity;

/** Stand-in for the store's review dialog host activity. */
public class PlayCoreDialogWrapperActivity extends Activity {
}
