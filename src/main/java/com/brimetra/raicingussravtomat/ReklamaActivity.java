/*
 * Plays a frame animation and offers two buttons: one opens a store page in whatever app handles
 * the link, the other returns to MenuActivity. The return sends "schet" = "1" so the menu does not
 * reopen this screen, but it sends no size or names, so the menu falls back to its defaults for
 * those.
 */
package com.brimetra.raicingussravtomat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

    public class ReklamaActivity extends Activity implements View.OnClickListener {
        ImageView image1;
        ReklamaActivity rA;
        Button button1, button2;
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // requesting to turn the title OFF
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            setContentView(R.layout.activity_reklama);
            button1 = findViewById(R.id.button1);
            button1.setOnClickListener(this);
            button1.setText("New Game - Bubble 2048");
            button2 = findViewById(R.id.button2);
            button2.setOnClickListener(this);
            image1 = findViewById(R.id.image1);
            // Clearing the foreground bitmap leaves only the animated background visible.
            image1.setImageBitmap(null);
            image1.setBackgroundResource(R.anim.draw);
            // The cast only works if R.anim.draw is a frame-animation drawable.
            final AnimationDrawable frame = (AnimationDrawable) image1.getBackground();
            // The start is posted so it runs once the view is attached; started directly in
            // onCreate, the frames may not play.
            image1.post(new Runnable() {
                public void run() {
                    if (frame != null) {
                        frame.start();
                    }
                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button1:
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.bubbles"));
                    startActivity(storeIntent);
                    break;
                case R.id.button2:
                    Intent intent = new Intent(this, MenuActivity.class);
                    intent.putExtra("schet", "1");
                    // CLEAR_TOP removes any screens above an existing menu in the task, and
                    // finish() takes this one off the stack so Back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
            }
        }
    }
