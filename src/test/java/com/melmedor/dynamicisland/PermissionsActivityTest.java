/*
 * Drives PermissionsActivity under Robolectric through its accessibility, notification-listener
 * and Bluetooth toggles, their consent dialogs, the permission-result callback and the Next
 * button. Each test checks what the screen shows, which screen or settings page it starts and
 * which service intent it sends. Grants and preferences are set before open(), because the toggles
 * and Next are checked as the screen first shows them. open() keeps the controller so a test can
 * later pause and resume the same activity.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;
import com.melmedor.dynamicisland.Service.MAccessibilityService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAdManager;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import utils.PermissionUtils;

public class PermissionsActivityTest extends AppTest {
    private ActivityController<PermissionsActivity> controller;

    private PermissionsActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // assertions see the screen as a user first would.
        controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        idle(0);
        return controller.get();
    }

    private void grantAll() {
        grantPermissions();
        enableNotificationListener();
        // commit() writes at once rather than in the background, so the flag is stored before
        // open() builds the activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NOTIFICATION", true).commit();
    }

    private static ToggleButton bluetooth(PermissionsActivity screen) {
        return screen.findViewById(R.id.toggle_bluetooth_access);
    }

    @Test
    public void opensWithTheTogglesOffAndNoNextOrAdWhenNothingIsGranted() {
        PermissionsActivity screen = open();
        assertFalse(screen.enableToggle.isChecked());
        assertFalse(screen.notificationToggle.isChecked());
        assertFalse(bluetooth(screen).isChecked());
        assertEquals(View.GONE, screen.nextButton.getVisibility());
        assertEquals(View.GONE, screen.nativeAdCard.getVisibility());
    }

    @Test
    public void opensWithTheTogglesOnAndNextThatGoesHomeWhenAllIsGranted() {
        grantAll();
        PermissionsActivity screen = open();
        assertTrue(screen.enableToggle.isChecked());
        assertTrue(screen.notificationToggle.isChecked());
        assertTrue(bluetooth(screen).isChecked());
        assertEquals(View.VISIBLE, screen.nextButton.getVisibility());
        screen.nextButton.performClick();
        assertStarted(HomeActivity.class, screen);
    }

    @Test
    public void nextStaysHiddenWithoutNotificationAccess() {
        // Runtime permissions alone, without listener access or the NOTIFICATION flag, are not
        // enough to show Next.
        grantPermissions();
        PermissionsActivity screen = open();
        assertEquals(View.GONE, screen.nextButton.getVisibility());
    }

    @Test
    public void accessibilityAgreeOpensItsSettingsAndCancelTurnsTheToggleBackOff() {
        PermissionsActivity screen = open();
        screen.enableToggle.setChecked(true);
        // Checking the toggle brings up accessibilityDialog, and Agree sends the user to the
        // system accessibility settings.
        screen.accessibilityDialog.findViewById(R.id.lnAgree).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", settings.getAction());
        // The fragment-args extra names the service as package, slash, full class name, for
        // example the app's package followed by
        // /com.melmedor.dynamicisland.Service.MAccessibilityService.
        assertEquals(app.getPackageName() + "/" + MAccessibilityService.class.getName(),
                settings.getStringExtra(":settings:fragment_args_key"));

        // Checking again reopens the dialog, and Cancel must undo the check.
        screen.enableToggle.setChecked(true);
        screen.accessibilityDialog.findViewById(R.id.lnr_cancel).performClick();
        assertFalse(screen.enableToggle.isChecked());
    }

    @Test
    public void accessibilityOffStopsTheServiceAndHidesNext() {
        grantAll();
        PermissionsActivity screen = open();
        screen.enableToggle.setChecked(false);
        // Turning accessibility off does not stop the service from here. It sends a start intent
        // carrying MESSAGE 0, which the last test shows makes the service stop itself.
        Intent stop = shadowOf(screen).getNextStartedService();
        assertEquals(MAccessibilityService.class.getName(), stop.getComponent().getClassName());
        // The default of -1 makes sure a missing extra cannot pass as 0.
        assertEquals(0, stop.getIntExtra(MAccessibilityService.MESSAGE, -1));
        assertEquals(View.GONE, screen.nextButton.getVisibility());
    }

    @Test
    public void notificationAgreeOpensListenerSettingsAndResumeClearsTheFlagWithoutAccess() {
        PermissionsActivity screen = open();
        screen.notificationToggle.setChecked(true);
        screen.notificationDialog.findViewById(R.id.lnAgree).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(screen).getNextStartedActivity().getAction());
        // Agree stores NOTIFICATION as true before anything has been granted in settings.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("NOTIFICATION", false));

        // Coming back without listener access resets both the toggle and the stored flag.
        controller.pause().resume();
        assertFalse(screen.notificationToggle.isChecked());
        // The default is true here, so false proves the flag was written as false and not just
        // removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("NOTIFICATION", true));
    }

    @Test
    public void bluetoothOnToastsAndRequestsThePermissionsAndAGrantSetsTheFlag() {
        PermissionsActivity screen = open();
        bluetooth(screen).setChecked(true);
        assertEquals(app.getString(R.string.blutooth_permission_txt),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(15, request.requestCode);
        assertArrayEquals(PermissionUtils.permissions, request.requestedPermissions);

        assertFalse(screen.bluetoothAccessGranted);
        // The permissions are granted in the shadow app before the result arrives, so a fresh
        // permission check agrees with the grant results.
        shadowOf(app).grantPermissions(PermissionUtils.permissions);
        // Robolectric only records permission requests, so the result callback is called directly.
        screen.onRequestPermissionsResult(15, PermissionUtils.permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.bluetoothAccessGranted);
    }

    @Test
    public void aPermanentDenialOpensTheAppSettings() {
        PermissionsActivity screen = open();
        // With no rationale flag set, a denial counts as permanent, so the easypermissions holder
        // activity opens the app settings.
        screen.onRequestPermissionsResult(15, PermissionUtils.permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertStarted(AppSettingsDialogHolderActivity.class, screen);
        assertFalse(screen.bluetoothAccessGranted);
    }

    @Test
    public void aPlainDenialShowsAToast() {
        PermissionsActivity screen = open();
        for (String permission : PermissionUtils.permissions) {
            // Marking every permission as still warranting a rationale turns the same denial into
            // a plain one: a toast and no new activity.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        screen.onRequestPermissionsResult(15, PermissionUtils.permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Required permission is not granted.!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextShowsTheCountdownThenTheInterstitialAndGoesHomeAfterItCloses() {
        // With k5.StandInAds.fill set, open() places one view in adPlaceholder, and the
        // interstitial is already loaded.
        k5.StandInAds.fill = true;
        grantAll();
        PermissionsActivity screen = open();
        assertEquals(1, screen.adPlaceholder.getChildCount());
        assertTrue(InterstitialAdManager.instance.adLoaded);

        screen.nextButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The two idle calls bracket the countdown. Nothing has started after 2900 ms. After 200
        // more, 3100 in all, the dialog is closed, the interstitial is cleared and Home is
        // started.
        idle(2900);
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(200);
        assertFalse(screen.adShowingDialog.isShowing());
        assertNull(InterstitialAdManager.interstitialAd);
        assertStarted(HomeActivity.class, screen);
    }

    @Test
    public void theAccessibilityServiceTurnsItselfOffOnTheStopMessage() {
        // startCommand(0, 1) passes no flags and start id 1, and MESSAGE 1 leaves the service
        // running.
        ServiceController<MAccessibilityService> other = Robolectric.buildService(MAccessibilityService.class,
                new Intent().putExtra(MAccessibilityService.MESSAGE, 1)).create().startCommand(0, 1);
        assertFalse(shadowOf(other.get()).isStoppedBySelf());
        // MESSAGE 0, the value sent when the toggle turns off, makes the service stop itself.
        ServiceController<MAccessibilityService> stop = Robolectric.buildService(MAccessibilityService.class,
                new Intent().putExtra(MAccessibilityService.MESSAGE, 0)).create().startCommand(0, 1);
        assertTrue(shadowOf(stop.get()).isStoppedBySelf());
    }
}
