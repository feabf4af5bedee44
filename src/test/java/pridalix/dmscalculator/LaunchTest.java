/*
 * Opens every activity that the app's package registers as a launcher entry. For each one it
 * checks that the title is the entry's manifest label, that the banner is shown with a height, and
 * that a visible Settings item sits on the appcompat action bar.
 */
package pridalix.dmscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void eachLauncherEntryOpensWithItsTitleBannerAndSettings() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // A changed count of launcher entries fails here, before any screen is opened.
        assertEquals(4, entries.size());

        for (ResolveInfo entry : entries) {
            ActivityInfo info = entry.activityInfo;
            // asSubclass throws if the named class is not an Activity, and setup drives the
            // activity through create, start and resume and makes it visible, so the shown and
            // size checks have a laid-out window to test.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class),
                    new Intent(main).setClassName(info.packageName, info.name)).setup().get();

            assertEquals(activity.getString(info.labelRes), activity.getTitle().toString());
            View banner = activity.findViewById(R.id.adView1);
            assertTrue(info.name, banner.isShown() && banner.getHeight() > 0);

            // appcompat's action_bar id names the Toolbar that serves as the action bar, and its
            // menu holds the inflated options.
            Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
            MenuItem settings = bar.getMenu().findItem(R.id.action_settings);
            assertEquals("Settings", settings.getTitle().toString());
            assertTrue(settings.isVisible());
        }
    }
}
