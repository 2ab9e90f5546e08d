/*
 * Drives MenuActivity under Robolectric and checks which activity each menu path starts and which
 * extras it passes on. The static helpers next and columns are also used by the other test
 * classes. The first test shows that a menu built without a "schet" extra starts ReklamaActivity,
 * and that a menu built from the intent ReklamaActivity sends back, which carries "schet" "1",
 * starts nothing. The later tests therefore either consume that promotion intent or pass "schet"
 * themselves before they click a menu button.
 */
package com.brimetra.raicingussravtomat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the menu starts. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Takes the oldest started intent off the shadow's queue, so each call consumes one, and
     * asserts its target class; with nothing queued the call fails.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens blocker.db by file path rather than through a helper, so a missing file or table makes
     * the open or the query throw. A null projection returns every column in table order, which
     * the array comparisons depend on.
     */
    static String[] columns(Context context, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("blocker.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = db.query(table, null, null, null, null, null, null);
        String[] names = cursor.getColumnNames();
        // Both handles are closed before returning so later calls and activities can reopen the
        // same file.
        cursor.close();
        db.close();
        return names;
    }

    @Test
    public void menuOpensThePromotionUntilItSendsSchet() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ReklamaActivity reklama =
                Robolectric.buildActivity(ReklamaActivity.class, next(menu, ReklamaActivity.class)).setup().get();
        // Runs the work posted to the main looper during setup before the animation's running
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AnimationDrawable) reklama.findViewById(R.id.image1).getBackground()).isRunning());

        reklama.findViewById(R.id.button1).performClick();
        Intent store = shadowOf(reklama).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bubbles", store.getDataString());

        // The second button returns to the menu with a score extra and CLEAR_TOP, and closes the
        // promotion.
        reklama.findViewById(R.id.button2).performClick();
        Intent back = next(reklama, MenuActivity.class);
        assertEquals("1", back.getStringExtra("schet"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(reklama.isFinishing());
        // A menu rebuilt from that returned intent starts nothing, so the promotion is skipped
        // once "schet" is present.
        assertNull(shadowOf(Robolectric.buildActivity(MenuActivity.class, back).setup().get()).getNextStartedActivity());
    }

    @Test
    public void startRaceHandsTheDefaultsOnAndCreatesTheTables() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The promotion intent is consumed here so the next call sees the intent started by the
        // race button.
        next(menu, ReklamaActivity.class);
        menu.findViewById(R.id.button1).performClick();
        Intent race = next(menu, SkachAndr.class);
        assertEquals("1", race.getStringExtra("andr"));
        assertEquals("1", race.getStringExtra("size"));
        assertEquals("1", race.getStringExtra("checkBox1"));
        for (int i = 2; i <= 6; i++) {
            assertEquals("0", race.getStringExtra("checkBox" + i));
        }
        assertEquals("Player_1", race.getStringExtra("p1"));
        assertEquals("Player_2", race.getStringExtra("p2"));
        // After the click the database holds mytable and a table named after player one, with
        // columns in this order.
        assertArrayEquals(new String[] {"id", "p", "z"}, columns(menu, "mytable"));
        assertArrayEquals(new String[] {"id", "a0", "a1", "a2"}, columns(menu, "Player_1"));

        // blocker.db is there already; a new player one still gets a table.
        Intent renamed = new Intent().putExtra("p1", "Ann").putExtra("schet", "1");
        // This menu carries "schet", so no promotion is started; its race click has to create a
        // table named after the new p1.
        Robolectric.buildActivity(MenuActivity.class, renamed).setup().get().findViewById(R.id.button1).performClick();
        // The first menu's context reaches the same database file, so it can read the table the
        // second menu created.
        assertArrayEquals(new String[] {"id", "a0", "a1", "a2"}, columns(menu, "Ann"));
    }

    @Test
    public void settingsButtonHandsTheSizeOn() {
        // With "schet" set, the only intent the settings click leaves queued is the one for
        // SetActivity.
        Intent intent = new Intent().putExtra("size", "4").putExtra("schet", "1");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        menu.findViewById(R.id.button2).performClick();
        assertEquals("4", next(menu, SetActivity.class).getStringExtra("size"));
    }
}
