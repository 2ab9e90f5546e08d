/*
 * Checks the settings screen: the rating bar chooses the size that is handed back to the menu, and
 * the buy button opens a store page. JUnit builds a new instance for each test, so each test gets
 * its own SetActivity, started with size "1". menuFrom carries the returned intent through a new
 * menu, past the promotion, and presses race, so the chosen size reaches the race intent and the
 * player table.
 */
package com.brimetra.raicingussravtomat;

import static com.brimetra.raicingussravtomat.MenuTest.columns;
import static com.brimetra.raicingussravtomat.MenuTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    private final SetActivity set =
            Robolectric.buildActivity(SetActivity.class, new Intent().putExtra("size", "1")).setup().get();

    /**
     * The intent coming back from settings carries no "schet", so the menu starts the promotion
     * first; it is consumed here before the race click.
     */
    private MenuActivity menuFrom(Intent intent) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        next(menu, ReklamaActivity.class);
        menu.findViewById(R.id.button1).performClick();
        return menu;
    }

    @Test
    public void ratingSetsTheSizeOfTheNextRace() {
        ((RatingBar) set.findViewById(R.id.ratingBar1)).setRating(3);
        // Changing the rating alone sends the player back to the menu, with the checkboxes passed
        // through and CLEAR_TOP set.
        Intent back = next(set, MenuActivity.class);
        assertEquals("3", back.getStringExtra("size"));
        assertEquals("1", back.getStringExtra("checkBox1"));
        for (int i = 2; i <= 6; i++) {
            assertEquals("0", back.getStringExtra("checkBox" + i));
        }
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(set.isFinishing());
        // The size chosen here reaches the race intent the menu starts next.
        assertEquals("3", next(menuFrom(back), SkachAndr.class).getStringExtra("size"));
    }

    @Test
    public void ratingZeroGivesPlayerOneTwoColumns() {
        // Calls the listener directly with rating 0, marked as coming from the user.
        set.onRatingChanged(set.findViewById(R.id.ratingBar1), 0, true);
        Intent back = next(set, MenuActivity.class);
        assertEquals("0", back.getStringExtra("size"));
        // Size 0 gives player one's table two data columns, where size 1 gives three (see
        // MenuTest).
        assertArrayEquals(new String[] {"id", "a0", "a1"}, columns(menuFrom(back), "Player_1"));
    }

    @Test
    public void buyOpensTheStorePage() {
        set.findViewById(R.id.buttonBuy).performClick();
        Intent store = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.races&hl", store.getDataString());
    }
}
