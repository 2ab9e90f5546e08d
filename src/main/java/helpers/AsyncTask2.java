/*
 * Runs a background loop that sleeps speed2 ms per pass and drives the eight-pass schetchik cycle
 * for each entry whose checkBoxN holds "0". This complements AsyncTask1, which handles boxes set
 * to "1". schetchik7 has no box and cycles on every run. The loop stops once
 * SkachAndr.progressStatus reaches 30000.
 */
package helpers;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.brimetra.raicingussravtomat.SkachAndr;

public class AsyncTask2 extends AsyncTask<Void, Integer, Void> {

    /**
     * Pass delay in ms, public and static so it can be changed while the loop runs.
     */
    public static int speed2=50;
    @Override
    protected Void doInBackground(Void... arg0) {
        int vremaDvig2 = 0;
        while (SkachAndr.progressStatus<30000)  {
            SystemClock.sleep(speed2);
            // The sleep comes first, so pass 4 ends about 4*speed2 ms after start, 200 ms at the
            // default 50. An entry whose box is neither "0" nor "1" is advanced by neither task.
            if (++vremaDvig2 == 4) {
                if (SkachAndr.checkBox1.equals("0")) {
                    SkachAndr.schetchik1++;
                }
                if (SkachAndr.checkBox2.equals("0")) {
                    SkachAndr.schetchik2++;
                }
                if (SkachAndr.checkBox3.equals("0")) {
                    SkachAndr.schetchik3++;
                }
                if (SkachAndr.checkBox4.equals("0")) {
                    SkachAndr.schetchik4++;
                }
                if (SkachAndr.checkBox5.equals("0")) {
                    SkachAndr.schetchik5++;
                }
                if (SkachAndr.checkBox6.equals("0")) {
                    SkachAndr.schetchik6++;
                }
                SkachAndr.schetchik7++;
            }
            // The reset on pass 8 zeroes only the same box-"0" entries plus schetchik7, then
            // restarts the cycle.
            if (vremaDvig2 == 8) {
                if (SkachAndr.checkBox1.equals("0")) {
                    SkachAndr.schetchik1 = 0;
                }
                if (SkachAndr.checkBox2.equals("0")) {
                    SkachAndr.schetchik2 = 0;
                }
                if (SkachAndr.checkBox3.equals("0")) {
                    SkachAndr.schetchik3 = 0;
                }
                if (SkachAndr.checkBox4.equals("0")) {
                    SkachAndr.schetchik4 = 0;
                }
                if (SkachAndr.checkBox5.equals("0")) {
                    SkachAndr.schetchik5 = 0;
                }
                if (SkachAndr.checkBox6.equals("0")) {
                    SkachAndr.schetchik6 = 0;
                }
                SkachAndr.schetchik7 = 0;
                vremaDvig2 = 0;
            }
        }
        return null;
    }
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Void result) {}

    @Override
    protected void onPreExecute() {

    }
}
