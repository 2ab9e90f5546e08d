/*
 * Runs a background loop, paced at speed1 ms per pass, until SkachAndr.progressStatus reaches
 * 30000. On each pass it handles every one of six entries whose checkBoxN holds "1". For each such
 * entry it steps prigokN toward a kX-scaled limit, moving touchYN by 10*kY when the limit is hit.
 * It also drives schetchikN through an eight-pass cycle. Entries whose box holds "0" get their
 * schetchik cycle from AsyncTask2 instead, and both tasks write the same static fields.
 */
package helpers;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.brimetra.raicingussravtomat.SkachAndr;

public class AsyncTask1 extends AsyncTask<Void, Integer, Void> {

    /**
     * Delay in ms between passes; it is public and static, so it can be changed while the loop
     * runs.
     */
    public static int speed1=50;

    @Override
    protected Void doInBackground(Void... arg0) {
        // One cycle counter per entry, local to this run, so each execution starts all six at 0. A
        // counter only advances while its entry's box is "1", so switching the box pauses that
        // cycle midway.
        int vremaDvig = 0, vremaDvig2 = 0, vremaDvig3 = 0, vremaDvig4 = 0,vremaDvig5 = 0,vremaDvig6 = 0;
        while (SkachAndr.progressStatus<30000)  {
            if (SkachAndr.checkBox1.equals("1")) {
                // A prigok1 of 0 stays 0 here. Once nonzero, it rises by 1 per pass until it
                // reaches (int)(50*kX), and the next pass resets it to 0 and shifts touchY1 by
                // 10*kY. Example: kX 2 gives a limit of 100, so from 1 it takes 99 passes to reach
                // 100 and one more to reset, about 5 seconds at 50 ms.
                if (SkachAndr.prigok1 != 0 && SkachAndr.prigok1 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok1++; else if (SkachAndr.prigok1 != 0 && SkachAndr.prigok1 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok1 = 0;
                    SkachAndr.touchY1 += (10*SkachAndr.kY);
                }
                vremaDvig++;
                // In each eight-pass cycle, schetchik1 rises by 1 on pass 4 and drops to 0 on pass
                // 8, so it stays 0 through passes 1 to 3 of the next cycle. At 50 ms per pass, a
                // cycle lasts 400 ms.
                if (vremaDvig==4) SkachAndr.schetchik1++;
                if (vremaDvig==8)
                {
                    SkachAndr.schetchik1 = 0;
                    vremaDvig=0;
                }
            }
            if (SkachAndr.checkBox2.equals("1")) {
                if (SkachAndr.prigok2 != 0 && SkachAndr.prigok2 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok2++; else if (SkachAndr.prigok2 != 0 && SkachAndr.prigok2 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok2 = 0;
                    SkachAndr.touchY2 += (10*SkachAndr.kY);
                }
                vremaDvig2++;
                if (vremaDvig2==4) SkachAndr.schetchik2++;
                if (vremaDvig2==8)
                {
                    SkachAndr.schetchik2 = 0;
                    vremaDvig2=0;
                }
            }
            if (SkachAndr.checkBox3.equals("1")) {
                if (SkachAndr.prigok3 != 0 && SkachAndr.prigok3 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok3++; else if (SkachAndr.prigok3 != 0 && SkachAndr.prigok3 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok3 = 0;
                    SkachAndr.touchY3 += (10*SkachAndr.kY);
                }
                vremaDvig3++;
                if (vremaDvig3==4) SkachAndr.schetchik3++;
                if (vremaDvig3==8)
                {
                    SkachAndr.schetchik3 = 0;
                    vremaDvig3=0;
                }
            }
            if (SkachAndr.checkBox4.equals("1")) {
                if (SkachAndr.prigok4 != 0 && SkachAndr.prigok4 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok4++; else if (SkachAndr.prigok4 != 0 && SkachAndr.prigok4 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok4 = 0;
                    SkachAndr.touchY4 += (10*SkachAndr.kY);
                }
                vremaDvig4++;
                if (vremaDvig4==4) SkachAndr.schetchik4++;
                if (vremaDvig4==8)
                {
                    SkachAndr.schetchik4 = 0;
                    vremaDvig4=0;
                }
            }
            if (SkachAndr.checkBox5.equals("1")) {
                if (SkachAndr.prigok5 != 0 && SkachAndr.prigok5 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok5++; else if (SkachAndr.prigok5 != 0 && SkachAndr.prigok5 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok5 = 0;
                    SkachAndr.touchY5 += (10*SkachAndr.kY);
                }
                vremaDvig5++;
                if (vremaDvig5==4) SkachAndr.schetchik5++;
                if (vremaDvig5==8)
                {
                    SkachAndr.schetchik5 = 0;
                    vremaDvig5=0;
                }
            }
            if (SkachAndr.checkBox6.equals("1")) {
                if (SkachAndr.prigok6 != 0 && SkachAndr.prigok6 < (int) (50 * SkachAndr.kX)) SkachAndr.prigok6++; else if (SkachAndr.prigok6 != 0 && SkachAndr.prigok6 >= (int) (50 * SkachAndr.kX)) {
                    SkachAndr.prigok6 = 0;
                    SkachAndr.touchY6 += (10*SkachAndr.kY);
                }
                vremaDvig6++;
                if (vremaDvig6==4) SkachAndr.schetchik6++;
                if (vremaDvig6==8)
                {
                    SkachAndr.schetchik6 = 0;
                    vremaDvig6=0;
                }
            }

            // Sleeps after all six entries are handled; the loop ends once the shared counter
            // reaches 30000.
            SystemClock.sleep(speed1);
        }
        return null;
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Void result) {

    }

    @Override
    protected void onPreExecute() {
    }
}
