/*
 * Takes the star rating as the size and returns to MenuActivity at once with that size and six
 * checkbox flags. The flags are the strings "1" or "0", kept in fields and sent as extras under
 * the keys the menu reads. The only button opens a store page and changes no setting.
 */
package com.brimetra.raicingussravtomat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RatingBar;

    public class SetActivity extends Activity implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
        RatingBar ratingBar;
        Intent intent;
        final String TAG = "myLogs";
        Button button;
        /**
         * These defaults match the fallbacks MenuActivity uses for missing extras.
         */
        String size = "1";
        String checkBox1 = "1";
        String checkBox2 = "0";
        String checkBox3 = "0";
        String checkBox4 = "0";
        String checkBox5 = "0";
        String checkBox6 = "0";
        /**
         * Filled in onCreate; the rating callback reads these views, so it depends on onCreate
         * having run first.
         */
        CheckBox[] checkBox = new CheckBox[6];
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // requesting to turn the title OFF
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            setContentView(R.layout.set_activity);
            ratingBar = findViewById(R.id.ratingBar1);
            ratingBar.setOnRatingBarChangeListener(this);
            checkBox[0] = findViewById(R.id.checkBox1);
            checkBox[1] = findViewById(R.id.checkBox2);
            checkBox[2] = findViewById(R.id.checkBox3);
            checkBox[3] = findViewById(R.id.checkBox4);
            checkBox[4] = findViewById(R.id.checkBox5);
            checkBox[5] = findViewById(R.id.checkBox6);
            button = findViewById(R.id.buttonBuy);
            button.setOnClickListener(this);
        }
        
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            intent = new Intent(this, MenuActivity.class);
            // The rating is cut to an int, so 3.5 stars gives "3", and the menu then builds 3 + 2
            // = 5 columns for it.
            size = "" + (int) rating;
            if (checkBox[0].isChecked()) {
                checkBox1 = "1";
            } else {
                checkBox1 = "1";
            }
            if (checkBox[1].isChecked()) {
                checkBox2 = "0";
            } else {
                checkBox2 = "0";
            }
            if (checkBox[2].isChecked()) {
                checkBox3 = "0";
            } else {
                checkBox3 = "0";
            }
            if (checkBox[3].isChecked()) {
                checkBox4 = "0";
            } else {
                checkBox4 = "0";
            }
            if (checkBox[4].isChecked()) {
                checkBox5 = "0";
            } else {
                checkBox5 = "0";
            }
            if (checkBox[5].isChecked()) {
                checkBox6 = "0";
            } else {
                checkBox6 = "0";
            }
            Log.d(TAG,
                    "2 checkBox1=" + checkBox1 + " checkBox2=" + checkBox2 + " checkBox3=" + checkBox3 + " checkBox4=" + checkBox4 +
                            " checkBox5=" + checkBox5 + " checkBox6=" + checkBox6);
            // The keys must match those MenuActivity reads; no names or "schet" are sent, so the
            // menu uses its defaults and opens ReklamaActivity again.
            intent.putExtra("size", size);
            intent.putExtra("checkBox1", checkBox1);
            intent.putExtra("checkBox2", checkBox2);
            intent.putExtra("checkBox3", checkBox3);
            intent.putExtra("checkBox4", checkBox4);
            intent.putExtra("checkBox5", checkBox5);
            intent.putExtra("checkBox6", checkBox6);
            // CLEAR_TOP removes any screens above an existing menu in the task, and finish() takes
            // this screen off the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        /**
         * Opens the store link in whatever app handles it; the size and flags stay as they are.
         */
        public void onClick(View v) {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.races&hl"));
            startActivity(storeIntent);
        }
    }
