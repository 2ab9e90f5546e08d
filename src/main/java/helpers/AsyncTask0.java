/*
 * Runs a background loop that raises the shared SkachAndr.progressStatus counter. Each published
 * step recomputes seven horizontal positions from that counter and redraws
 * SkachAndr.myGraphicsView. When the counter reaches 30000, SkachAndr.start is set true.
 */
package helpers;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.brimetra.raicingussravtomat.SkachAndr;

public class AsyncTask0 extends AsyncTask<Void, Integer, Void> {

    private static final String TAG = "myLogs";
    /**
     * Per-entry offsets subtracted from each position in onProgressUpdate, and zeroed on every
     * start.
     */
    public static int speed1=0, speed2=0, speed3=0, speed4=0, speed5=0, speed6=0, speed7=0;

    @Override
    protected Void doInBackground(Void... arg0) {
        // Waits one second, then adds 2 at least every 50 ms, so the 15000 steps from 0 to 30000
        // take at least 750 seconds.
        SystemClock.sleep(1000);
        while (SkachAndr.progressStatus<30000)  {
            SkachAndr.progressStatus += 2;
            publishProgress(SkachAndr.progressStatus);
            SystemClock.sleep(50);
        }
        return null;
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Reads the shared counter instead of values, and skips the update once the counter has
        // hit 30000, because updates can arrive after the loop ends.
        if (SkachAndr.progressStatus<30000) {
            // Example: progressStatus 1000 and speed1 0 give kX * (1000 / 10 + 50) = 150 * kX,
            // using integer division by 10.
            SkachAndr.touchX1 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed1);
            SkachAndr.touchX2 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed2);
            SkachAndr.touchX3 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed3);
            SkachAndr.touchX4 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed4);
            SkachAndr.touchX5 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed5);
            SkachAndr.touchX6 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed6);
            SkachAndr.touchX7 = SkachAndr.kX * (SkachAndr.progressStatus / 10 + 50 - speed7);
            SkachAndr.bortstatus = SkachAndr.progressStatus;
            SkachAndr.myGraphicsView.invalidate();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        Log.d(TAG, "onPostExecute");
        SkachAndr.start = true;
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute");
        speed1=0;
        speed2=0;
        speed3=0;
        speed4=0;
        speed5=0;
        speed6=0;
        speed7=0;
        // Reset here, before any of the three workers runs, so the other tasks, which loop while
        // progressStatus is below 30000, see a fresh run.
        SkachAndr.progressStatus = 0;
    }
}
