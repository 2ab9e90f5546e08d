/*
 * Runs one race of seven racers on a fixed 800 by 480 layout that is scaled to the screen by kX
 * and kY. onCreate reads the difficulty and six lane flags from the launching intent, resets the
 * static race state and scatters barriers over the 30000-cell track array mas. The inner
 * GraphicsView draws the background, buttons, racers and barriers in onDraw, and lanes not flagged
 * "1" decide their own jumps there by a random roll. Its onTouchEvent starts the three helper
 * tasks on the first tap in the bottom strip and then turns button taps into jumps for flagged
 * lanes. Once any racer passes x 700 of the layout, EndActivity is started with that lane number
 * and this activity finishes.
 */
package com.brimetra.raicingussravtomat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import helpers.AsyncTask0;
import helpers.AsyncTask1;
import helpers.AsyncTask2;
import helpers.Borti;

import java.util.Random;

public class SkachAndr extends Activity {
    public static  Context context;
    MediaPlayer mp;
	DisplayMetrics metricsB;
	Display display;
	public static GraphicsView myGraphicsView;
	final String TAG = "myLogs";
	/**
	 * Counts touch events; only the first one starts the looping sound, so later touches never
	 * restart it.
	 */
	int beginScach = 0;
	Intent intent,intent1;
	/**
	 * A lane whose flag is "1" jumps only when its button is tapped; any other value lets onDraw
	 * roll for its jumps.
	 */
	public static String checkBox1 = "0";
	public static String checkBox2 = "0";
	public static String checkBox3 = "0";
	public static String checkBox4 = "0";
	public static String checkBox5 = "0";
	public static String checkBox6 = "0";
	String size = "1";
	/**
	 * Roll threshold from 0 to 99: a computer lane jumps only when its roll is strictly greater
	 * than this.
	 */
	int slognost = 50;
	/**
	 * Track cell shown at screen x 0; adding it to a screen x gives the track index used for
	 * barrier lookups and drawing.
	 */
	public static int bortstatus = 0;
	/**
	 * Per-lane jump counters: 0 means on the ground, any positive value means a jump is in
	 * progress.
	 */
	public static int prigok1 = 0;
	public static int prigok2 = 0;
	public static int prigok3 = 0;
	public static int prigok4 = 0;
	public static int prigok5 = 0;
	public static int prigok6 = 0;
	public static int prigok7 = 0;
	/**
	 * Stays true until the first tap in the bottom strip, which launches the tasks; player jumps
	 * are refused while it is true.
	 */
	public static boolean start = true;
	/**
	 * Pressed state of the six bottom buttons, which selects the pressed or released image in
	 * onDraw.
	 */
	boolean nagatKnopki1 = false;
	boolean nagatKnopki2 = false;
	boolean nagatKnopki3 = false;
	boolean nagatKnopki4 = false;
	boolean nagatKnopki5 = false;
	boolean nagatKnopki6 = false;
	/**
	 * Result of Borti.control for each lane from the last onDraw; onTouchEvent also reads it to
	 * refuse a jump.
	 */
	boolean padenie = false;
	boolean padenie2 = false;
	boolean padenie3 = false;
	boolean padenie4 = false;
	boolean padenie5 = false;
	boolean padenie6 = false;
	boolean padenie7 = false;
	/**
	 * Track index of each racer, computed in onDraw as its screen x plus bortstatus.
	 */
	int coordX = 0;
	int coordX2 = 0;
	int coordX3 = 0;
	int coordX4 = 0;
	int coordX5 = 0;
	int coordX6 = 0;
	int coordX7 = 0;
	/**
	 * Last jump roll of each computer lane; 0 means no roll is pending, so a new one is taken on
	 * the next barrier.
	 */
	int rand1 = 0;
	int rand2 = 0;
	int rand3 = 0;
	int rand4 = 0;
	int rand5 = 0;
	int rand6 = 0;
	int rand7 = 0;
	int[] mas;
	/**
	 * touchX and touchY hold the last ACTION_DOWN point; touchX1..7 and touchY1..7 are each lane's
	 * top-left corner in pixels.
	 */
	public static float touchX = 0;
	public static float touchX1 = 50;
	public static float touchX2 = 50;
	public static float touchX3 = 50;
	public static float touchX4 = 50;
	public static float touchX5 = 50;
	public static float touchX6 = 50;
	public static float touchX7 = 50;
	public static float touchY = 0;
	public static float touchY1 = 11;
	public static float touchY2 = 69;
	public static float touchY3 = 127;
	public static float touchY4 = 185;
	public static float touchY5 = 243;
	public static float touchY6 = 301;
	public static float touchY7 = 359;
	/**
	 * Screen-to-layout scale factors; every layout coordinate is multiplied by them before drawing
	 * or hit testing.
	 */
	public static float kX = 1;
	public static float kY = 1;
	/**
	 * Background frame counter that cycles 1 to 6; schetchik1..7 are per-lane counters whose
	 * remainder picks the running frame.
	 */
	public static int schetcik = 0;
	public static int schetchik1=0;
	public static int schetchik2=0;
	public static int schetchik3=0;
	public static int schetchik4=0;
	public static int schetchik5=0;
	public static int schetchik6=0;
	public static int schetchik7=0;
	float chastota=100;
 	/**
 	 * Shared race status; both exit paths of this class write 30000 into it.
 	 */
 	public static int progressStatus = 0;
 	 /**
 	  * The three helper tasks, created and started together on the first tap in the bottom strip.
 	  */
 	 AsyncTask0 asyncTask0;
	 AsyncTask1 asyncTask1;
	AsyncTask2 asyncTask2;



    /**
     * Marks the race as over, then stops and frees the looping sound player.
     */
    @Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy"+" progressStatus="+progressStatus);
		super.onDestroy();
		// Written after super.onDestroy, with the same 30000 that onDraw writes when a racer
		// finishes.
		progressStatus = 30000;
		finish();
		// mp is created in onCreate, so it is non-null here. It is released and cleared afterwards
		// so that the player is not reused.
		mp.stop();
		mp.release();
		mp = null;

	}


	/**
	 * Builds the race: reads the scale and intent extras, resets all state, places barriers and
	 * shows the drawing view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		// Kept static; the sound player below is created from it.
		context =getBaseContext();
     mp = MediaPlayer.create( context, R.raw.horse ); 
	display = getWindowManager().getDefaultDisplay(); 
	metricsB = new DisplayMetrics();
	display.getMetrics(metricsB);
	// The 800 by 480 layout is stretched to the real display, e.g. 1280 by 720 gives kX 1.6 and kY
	// 1.5.
	kX = (float) metricsB.widthPixels/800;
	kY = (float) metricsB.heightPixels/480;
	Log.d(TAG, "kX="+kX+"    kY="+kY);
	intent=getIntent();//получение информации переданной вызывающим активити
	// Every extra read here must be present: a missing "size" makes parseInt fail, and a missing
	// checkBox leaves null for onDraw's equals call.
	size = intent.getStringExtra("size");
	checkBox1 = intent.getStringExtra("checkBox1");	
	checkBox2 = intent.getStringExtra("checkBox2");	
	checkBox3 = intent.getStringExtra("checkBox3");	
	checkBox4 = intent.getStringExtra("checkBox4");	
	checkBox5 = intent.getStringExtra("checkBox5");	
	checkBox6 = intent.getStringExtra("checkBox6");
	// E.g. size "1" gives 100 - 50 = 50 and size "3" gives 100 - 70 = 30, so a larger size lowers
	// the threshold and computer lanes jump more often.
	slognost = 100 - (Integer.parseInt(size)*10 + 40);
	Log.d(TAG, "slognost="+slognost);
	// These fields are static or outlive a finished race, so each new race resets them here
	// instead of keeping the last race's positions, counters and jump state.
	coordX=0;
	coordX2=0;
	coordX3=0;
	coordX4=0;
	coordX5=0;
	coordX6=0;
	coordX7=0;
	// One cell per track position; a 1 marks a barrier, and onDraw reads cells up to bortstatus +
	// 780 * kX, so that sum must stay below 30000.
	mas=new int[30000]; //massiv nizkix skachkov
	padenie=false;
	padenie2=false;
	padenie3=false;
	padenie4=false;
	padenie5=false;
	padenie6=false;
	padenie7=false;
	rand2=0;
	rand3=0;
	rand4=0;
	rand5=0;
	rand6=0;
	rand7=0;
	bortstatus=0;
	prigok1=0;
	prigok2=0;
	prigok3=0;
	prigok4=0;
	prigok5=0;
	prigok6=0;
	prigok7=0;
	start =true;
	// Lanes start at layout x 50 and lane tops are 58 layout units apart, e.g. with kY 1.5 lane
	// 2's top is at 103.5 px.
	touchX1 = kX*50;
	touchX2 = kX*50;
	touchX3 = kX*50;
	touchX4 = kX*50;
	touchX5 = kX*50;
	touchX6 = kX*50;
	touchX7 = kX*50;
	touchY=0;
	touchY1 = kY*11;
	touchY2 = kY*69;
	touchY3 = kY*127;
	touchY4 = kY*185;
	touchY5 = kY*243;
	touchY6 = kY*301;
	touchY7 = kY*359;
	schetcik = 0;
	schetchik1=0;
	schetchik2=0;
	schetchik3=0;
	schetchik4=0;
	schetchik5=0;
	schetchik6=0;
	schetchik7=0;
	progressStatus = 0;
	// Creating the view decodes all bitmaps in its field initializers, so construction takes some
	// time before the screen is shown.
	myGraphicsView = new GraphicsView(this);//создал свой класс
	// Window features must be requested before setContentView adds content, which is why the view
	// is attached only at the end.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	// Created once; onDraw adds the "rez" extra to it just before launching it.
	intent1 = new Intent(this, EndActivity.class);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   //ukazali fullscreen
	                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // place 59 barriers at random, at least 250 cells apart from each other
    for (int i=1;i<60;i++ ){
    	// u ranges from 500 to 29499, so the check window from u - 250 to u + 249 always stays
    	// inside the 30000 cells.
    	int u=new Random().nextInt(29000)+500;
       // Any barrier already in the window makes i-- cancel this pass, so the outer loop repeats
       // until the full count has been placed.
       for (int j=u-250;j<u+250;j++){
           if (mas[j]==1){i--;break;}
	   else if (j==u+249){mas[u]=1;break;}
	   }
        }                                             

           	
	// The whole screen is the custom view; there is no layout file.
	setContentView(myGraphicsView);   //вывод 
	} 

  /**
   * Draws each frame from the activity's fields and statics, and turns touches into button
   * presses, jumps and the race start.
   */
  public class GraphicsView extends View { 
	      
	/**
	 * rectDisplay covers the whole display; the two source rects cover a full background bitmap
	 * and a full racer bitmap.
	 */
	Rect rectDisplay;
	Rect rectSrc1;
	Rect rectSrcLoshad;
	
	/**
	 * Three background frames that onDraw cycles through to animate the field.
	 */
	Bitmap myBitmapBackGraund1 = BitmapFactory.decodeResource(getResources(), R.drawable.igrpole1);
	Bitmap myBitmapBackGraund2 = BitmapFactory.decodeResource(getResources(), R.drawable.igrpole2);
	Bitmap myBitmapBackGraund3 = BitmapFactory.decodeResource(getResources(), R.drawable.igrpole3);
	
	/**
	 * Each lane has three frames: n1 and n3 alternate while running, n2 is drawn on a barrier, and
	 * n3 is also used during a jump.
	 */
	Bitmap myBitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.h11);
    Bitmap myBitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.h12);
    Bitmap myBitmap13 = BitmapFactory.decodeResource(getResources(), R.drawable.h13);

    Bitmap myBitmap21 = BitmapFactory.decodeResource(getResources(), R.drawable.h21);
    Bitmap myBitmap22 = BitmapFactory.decodeResource(getResources(), R.drawable.h22);
    Bitmap myBitmap23 = BitmapFactory.decodeResource(getResources(), R.drawable.h23);

    Bitmap myBitmap31 = BitmapFactory.decodeResource(getResources(), R.drawable.h31);
    Bitmap myBitmap32 = BitmapFactory.decodeResource(getResources(), R.drawable.h32);
    Bitmap myBitmap33 = BitmapFactory.decodeResource(getResources(), R.drawable.h33);
    
    Bitmap myBitmap41 = BitmapFactory.decodeResource(getResources(), R.drawable.h41);
    Bitmap myBitmap42 = BitmapFactory.decodeResource(getResources(), R.drawable.h42);
    Bitmap myBitmap43 = BitmapFactory.decodeResource(getResources(), R.drawable.h43);
    
    Bitmap myBitmap51 = BitmapFactory.decodeResource(getResources(), R.drawable.h51);
    Bitmap myBitmap52 = BitmapFactory.decodeResource(getResources(), R.drawable.h52);
    Bitmap myBitmap53 = BitmapFactory.decodeResource(getResources(), R.drawable.h53);
    
    Bitmap myBitmap61 = BitmapFactory.decodeResource(getResources(), R.drawable.h61);
    Bitmap myBitmap62 = BitmapFactory.decodeResource(getResources(), R.drawable.h62);
    Bitmap myBitmap63 = BitmapFactory.decodeResource(getResources(), R.drawable.h63);
    
    Bitmap myBitmap71 = BitmapFactory.decodeResource(getResources(), R.drawable.h71);
    Bitmap myBitmap72 = BitmapFactory.decodeResource(getResources(), R.drawable.h72);
    Bitmap myBitmap73 = BitmapFactory.decodeResource(getResources(), R.drawable.h73);

	/**
	 * Pairs of button images: the ...0 image is drawn when released and the ...1 image when
	 * pressed.
	 */
	Bitmap myButton10 = BitmapFactory.decodeResource(getResources(), R.drawable.but10);
	Bitmap myButton11 = BitmapFactory.decodeResource(getResources(), R.drawable.but11);
	Bitmap myButton20 = BitmapFactory.decodeResource(getResources(), R.drawable.but20);
	Bitmap myButton21 = BitmapFactory.decodeResource(getResources(), R.drawable.but21);		
	Bitmap myButton30 = BitmapFactory.decodeResource(getResources(), R.drawable.but30);
	Bitmap myButton31 = BitmapFactory.decodeResource(getResources(), R.drawable.but31);
	Bitmap myButton40 = BitmapFactory.decodeResource(getResources(), R.drawable.but40);
	Bitmap myButton41 = BitmapFactory.decodeResource(getResources(), R.drawable.but41);
	Bitmap myButton50 = BitmapFactory.decodeResource(getResources(), R.drawable.but50);
	Bitmap myButton51 = BitmapFactory.decodeResource(getResources(), R.drawable.but51);
	Bitmap myButton60 = BitmapFactory.decodeResource(getResources(), R.drawable.but60);
	Bitmap myButton61 = BitmapFactory.decodeResource(getResources(), R.drawable.but61);
	/**
	 * Barrier image, drawn once per lane row at every barrier column on screen.
	 */
	Bitmap myBitmapBarer = BitmapFactory.decodeResource(getResources(), R.drawable.barer);
	        
	public GraphicsView(Context context) { 
	super(context);
	Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
	rectDisplay = new Rect(0, 0, display.getWidth(), display.getHeight());
	rectSrc1 = new Rect(0, 0, myBitmapBackGraund1.getWidth(), myBitmapBackGraund1.getHeight());
	// Every racer frame uses h11's bounds as its source rect, so all racer bitmaps are expected to
	// match that size.
	rectSrcLoshad = new Rect(0, 0, myBitmap11.getWidth(), myBitmap11.getHeight()); 
	
	} 
	
	/**
	 * Each call checks for a finish, advances the background frame, then draws buttons, lanes 1 to
	 * 7 and barriers, updating jump and barrier state on the way.
	 */
	@Override 
	protected void onDraw(Canvas canvas) { 

	// The finish line is at layout x 700, e.g. 1120 px when kX is 1.6.
	if (touchX1>(int)(700*kX)||
		touchX2>(int)(700*kX)||
		touchX3>(int)(700*kX)||
		touchX4>(int)(700*kX)||
		touchX5>(int)(700*kX)||
		touchX6>(int)(700*kX)||
		touchX7>(int)(700*kX)){
		// The checks run in lane order and each one overwrites "rez", so if lanes 2 and 5 are both
		// past, the result is "5".
		if(touchX1>(int)(700*kX)){intent1.putExtra("rez", "1");}
		if(touchX2>(int)(700*kX)){intent1.putExtra("rez", "2");}
		if(touchX3>(int)(700*kX)){intent1.putExtra("rez", "3");}
		if(touchX4>(int)(700*kX)){intent1.putExtra("rez", "4");}
		if(touchX5>(int)(700*kX)){intent1.putExtra("rez", "5");}
		if(touchX6>(int)(700*kX)){intent1.putExtra("rez", "6");}
		if(touchX7>(int)(700*kX)){intent1.putExtra("rez", "7");}
		Log.d(TAG, "vizov EndActivity"+" progressStatus="+progressStatus);
		// Sets the shared status before EndActivity starts and this activity finishes; the rest of
		// this frame is still drawn.
		progressStatus = 30000;

		startActivity(intent1);
	       finish();
	        } 
	    
      

	// Values 1-2 show background 3, 3-4 background 2, and 5-6 background 1, after which it resets
	// to 0, so each image stays for two frames.
	schetcik++; //background animation frame
	if (schetcik==1||schetcik==2){
	canvas.drawBitmap(myBitmapBackGraund3, rectSrc1, rectDisplay, null);
	}
	if (schetcik==3||schetcik==4){
	canvas.drawBitmap(myBitmapBackGraund2, rectSrc1, rectDisplay, null);
	}
	if (schetcik==5){
	canvas.drawBitmap(myBitmapBackGraund1, rectSrc1, rectDisplay, null);} //oval
   if (schetcik==6){
	canvas.drawBitmap(myBitmapBackGraund1, rectSrc1, rectDisplay, null);
	schetcik=0;}
   
   	    
// Buttons are 130 layout units wide starting at x 0, 130, 260, 390, 520 and 650 along y 405. Both
// unpressed branches draw the same image, so only nagatKnopki decides which image is shown.
if (!nagatKnopki1&&touchX>0&&touchX<(130)*kX&&touchY>420*kY){   //knopka1
canvas.drawBitmap(myButton10, 0,405*kY,null);}
else if (!nagatKnopki1){canvas.drawBitmap(myButton10, 0,405*kY,null);}
else {canvas.drawBitmap(myButton11, 0,405*kY,null);
}
       
if (!nagatKnopki2&&touchX>130*kX&&touchX<(260)*kX&&touchY>420*kY){ //knopka2
canvas.drawBitmap(myButton20, 130*kX, 405*kY,null);}
else if (!nagatKnopki2){canvas.drawBitmap(myButton20, 130*kX,405*kY,null);}
else {canvas.drawBitmap(myButton21, 130*kX,405*kY,null);}
       
if (!nagatKnopki3&&touchX>260*kX&&touchX<(390)*kX&&touchY>420*kY){   //knopka3
canvas.drawBitmap(myButton30, 260*kX, 405*kY,null);}
else if (!nagatKnopki3)	{canvas.drawBitmap(myButton30, 260*kX,405*kY,null);}
else {canvas.drawBitmap(myButton31, 260*kX,405*kY,null);}
// The pressed test comes first here, but the result matches the other buttons: released image
// unless the flag is set.
if (!nagatKnopki4){canvas.drawBitmap(myButton40, 390*kX,405*kY,null);} //knopka4
else if (!nagatKnopki4&&touchX>390*kX&&touchX<(520)*kX&&touchY>420*kY){
canvas.drawBitmap(myButton40, 390*kX, 405*kY,null);}
else {canvas.drawBitmap(myButton41, 390*kX,405*kY,null);}
if (!nagatKnopki5&&touchX>520*kX&&touchX<(650)*kX&&touchY>420*kY){   //knopka5
canvas.drawBitmap(myButton50, 520*kX, 405*kY,null);}
else if (!nagatKnopki5)	 {canvas.drawBitmap(myButton50, 520*kX,405*kY,null);}
else {canvas.drawBitmap(myButton51, 520*kX,405*kY,null);}

// The last button has no right edge; it covers everything right of 650.
if (!nagatKnopki6&&touchX>650*kX&&touchY>420*kY){   //knopka6
canvas.drawBitmap(myButton60, 650*kX, 405*kY,null);}
else if (!nagatKnopki6)	{canvas.drawBitmap(myButton60, 650*kX,405*kY,null);}
else {canvas.drawBitmap(myButton61, 650*kX,405*kY,null);
}  

	 // Player lane: the jump is started by onTouchEvent, and this branch only picks the frame from
	 // the jump counter, the barrier test and the frame counter parity.
	 if (checkBox1.equals("1")){
	  // Screen x plus bortstatus gives the same track index the barrier loop at the end uses to
	  // place barriers at screen x.
	  coordX=(int) touchX1+bortstatus;
	  padenie = Borti.control(mas, coordX);
    // On the ground and off a barrier, even counters show frame 1 and odd counters show frame 3.
    if (schetchik1%2==0 && prigok1==0 && !padenie){
	canvas.drawBitmap(myBitmap11, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
	(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null);
	}              
    else if (schetchik1%2!=0 && prigok1==0 && !padenie){
    canvas.drawBitmap(myBitmap13, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
	(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null);        
    }
		else if (schetchik1%2==0 && prigok1==0 && padenie){
		// On a barrier without a jump, frame 2 is drawn and AsyncTask0.speed1 goes up by one for
		// every such frame.
		canvas.drawBitmap(myBitmap12, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
	(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null); 
			AsyncTask0.speed1++;
		}
		else if (schetchik1%2!=0 && prigok1==0 && padenie){
		canvas.drawBitmap(myBitmap12, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
	(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null); 
			AsyncTask0.speed1++;
		}

	 else{
	   	// Mid-jump frame, drawn at the normal touchY1 because onTouchEvent already moved touchY1
	   	// up by 10 * kY when the jump started.
	   	canvas.drawBitmap(myBitmap13, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
	  (int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null); 
	  
	 }
	 
	}		
	else {
		// Computer lane: a barrier under the racer takes one roll, and the roll alone decides
		// whether this lane jumps.
		coordX=(int) touchX1+bortstatus;
		padenie = Borti.control(mas, coordX);
		// A roll of 0 leaves rand at 0 and simply rolls again next frame.
		if (padenie&&prigok1==0&&rand1==0){rand1=(int) (Math.random()*100);}
		// Math.random gives 0 to 99, so with slognost 50 only rolls 51 to 99 jump, a 49% chance; a
		// failed roll stays in rand, so there is no second try on the same barrier.
		if (padenie&&prigok1==0&&rand1>slognost){prigok1++;}
		// The counter climbs by one per frame until it reaches 27 / kX, e.g. with kX 1 it goes 2
		// up to 27 and resets on the next frame, and with kX 2 it stops at 14.
		if (prigok1>0&&prigok1<27/kX){prigok1++;}
		else if (prigok1>=27/kX){prigok1=0;rand1=0;}

		// Ground frames match the player branch, and standing on a barrier also raises
		// AsyncTask0.speed1 here.
		if( prigok1==0){
			       if (schetchik1%2==0 && prigok1==0 && !padenie){
			        canvas.drawBitmap(myBitmap11, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
			       (int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null);
			       	}
			        	else if (schetchik1%2!=0 && prigok1==0 && !padenie){
			        	canvas.drawBitmap(myBitmap13, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
			        	(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null);
			        	// Clearing rand only happens off a barrier on an odd frame, which re-arms
			        	// the roll for the next barrier.
			        	rand1=0;
			        	}

			       			else if (schetchik1%2==0 && prigok1==0 && padenie){
			       			canvas.drawBitmap(myBitmap12, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
			        (int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null); 
			       				AsyncTask0.speed1++;
			       			}
			       			else if (schetchik1%2!=0 && prigok1==0 && padenie){
			       			canvas.drawBitmap(myBitmap12, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1),
			       			(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY)), null); 
			       				AsyncTask0.speed1++;
			       			}
	    }
           	
			else{
				// Computer jumps never move touchY1; the jump frame is drawn 10 * kY higher
				// instead.
				canvas.drawBitmap(myBitmap13, rectSrcLoshad, new Rect((int)touchX1, (int)(touchY1-10*kY),
				(int)(touchX1+(55)*kX), (int)(touchY1+(55)*kY-10*kY)), null); 
			}
	}

// Lane 2 repeats lane 1's logic with its own fields, frames h21 to h23 and AsyncTask0.speed2, so a
// rule change must be made in every lane.
if (checkBox2.equals("1")){
        coordX2=(int) touchX2+bortstatus;
		padenie2 = Borti.control(mas, coordX2);
       	if (schetchik2%2==0 && prigok2==0 && !padenie2){
       	canvas.drawBitmap(myBitmap21, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
       	(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null);
        }
       	else if (schetchik2%2!=0 && prigok2==0 && !padenie2){
       	canvas.drawBitmap(myBitmap23, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
       	(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null);
        }
       	  else if (schetchik2%2==0 && prigok2==0 && padenie2){
       	  canvas.drawBitmap(myBitmap22, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
	(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null); 
       		AsyncTask0.speed2++;
       	  }
       	  else if (schetchik2%2!=0 && prigok2==0 && padenie2){
       	  canvas.drawBitmap(myBitmap22, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
			(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null);
       		AsyncTask0.speed2++;
       	  }
          
	 else {
       		canvas.drawBitmap(myBitmap23, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
			(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null); 
       	}
	}       	
	else {
			coordX2=(int) touchX2+bortstatus;
			padenie2 = Borti.control(mas, coordX2);
			if (padenie2&&prigok2==0&&rand2==0){rand2=(int) (Math.random()*100);}
			if (padenie2&&prigok2==0&&rand2>slognost){prigok2++;}
			if (prigok2>0&&prigok2<27/kX){prigok2++;}
			else if (prigok2>=27/kX){prigok2=0;rand2=0;}

			if( prigok2==0){
				       if (schetchik2%2==0 && prigok2==0 && !padenie2){
				        canvas.drawBitmap(myBitmap21, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
				       (int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null);
				       	}
				        	else if (schetchik2%2!=0 && prigok2==0 && !padenie2){
				        	canvas.drawBitmap(myBitmap23, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
				        	(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null);
				        	rand2=0;
				        }

				       			else if (schetchik2%2==0 && prigok2==0 && padenie2){
				       			canvas.drawBitmap(myBitmap22, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
				        (int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null); 
				       				AsyncTask0.speed2++;
				                }
				       			else if (schetchik2%2!=0 && prigok2==0 && padenie2){
				       			canvas.drawBitmap(myBitmap22, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2),
				       			(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY)), null); 
				       				AsyncTask0.speed2++;
				                }
		    }
			else{
				canvas.drawBitmap(myBitmap23, rectSrcLoshad, new Rect((int)touchX2, (int)(touchY2-10*kY),
				(int)(touchX2+(55)*kX), (int)(touchY2+(55)*kY-10*kY)), null); 
			}
	}
                  
// Lane 3, same logic as lane 1 with lane 3's fields, frames and AsyncTask0.speed3.
if (checkBox3.equals("1")) {
	    coordX3=(int) touchX3+bortstatus;
	    padenie3 = Borti.control(mas, coordX3);
       	if (schetchik3%2==0 && prigok3==0 &&!padenie3){
       	canvas.drawBitmap(myBitmap31, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
       	(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
       	}
       	else if (schetchik3%2!=0 && prigok3==0 &&!padenie3){
       	canvas.drawBitmap(myBitmap33, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
			(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
        }

       	  else if (schetchik3%2==0 && prigok3==0 &&padenie3){
       	  canvas.drawBitmap(myBitmap32, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
			(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
       		AsyncTask0.speed3++;
       	  }
       	  else if (schetchik3%2!=0 && prigok3==0 &&padenie3){
       	  canvas.drawBitmap(myBitmap32, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
			(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
       		AsyncTask0.speed3++;
       	  }
	   else {
       			canvas.drawBitmap(myBitmap33, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
				(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
       		}
     }
	else{
			coordX3=(int) touchX3+bortstatus;
			padenie3 = Borti.control(mas, coordX3);
			if (padenie3&&prigok3==0&&rand3==0){rand3=(int) (Math.random()*100);}
			if (padenie3&&prigok3==0&&rand3>slognost){prigok3++;}
			if (prigok3>0&&prigok3<27/kX){prigok3++;}
			else if (prigok3>=27/kX){prigok3=0;rand3=0;}

			if( prigok3==0){
				       if (schetchik3%2==0 && prigok3==0 && !padenie3){
				        canvas.drawBitmap(myBitmap31, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
				       (int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null);
				       	}
				        	else if (schetchik3%2!=0 && prigok3==0 && !padenie3){
				        	canvas.drawBitmap(myBitmap33, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
				        	(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null);
				        	rand3=0;
				        	}

				       			else if (schetchik3%2==0 && prigok3==0 && padenie3){
				       			canvas.drawBitmap(myBitmap32, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
				        (int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
				       				AsyncTask0.speed3++;
				                 }
				       			else if (schetchik3%2!=0 && prigok3==0 && padenie3){
				       			canvas.drawBitmap(myBitmap32, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3),
				       			(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY)), null); 
				       				AsyncTask0.speed3++;
				                 }
		    }
			else{
				canvas.drawBitmap(myBitmap33, rectSrcLoshad, new Rect((int)touchX3, (int)(touchY3-10*kY),
				(int)(touchX3+(55)*kX), (int)(touchY3+(55)*kY-10*kY)), null); 
			}
	}
	
// Lane 4, same logic as lane 1 with lane 4's fields, frames and AsyncTask0.speed4.
if (checkBox4.equals("1")){
        coordX4=(int) touchX4+bortstatus;
		padenie4 = Borti.control(mas, coordX4);
       	if (schetchik4%2==0 && prigok4==0 &&!padenie4){
       	canvas.drawBitmap(myBitmap41, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
       	(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null);
        }
       	else if (schetchik4%2!=0 && prigok4==0 && !padenie4){
       	canvas.drawBitmap(myBitmap43, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
       	(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null);
        }
       	  else if (schetchik4%2==0 && prigok4==0 && padenie4){
       	  canvas.drawBitmap(myBitmap42, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
	(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null); 
       		AsyncTask0.speed4++;
       	  }

       	  else if (schetchik4%2!=0 && prigok4==0 && padenie4){
       	  canvas.drawBitmap(myBitmap42, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
			(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null);
       		AsyncTask0.speed4++;
       	  }
       	  
	   else {
       		canvas.drawBitmap(myBitmap43, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
				(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null); 
       		}
	}     	
	else{
		coordX4=(int) touchX4+bortstatus;
	    padenie4 = Borti.control(mas, coordX4);
		if (padenie4&&prigok4==0&&rand4==0){rand4=(int) (Math.random()*100);}
		if (padenie4&&prigok4==0&&rand4>slognost){prigok4++;}
		if (prigok4>0&&prigok4<27/kX){prigok4++;}
		else if (prigok4>=27/kX){prigok4=0;rand4=0;}

		if( prigok4==0){
					if (schetchik4%2==0 && prigok4==0 && !padenie4){
					canvas.drawBitmap(myBitmap41, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
 					(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null);
 					}
					else if (schetchik4%2!=0 && prigok4==0 && !padenie4){
 					canvas.drawBitmap(myBitmap43, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
 					(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null); 
 					rand4=0;
 					}
					else if (schetchik4%2==0 && prigok4==0 && padenie4){
					canvas.drawBitmap(myBitmap42, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
					(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null); 
 							AsyncTask0.speed4++;
 					}
					else if (schetchik4%2!=0 && prigok4==0 && padenie4){
					canvas.drawBitmap(myBitmap42, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4),
					(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY)), null); 
 							AsyncTask0.speed4++;
					}	
		}
		else{
			canvas.drawBitmap(myBitmap43, rectSrcLoshad, new Rect((int)touchX4, (int)(touchY4-10*kY),
			(int)(touchX4+(55)*kX), (int)(touchY4+(55)*kY-10*kY)), null); 
		}
	}
                        
// Lane 5, same logic as lane 1 with lane 5's fields, frames and AsyncTask0.speed5.
if (checkBox5.equals("1")){
        coordX5=(int) touchX5+bortstatus;
		padenie5 = Borti.control(mas, coordX5);
       	if (schetchik5%2==0 && prigok5==0 &&!padenie5){
       	canvas.drawBitmap(myBitmap51, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
       	(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
        }
       	else if (schetchik5%2!=0 && prigok5==0 &&!padenie5){
       	canvas.drawBitmap(myBitmap53, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
			(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
        }
       	  else if (schetchik5%2==0 && prigok5==0 &&padenie5){
       	  canvas.drawBitmap(myBitmap52, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
			(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
       		AsyncTask0.speed5++;
       		 }
       	  else if (schetchik5%2!=0 && prigok5==0 &&padenie5){
       	  canvas.drawBitmap(myBitmap52, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
			(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null);
       		AsyncTask0.speed5++;
       	  }
       	  
	   else {
       		canvas.drawBitmap(myBitmap53, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
				(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
       }
	}    
	else{
						coordX5=(int) touchX5+bortstatus;
						padenie5 = Borti.control(mas, coordX5);
						if (padenie5&&prigok5==0&&rand5==0){rand5=(int) (Math.random()*100);}
						if (padenie5&&prigok5==0&&rand5>slognost){prigok5++;}
						if (prigok5>0&&prigok5<27/kX){prigok5++;}
						else if (prigok5>=27/kX){prigok5=0;rand5=0;}

						if( prigok5==0){
							      if (schetchik5%2==0 && prigok5==0 && !padenie5){
							       canvas.drawBitmap(myBitmap51, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
							      (int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null);
							      	}
							       	else if (schetchik5%2!=0 && prigok5==0 && !padenie5){
							       	canvas.drawBitmap(myBitmap53, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
							       	(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null);
							       	rand5=0;
							       	}

							      			else if (schetchik5%2==0 && prigok5==0 && padenie5){
							      			canvas.drawBitmap(myBitmap52, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
							       (int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
							      				AsyncTask0.speed5++;
							                }
							      			else if (schetchik5%2!=0 && prigok5==0 && padenie5){
							      			canvas.drawBitmap(myBitmap52, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5),
							      			(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY)), null); 
							      				AsyncTask0.speed5++;
							                }
		    }
						
						else{canvas.drawBitmap(myBitmap53, rectSrcLoshad, new Rect((int)touchX5, (int)(touchY5-10*kY),
											(int)(touchX5+(55)*kX), (int)(touchY5+(55)*kY-10*kY)), null);}
	}
                       
// Lane 6, same logic as lane 1 with lane 6's fields, frames and AsyncTask0.speed6.
if (checkBox6.equals("1")){
	 coordX6=(int) touchX6+bortstatus;
	 padenie6 = Borti.control(mas, coordX6);
     	if (schetchik6%2==0 && prigok6==0 &&!padenie6){
     	canvas.drawBitmap(myBitmap61, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
			(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
		}
     	else if (schetchik6%2!=0 && prigok6==0 &&!padenie6){
     	canvas.drawBitmap(myBitmap63, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
				(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
		}

     	  else if (schetchik6%2==0 && prigok6==0 &&padenie6){
     	  canvas. drawBitmap(myBitmap62, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
				(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
     		AsyncTask0.speed6++;
     	  }
     	  else if (schetchik6%2!=0 && prigok6==0 &&padenie6){
     	  canvas. drawBitmap(myBitmap62, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
				(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
     		AsyncTask0.speed6++;
     	  }
	   else {
     		canvas.drawBitmap(myBitmap63, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
					(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
     		}
	}		

	else{
			  coordX6=(int) touchX6+bortstatus;
			  padenie6 = Borti.control(mas, coordX6);
			if (padenie6&&prigok6==0&&rand6==0){rand6=(int) (Math.random()*100);}
			if (padenie6&&prigok6==0&&rand6>slognost){prigok6++;}
			if (prigok6>0&&prigok6<27/kX){prigok6++;}
			else if (prigok6>=27/kX){prigok6=0;rand6=0;}

			if( prigok6==0){
								      if (schetchik6%2==0 && prigok6==0 && !padenie6){
								       canvas.drawBitmap(myBitmap61, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
								      (int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null);
								      	}
								       	else if (schetchik6%2!=0 && prigok6==0 && !padenie6){
								       	canvas.drawBitmap(myBitmap63, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
								       	(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null);
								       	rand6=0;
								       	}

								      			else if (schetchik6%2==0 && prigok6==0 && padenie6){
								      			canvas. drawBitmap(myBitmap62, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
								       (int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
								      				AsyncTask0.speed6++;
								                 }
								      			else if (schetchik6%2!=0 && prigok6==0 && padenie6){
								      			canvas. drawBitmap(myBitmap62, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6),
								      			(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY)), null); 
								      				AsyncTask0.speed6++;
								                 }
				    }
								
								else{
									canvas.drawBitmap(myBitmap63, rectSrcLoshad, new Rect((int)touchX6, (int)(touchY6-10*kY),
												(int)(touchX6+(55)*kX), (int)(touchY6+(55)*kY-10*kY)), null);
								}  
	}	
	 // Lane 7 has no flag and no button, so it always runs the computer jump logic.
	 coordX7=(int) touchX7+bortstatus;
	 padenie7 = Borti.control(mas, coordX7);
		if (padenie7&&prigok7==0&&rand7==0){rand7=(int) (Math.random()*100);}
		if (padenie7&&prigok7==0&&rand7>slognost){prigok7++;}
		if (prigok7>0&&prigok7<27/kX){prigok7++;}
		else if (prigok7>=27/kX){prigok7=0;rand7=0;}

		if( prigok7==0){
			      // Lane 7 uses remainder 3 rather than parity: frame 1 on every third counter
			      // value and frame 3 on the other two.
			      if (schetchik7%3==0 && prigok7==0 && !padenie7){
			       canvas.drawBitmap(myBitmap71, rectSrcLoshad, new Rect((int)touchX7, (int)(touchY7),
			      (int)(touchX7+(55)*kX), (int)(touchY7+(55)*kY)), null);
			      	}
			       	else if (schetchik7%3!=0 && prigok7==0 && !padenie7){
			        canvas.drawBitmap(myBitmap73, rectSrcLoshad, new Rect((int)touchX7, (int)(touchY7),
       	                (int)(touchX7+(55)*kX), (int)(touchY7+(55)*kY)), null);
			       	rand7=0;
			       	}

			      	else if (schetchik7%3==0 && prigok7==0 && padenie7){
			      	canvas. drawBitmap(myBitmap72, rectSrcLoshad, new Rect((int)touchX7, (int)(touchY7),
			       (int)(touchX7+(55)*kX), (int)(touchY7+(55)*kY)), null); 
			      		AsyncTask0.speed7++;
			                 }
			      	else if (schetchik7%3!=0 && prigok7==0 && padenie7){
			      	canvas. drawBitmap(myBitmap72, rectSrcLoshad, new Rect((int)touchX7, (int)(touchY7),
			      	(int)(touchX7+(55)*kX), (int)(touchY7+(55)*kY)), null); 
			      		AsyncTask0.speed7++;
			                 }
		}
		else{
		canvas.drawBitmap(myBitmap73, rectSrcLoshad, new Rect((int)touchX7, (int)(touchY7-10*kY),
					(int)(touchX7+(55)*kX), (int)(touchY7+(55)*kY-10*kY)), null);
		}				 
	// Scans the visible track cells from layout x 50 to 780; each barrier cell is drawn at screen
	// x w in every lane row.
	for (int w=(int)(50*kX);w<(int)(780*kX);w++){
	// Rows start 37 layout units below each lane top and are 58 apart, e.g. with kY 1 they fall at
	// 48, 106, ..., 396, which gives seven rows before 420.
	if (mas[bortstatus+w]==1)for (int v=(int)(48*kY);v<(int)(420*kY);v+=(int)(58*kY)){
	 canvas.drawBitmap(myBitmapBarer, w, v, null);}}        
	} 
	
	
	
	/**
	 * The annotation covers executeOnExecutor below, which is reached only after the SDK check.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override 
	public boolean onTouchEvent(MotionEvent event) { 
	    // The sound starts on the very first touch of any kind, even before the race begins.
	    beginScach++;
	    if (beginScach==1){
	    mp.start();
	    mp.setLooping( true );
	    }
	// Only ACTION_DOWN is handled as a tap; any other action, including moves and lifts, falls to
	// the else branch and clears all six pressed flags.
	if(event.getAction()== MotionEvent.ACTION_DOWN) 
		{
		touchY = event.getY();
		touchX = event.getX();			
		// A button counts only when its lane is flagged "1", so buttons for computer lanes do
		// nothing.
		if (touchX>0 && touchX<kX*(130) && touchY>420*kY && checkBox1.equals("1")){
		nagatKnopki1 = true;
		// A jump needs the race started, no jump in progress and no barrier under the racer at the
		// last draw; it lifts the lane by 10 layout units.
		if (!start && prigok1==0&&!padenie ){touchY1-=kY*10; prigok1++;}
		}
		
		if (touchX>kX*130 && touchX<(260)*kX && touchY>420*kY && checkBox2.equals("1")){
		nagatKnopki2 = true;
		if (!start && prigok2==0&&!padenie2 ){touchY2-=kY*10; prigok2++;}
		
		}
		if (touchX>260*kX && touchX<(390)*kX && touchY>420*kY && checkBox3.equals("1")){
		nagatKnopki3 = true;
		if (!start && prigok3==0&&!padenie3 ){touchY3-=kY*10; prigok3++;}
		
		}
		if (touchX>390*kX && touchX<(520)*kX && touchY>420*kY && checkBox4.equals("1")){
		nagatKnopki4 = true;
		if (!start && prigok4==0&&!padenie4 ){touchY4-=kY*10; prigok4++;}
		}
		
		if (touchX>520*kX && touchX<(650)*kX && touchY>420*kY && checkBox5.equals("1")){
		nagatKnopki5 = true;
		if (!start && prigok5==0&&!padenie5 ){touchY5-=kY*10; prigok5++;}
		}
		
		// As with its image, button 6 accepts any x right of 650.
		if (touchX>650*kX && touchY>420*kY && checkBox6.equals("1")){
		nagatKnopki6 = true;
		if (!start && prigok6==0&&!padenie6 ){touchY6-=kY*10; prigok6++;}
		
		}

		// The lane checks above ran while start was still true, so the tap that starts the race
		// never also makes a jump.
		if (touchY>420*kY && touchY<479*kY && start){
		start= false;              
		asyncTask0 = new AsyncTask0();
		asyncTask1 = new AsyncTask1();
		asyncTask2 = new AsyncTask2();
		// From Honeycomb on, plain execute runs tasks one after another on a single thread, so the
		// thread pool is used to run all three together.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{asyncTask0.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		asyncTask1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		asyncTask2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {asyncTask0.execute();
		asyncTask1.execute();
		asyncTask2.execute();
		}
		}
		}
		
		
	else {nagatKnopki1 = false;
		nagatKnopki2 = false;
		nagatKnopki3 = false;
		nagatKnopki4 = false;
		nagatKnopki5 = false;
		nagatKnopki6 = false;
		}
	// Returning true for ACTION_DOWN makes the system send the later events of the same gesture
	// here as well.
	return true;
	}



}

}
