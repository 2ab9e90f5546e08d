/*
 * Shows a closing screen whose text is a string resource followed by the "rez" extra, animates two
 * images and that text, and returns to MenuActivity when the fade ends. onCreate fills the text
 * and starts the animations, onResume starts them again and onPause clears them. The listener on
 * anim1 drives the exit: one second after it ends MenuActivity is started, and one second after
 * that this screen finishes.
 */
package com.brimetra.raicingussravtomat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

    public class EndActivity extends Activity {
        final String TAG = "myLogs";
        TextView textView1;
        String result;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // requesting to turn the title OFF
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            setContentView(R.layout.activity_end);
            
            Intent intent = getIntent();
            // A missing "rez" extra gives null, which the string concatenation below prints as the
            // word "null".
            result = intent.getStringExtra("rez");
            textView1 = findViewById(R.id.textView1);
            textView1.setText(getResources().getString(R.string.count) +" "+ result);
            startAnimating();
        }
        private void startAnimating() {
            ImageView image1 = findViewById(R.id.image1);
            ImageView image2 = findViewById(R.id.image2);
            Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alphaend);
            Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            Animation anim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
            image1.startAnimation(anim1);
            image1.startAnimation(anim2);
            image2.startAnimation(anim1);
            image2.startAnimation(anim3);
            textView1.startAnimation(anim1);
            anim1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The two one-second waits are posted, not slept, so the main thread stays free.
                    textView1.postDelayed(new Runnable() {
                        public void run() {
                            // MenuActivity is started with no extras, so it falls back to all its
                            // defaults and, lacking "schet", opens ReklamaActivity first.
                            startActivity(new Intent(EndActivity.this, MenuActivity.class));
                        }
                    }, 1000);
                    textView1.postDelayed(new Runnable() {
                        public void run() {
                            // Finishing takes this screen off the back stack, so Back from the
                            // menu does not come here.
                            finish();
                        }
                    }, 2000);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        @Override
        protected void onPause() {
            super.onPause();
            // The views are looked up again because only textView1 is kept in a field.
            ImageView image1 = findViewById(R.id.image1);
            ImageView image2 = findViewById(R.id.image2);
            image1.clearAnimation();
            image2.clearAnimation();
            textView1.clearAnimation();
        }
        @Override
        protected void onResume() {
            super.onResume();
            startAnimating();
        }
    }
