/*
 * Exercises the race screen SkachAndr, the end screen and Borti by writing the static fields they
 * share and calling the view, the touch handler and AsyncTask0's progress handler directly. setUp
 * gives every MediaPlayer a day-long track and sends every AsyncTask to an executor that never
 * runs it, so no lane moves unless a test moves it. The tests then render frames with draw and
 * deliver taps with tap, checking the fields and started intents after each one. AsyncTask0 and
 * the running-frame counters schetchik1 to schetchik7 are advanced by hand in the full-race test.
 */
package com.brimetra.raicingussravtomat;

import static com.brimetra.raicingussravtomat.MenuTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import helpers.AsyncTask0;
import helpers.Borti;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The race and the end screen. The tasks are held and the test is the clock: each tick goes
 * through AsyncTask0's own progress update and a fresh frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RaceTest {
    @Before
    public void setUp() {
        // MediaInfo takes a duration of 86,400,000 ms, which is 24 hours, and a zero preparation
        // delay, so music prepares at once and never reaches its end during a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // Execute calls are handed to an executor that drops the task, so no doInBackground runs
        // and the background loops never tick on their own.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    /**
     * Passes the same defaults that MenuTest expects the menu to send: one Android opponent, size
     * 1, only the first checkbox set, and the two default player names.
     */
    private static ActivityController<SkachAndr> race() {
        Intent intent = new Intent().putExtra("andr", "1").putExtra("size", "1").putExtra("checkBox1", "1")
                .putExtra("p1", "Player_1").putExtra("p2", "Player_2");
        for (int i = 2; i <= 6; i++) {
            intent.putExtra("checkBox" + i, "0");
        }
        return Robolectric.buildActivity(SkachAndr.class, intent).setup();
    }

    private static void draw() {
        // An 800 by 480 bitmap matches the w800dp-h480dp qualifiers. The collision and finish-line
        // checks asserted below happen during this draw.
        SkachAndr.myGraphicsView.draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
    }

    private static void tap(float x, float y) {
        // Sends a single ACTION_DOWN with no matching UP, which is all the race's touch handling
        // is tested with.
        SkachAndr.myGraphicsView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static void progress(AsyncTask0 task) throws Exception {
        // onProgressUpdate is protected, so it is called through reflection. It receives the
        // current progressStatus as its single value, as publishProgress would deliver it.
        Method update = AsyncTask0.class.getDeclaredMethod("onProgressUpdate", Integer[].class);
        update.setAccessible(true);
        update.invoke(task, (Object) new Integer[] {SkachAndr.progressStatus});
    }

    @Test
    public void tapInTheStripRunsTheRaceToTheEndScreen() throws Exception {
        ActivityController<SkachAndr> controller = race();
        SkachAndr race = controller.get();
        draw();
        // What the last race's screen leaves when it is destroyed after this one started.
        SkachAndr.progressStatus = 30000;
        // A tap in the bottom strip starts the race: progress is reset to 0, start is cleared and
        // the music plays.
        tap(60, 450);
        assertEquals(0, SkachAndr.progressStatus);
        assertFalse(SkachAndr.start);
        assertTrue(race.mp.isPlaying());
        // At 2 per tick, progress reaches 30000 after 15000 ticks at most; the loop stops earlier
        // if a horse finishes.
        for (int tick = 1; !race.isFinishing() && SkachAndr.progressStatus < 30000; tick++) {
            SkachAndr.progressStatus += 2;
            progress(race.asyncTask0);
            // AsyncTask1 and AsyncTask2 step the running frames every four ticks.
            SkachAndr.schetchik1 = SkachAndr.schetchik2 = SkachAndr.schetchik3 = SkachAndr.schetchik4 =
                    SkachAndr.schetchik5 = SkachAndr.schetchik6 = SkachAndr.schetchik7 = tick / 4 % 2;
            // Every tick gets a fresh frame so the finish check runs against the lanes' new
            // positions.
            draw();
        }
        int rez = Integer.parseInt(next(race, EndActivity.class).getStringExtra("rez"));
        // rez names the winning lane, one of seven.
        assertTrue(rez >= 1 && rez <= 7);
        assertTrue(race.isFinishing());
        MediaPlayer player = race.mp;
        // Destroying the screen must release its player, which leaves the shadow in state END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void endScreenShowsTheWinnerThenReturnsToTheMenu() {
        EndActivity end = Robolectric.buildActivity(EndActivity.class, new Intent().putExtra("rez", "3")).setup().get();
        assertEquals(end.getString(R.string.count) + " 3", ((TextView) end.findViewById(R.id.textView1)).getText());
        // The main-looper clock is advanced by 2 seconds; by then the end screen has to have
        // started the menu and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(end, MenuActivity.class);
        assertTrue(end.isFinishing());
    }

    @Test
    public void bortiSeesABarrierOnlyInsideTheHorseSpan() {
        // With kX at 1, the barrier at cell 154 is seen from x 100 (offset 54) but not from 99
        // (offset 55) or from 155 (offset -1).
        SkachAndr.kX = 1;
        int[] mas = new int[300];
        mas[154] = 1;
        assertTrue(Borti.control(mas, 100));
        assertFalse(Borti.control(mas, 99));
        assertFalse(Borti.control(mas, 155));
    }

    @Test
    public void progressMovesEachLaneLessItsSpeedUntil30000() throws Exception {
        race();
        // A fresh, never-executed task is enough, because the progress handler works only on
        // statics.
        AsyncTask0 task = new AsyncTask0();
        AsyncTask0.speed1 = 0;
        AsyncTask0.speed3 = 20;
        SkachAndr.progressStatus = 1000;
        // At progress 1000, lane 1 at speed 0 lands on 150 and lane 3 at speed 20 lands 20 lower,
        // on 130; bortstatus follows progress to 1000.
        progress(task);
        assertEquals(150, SkachAndr.touchX1, 0);
        assertEquals(130, SkachAndr.touchX3, 0);
        assertEquals(1000, SkachAndr.bortstatus);
        SkachAndr.progressStatus = 30000;
        // At 30000, the handler leaves both the lanes and bortstatus where they were.
        progress(task);
        assertEquals(150, SkachAndr.touchX1, 0);
        assertEquals(1000, SkachAndr.bortstatus);
    }

    @Test
    public void onlyAPlayerLaneButtonJumpsAndOnlyAfterTheStart() {
        SkachAndr race = race().get();
        // A tap above the strip neither clears start nor creates the progress task.
        tap(60, 300);
        assertTrue(SkachAndr.start);
        assertNull(race.asyncTask0);
        tap(60, 450);
        assertFalse(SkachAndr.start);
        // The tap that starts the race does not also count as a jump.
        assertEquals(0, SkachAndr.prigok1);
        tap(60, 450);
        assertEquals(1, SkachAndr.touchY1, 0);
        assertEquals(1, SkachAndr.prigok1);
        // A strip tap at x 200 leaves lane 2 at height 69 and its jump flag at 0.
        tap(200, 450);
        assertEquals(69, SkachAndr.touchY2, 0);
        assertEquals(0, SkachAndr.prigok2);
    }

    @Test
    public void aHorseOnABarrierSlowsAndCannotJump() {
        SkachAndr race = race().get();
        tap(60, 450);
        // Marks a barrier in the cell under horse 1, lane 1's x plus the bortstatus offset; the
        // next frame must slow that horse to speed 1.
        race.mas[(int) SkachAndr.touchX1 + SkachAndr.bortstatus] = 1;
        draw();
        assertEquals(1, AsyncTask0.speed1);
        tap(60, 450);
        assertEquals(0, SkachAndr.prigok1);
        // The blocked horse ignores the jump tap and stays at height 11.
        assertEquals(11, SkachAndr.touchY1, 0);
    }

    @Test
    public void theHorsePast700DesignUnitsWins() {
        SkachAndr race = race().get();
        SkachAndr.touchX4 = 700;
        // Lane 4 at exactly 700 has not won; only 701, past that line, ends the race with rez "4".
        draw();
        assertNull(shadowOf(race).getNextStartedActivity());
        SkachAndr.touchX4 = 701;
        draw();
        assertEquals("4", next(race, EndActivity.class).getStringExtra("rez"));
        assertTrue(race.isFinishing());
    }

    @Test
    public void onCreatePlaces59BarriersAtLeast250CellsApart() {
        int[] mas = race().get().mas;
        int count = 0;
        // Starting at -250 lets the first barrier pass the spacing check, so its only limits are
        // the 500 to 29500 range.
        int last = -250;
        for (int i = 0; i < mas.length; i++) {
            if (mas[i] == 1) {
                assertTrue(i - last >= 250 && i >= 500 && i < 29500);
                last = i;
                count++;
            }
        }
        assertEquals(59, count);
    }
}
