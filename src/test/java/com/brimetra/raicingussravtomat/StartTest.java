/*
 * Resolves the launch intent through the package manager, so the manifest's launcher entry has to
 * name MenuActivity. The test then builds the menu from that intent and checks that both buttons
 * are visible and that the banner slot inflates as an AdView.
 */
package com.brimetra.raicingussravtomat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it, from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheMenu() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brimetra.raicingussravtomat");
        assertNotNull(launch);
        assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
        // Building the menu from the real launch intent means it has no "schet", as on a cold
        // start.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.button1).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.button2).getVisibility());
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
    }
}
