/*
 * Reads settings and player names from the launching intent, fills a default for any that are
 * missing, and opens either SkachAndr or SetActivity. When "schet" is absent or "0",
 * ReklamaActivity is opened on top of this screen; that screen sends "schet" = "1" back so it is
 * not opened again. Before SkachAndr starts, read() opens "blocker.db" through the inner DBHelper
 * and makes sure a table named after player one exists with size + 2 integer columns. The
 * SoundPool loaded in onCreate plays a sound on each button press and is released in onDestroy.
 */
package com.brimetra.raicingussravtomat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.ads.AdView;

    public class MenuActivity extends Activity implements View.OnClickListener {
        
        Button button1, button2, button3, button4, button5;
        private SoundPool soundPool;
        int soundIDRes1, soundIDRes2;
        DBHelper dbHelper;
        SQLiteDatabase db;
        Cursor cursor;
        static private final String TAG = "myLogs";
        String size = null;
        String checkBox1 = null, checkBox2 = null, checkBox3 = null, checkBox4 = null, checkBox5 = null, checkBox6 =
                null;
        public String andr = "0";
        public String p1 = "Player_1", p2 = "Player_2";
        public int[][] a1 = new int[9][9];
        ContentValues contentValues = new ContentValues();
        String schet = "0";
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requesting to turn the title OFF
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_menu);
            AdView adView = findViewById(R.id.adView);
            // Up to three sounds can play at once on the music stream; load returns the IDs at
            // once while decoding goes on in the background.
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
            soundIDRes1 = soundPool.load(this, R.raw.start1, 1);
            soundIDRes2 = soundPool.load(this, R.raw.start2, 1);
            
            Intent intent = getIntent();
            size = intent.getStringExtra("size");
            checkBox1 = intent.getStringExtra("checkBox1");
            checkBox2 = intent.getStringExtra("checkBox2");
            checkBox3 = intent.getStringExtra("checkBox3");
            checkBox4 = intent.getStringExtra("checkBox4");
            checkBox5 = intent.getStringExtra("checkBox5");
            checkBox6 = intent.getStringExtra("checkBox6");
            Log.d(TAG, "1 checkBox1=" + checkBox1 + " checkBox2=" + checkBox2 + " checkBox3=" + checkBox3 + " checkBox4="
                    + checkBox4 + " checkBox5=" + checkBox5 + " checkBox6=" + checkBox6);
            p1 = intent.getStringExtra("p1");
            p2 = intent.getStringExtra("p2");
            schet = intent.getStringExtra("schet");
            // Each extra is optional: callers such as EndActivity and ReklamaActivity send none or
            // only some of them, so each gets its default here.
            if (size == null) {
                size = "1";
            }
            // Only checkBox1 is tested; if it is present, the other five are taken as sent, even
            // if they are null.
            if (checkBox1 == null) {
                checkBox1 = "1";
                checkBox2 = "0";
                checkBox3 = "0";
                checkBox4 = "0";
                checkBox5 = "0";
                checkBox6 = "0";
            }
            if (schet == null) {
                schet = "0";
            }
            if (p1 == null) {
                p1 = "Player_1";
            }
            if (p2 == null) {
                p2 = "Player_2";
            }
            button1 = findViewById(R.id.button1);
            button1.setOnClickListener(this);
            button2 = findViewById(R.id.button2);
            button2.setOnClickListener(this);
            if (schet.equals("0")) {
                Log.d(TAG, "size7=" + size);
                startActivity(new Intent(this, ReklamaActivity.class));
            }
        }
        
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button1:
                    Intent intent1 = new Intent(this, SkachAndr.class);
                    // andr is "1" only on the way to SkachAndr and is reset to "0" when
                    // SetActivity is opened.
                    andr = "1";
                    intent1.putExtra("andr", andr);
                    intent1.putExtra("size", size);
                    intent1.putExtra("checkBox1", checkBox1);
                    intent1.putExtra("checkBox2", checkBox2);
                    intent1.putExtra("checkBox3", checkBox3);
                    intent1.putExtra("checkBox4", checkBox4);
                    intent1.putExtra("checkBox5", checkBox5);
                    intent1.putExtra("checkBox6", checkBox6);
                    intent1.putExtra("p1", p1);
                    intent1.putExtra("p2", p2);
                    // read() runs before the start so the player table exists by the time
                    // SkachAndr opens.
                    read();
                    soundPool.play(soundIDRes2, 1, 1, 1, 0, 1);
                    startActivity(intent1);
                    break;
                case R.id.button2:
                    soundPool.play(soundIDRes1, 1, 1, 1, 0, 1);
                    Intent intent = new Intent(this, SetActivity.class);
                    andr = "0";
                    // Only size is passed; SetActivity starts from its own checkbox defaults and
                    // sends the results back.
                    intent.putExtra("size", size);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
        
        /**
         * Helper for "blocker.db" at version 1; onUpgrade is empty, so a version change would
         * leave the schema as it is.
         */
        class DBHelper extends SQLiteOpenHelper {
            public DBHelper(Context context) {
                // конструктор суперкласса
                super(context, "blocker.db", null, 1);
            }
            
            @Override
            public void onCreate(SQLiteDatabase db) {
                Log.d(TAG, "--- onCreate database ---");
                String mytable = "mytable";
                // create table
                String createMytable =
                        "create table " + mytable + "(id integer primary key autoincrement,p text,z text);";
                Log.d(TAG, "--- onCreate database --- createMytable=" + createMytable);
                db.execSQL(createMytable);
                Log.d(TAG, "--- onCreate database ---");
                StringBuilder columns = new StringBuilder();
                // Builds size + 2 columns named a0, a1 and so on; for size "1" that is a0, a1 and
                // a2. A size that is not a number throws NumberFormatException here.
                for (int i = 0; i < Integer.parseInt(size) + 2; i++) {
                    columns.append(",").append("a").append(i).append(" integer");
                }
                String createPlayerTable =
                        "create table " + quoteIdentifier(p1) + "(id integer primary key autoincrement" + columns + ");";
                Log.d(TAG, "--- onCreate database --- createPlayerTable=" + createPlayerTable);
                db.execSQL(createPlayerTable);
            }
            
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }
        
        void read() {
            // A new helper is opened and closed on each call, so no connection is held between
            // presses.
            dbHelper = new DBHelper(this);
            db = dbHelper.getWritableDatabase();
            // onCreate ran only for the player one of the first run; a later one gets its table here.
            StringBuilder columns = new StringBuilder();
            for (int i = 0; i < Integer.parseInt(size) + 2; i++) {
                columns.append(",").append("a").append(i).append(" integer");
            }
            // "if not exists" keeps an existing table unchanged, whatever columns it was made
            // with.
            db.execSQL("create table if not exists " + quoteIdentifier(p1) + "(id integer primary key autoincrement" + columns + ");");
            Log.d(TAG, "Чтение файла: ");
            // Selects every column of every row of the player's table.
            Cursor c = db.query(quoteIdentifier(p1), null, null, null, null, null, null);
            if (c.moveToFirst()) {
                do {
                    // Column 0 is the autoincrement id, so only the row with id 7 has its second
                    // column logged.
                    if (c.getInt(0) == 7) {
                        Log.d(TAG, "c.getString(1)=" + c.getString(1));
                    }
                }
                while (c.moveToNext());
            } else
                Log.d(TAG, "0 rows");
            c.close();
            dbHelper.close();
        }
        
        @Override
        protected void onDestroy() {
            super.onDestroy();
            // After release the loaded sound IDs can no longer be played, so this is done only
            // when the activity is destroyed.
            soundPool.release();
        }
        
        private static String quoteIdentifier(String name) {
            // Wraps the name in double quotes and doubles any quote inside it, so My"Name becomes
            // "My""Name" and SQLite reads it as one identifier.
            return "\"" + name.replace("\"", "\"\"") + "\"";
        }

    }
