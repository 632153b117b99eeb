package com.telvanor.huidonghulian;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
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
    }

    /** Each field of r's inner classes names its resource; a styleable index names the attr at that place in its array. */
    private void assertNamesResolve(Class<?> r) throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : r.getClasses()) {
            for (Field f : type.getFields()) {
                if (!type.getSimpleName().equals("styleable")) {
                    assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
                } else if (f.getType() == int.class) {
                    String[] arrayAndAttr = f.getName().split("_", 2);
                    int[] attrs = (int[]) type.getField(arrayAndAttr[0]).get(null);
                    assertEquals(BuildConfig.APPLICATION_ID + ":attr/" + arrayAndAttr[1], res.getResourceName(attrs[f.getInt(null)]));
                }
            }
        }
    }
}
