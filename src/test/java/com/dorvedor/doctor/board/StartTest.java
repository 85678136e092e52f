/*
 * Robolectric checks of the app's start-up as its manifest declares it. The package's launch
 * intent must name LoginActivity, whose register link must then start RegisterActivity, and each
 * activity the manifest declares must build through a full setup() without throwing.
 */
package com.dorvedor.doctor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.dorvedor.doctor.board.mvp.login.LoginActivity;
import com.dorvedor.doctor.board.mvp.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends BoardTestSupport {

    @Test
    public void launcherOpensLoginWithItsViewsBound() throws ClassNotFoundException {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // The class is loaded from the launch intent's component and started with that intent, as
        // a launcher would.
        Activity login = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        click(login, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        ActivityInfo[] activities = context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // info.name labels a null result; an activity that throws while being created or
            // resumed fails the test with that exception.
            assertNotNull(info.name, Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get());
        }
    }
}
