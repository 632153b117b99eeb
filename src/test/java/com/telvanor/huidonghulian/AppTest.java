/*
 * Robolectric tests that check the installed package against the generated build constants and
 * check that every id in the app's R class and the gysdk R class names its own resource. They also
 * check that the gysdk sign-in layouts inflate under the app theme and contain every declared view
 * id. Both tests share one Application taken from the Robolectric runtime.
 */
package com.telvanor.huidonghulian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void installedPackageMatchesBuildConfigAndEveryIdNamesItsResource() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals("Security", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertNamesResolve(R.class);
        // gysdk fields are checked against the app's package name, so its resources must be merged
        // into the application package.
        assertNamesResolve(com.g.gysdk.R.class);
        // Because the default passed to getBoolean is true, this passes only if the style or theme
        // resolves gtPaused to false.
        assertFalse(app.obtainStyledAttributes(com.g.gysdk.R.style.gtWidget_GifView, com.g.gysdk.R.styleable.gtGifView)
                .getBoolean(com.g.gysdk.R.styleable.gtGifView_gtPaused, true));
    }

    @Test
    public void signInLayoutsInflateUnderTheAppThemeWithTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.DCloudActivityTheme));
        View login = inflater.inflate(com.g.gysdk.R.layout.gy_activity_e_login, null);
        View web = inflater.inflate(com.g.gysdk.R.layout.gy_activity_e_login_web, null);
        View nav = inflater.inflate(com.g.gysdk.R.layout.gy_e_login_nav, null);
        for (Field f : com.g.gysdk.R.id.class.getFields()) {
            // Each id is checked by its name prefix: gy_e_login_web ids must be in the web layout,
            // gy_e_login_nav ids in the nav layout, and every other id in the login layout.
            View layout = f.getName().startsWith("gy_e_login_web") ? web : f.getName().startsWith("gy_e_login_nav") ? nav : login;
            assertNotNull(f.getName(), layout.findViewById(f.getInt(null)));
        }
        // The nav title must be found inside gy_e_login_fr_nav, so the login layout must hold the
        // nav views within that frame.
        assertNotNull(login.findViewById(com.g.gysdk.R.id.gy_e_login_fr_nav).findViewById(com.g.gysdk.R.id.gy_e_login_nav_title));
        assertTrue(inflater.inflate(com.g.gysdk.R.layout.gy_progress_dialog, null) instanceof ProgressBar);
    }

    /** Each field of r's inner classes names its resource; a styleable index names the attr at that place in its array. */
    private void assertNamesResolve(Class<?> r) throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : r.getClasses()) {
            for (Field f : type.getFields()) {
                if (!type.getSimpleName().equals("styleable")) {
                    assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
                } else if (f.getType() == int.class) {
                    // Limit 2 splits gtGifView_gtPaused into array "gtGifView" and attr
                    // "gtPaused". An attr name may contain underscores, but an array name must
                    // not.
                    String[] arrayAndAttr = f.getName().split("_", 2);
                    int[] attrs = (int[]) type.getField(arrayAndAttr[0]).get(null);
                    assertEquals(BuildConfig.APPLICATION_ID + ":attr/" + arrayAndAttr[1], res.getResourceName(attrs[f.getInt(null)]));
                }
            }
        }
    }
}
