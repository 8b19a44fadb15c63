/*
 * Plays a timed "HACKING..." sequence of blinking text, a rotating needle and vibration, then
 * moves on to the result screen. Every loaded animation reports to this activity as its listener.
 * When the first one ends, the activity opens Fianl_Result, stops the vibration, swings the needle
 * to +70 or -70 degrees and finishes itself.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Animated_Activity extends Activity implements
		Animation.AnimationListener 
{

	TextView val;
	Animation animMove, animblink, animblink2, animblink3, animanalyze;
	AnimationDrawable anim_movie;
	static String numberrr, dash, username;
	Context context;
	
	ImageView needle;
	

	MediaPlayer mp, mp2;
	float currentDegree = 0f, currentDegree1 = 0f;
	Vibrator vibrat;
	/**
	 * count and count1 gate the needle swing so that it runs once per direction; onAnimationStart
	 * clears both.
	 */
	int count = 0, count1 = 0;
	int i = 0, ch = 0;
	int randno;
	boolean flag = false;
	ImageView imgLogo;

	RelativeLayout btnStart;
	ImageView music;
	RelativeLayout imgscreen;
	ImageView imgthumb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animations);
		
		
		
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());

		
		
		val = findViewById(R.id.tv_value);
		needle = findViewById(R.id.imageView2);
		
		
		Typeface typeface = Typeface.createFromAsset(getAssets(),"Digireu_.ttf");// font for textview
		val.setTypeface(typeface);

		vibrat = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);// vibrate

		animMove = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.move);
		animblink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		animblink2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink_to);
		animblink3 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink_th);
		animanalyze = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.analyze);
		animMove.setAnimationListener(this);
		animblink.setAnimationListener(this);
		animblink2.setAnimationListener(this);
		animblink3.setAnimationListener(this);
		animanalyze.setAnimationListener(this);

		
		
		// Gives a value from 0 to 7; only its parity is used, to choose the needle's swing
		// direction.
		randno = new Random().nextInt(8);

		
		
		val.setText("HACKING...");
		// Only animblink3 and animanalyze are started here, so onAnimationEnd first runs when
		// whichever of them ends first.
		val.startAnimation(animblink3);
		vibrat.vibrate(40);
		vibrat.vibrate(5000);
		needle.startAnimation(animanalyze);

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		// Started before finish(), so pressing back from the result screen returns to the network
		// list rather than to this screen.
		Intent ani = new Intent(this, Fianl_Result.class);
		startActivity(ani);
		vibrat.cancel();
		needle.setVisibility(View.INVISIBLE);
		// Example: randno 4 gives c 0, which rotates the needle from currentDegree to 70 degrees;
		// randno 5 gives c 1, which rotates it to -70.
		int c = randno % 2;
		if (c == 0) 
		{
			if (count == 0) 
			{

				RotateAnimation rat2 = new RotateAnimation(currentDegree, 70.0F,
						Animation.RELATIVE_TO_SELF, 0.5F,
						Animation.RELATIVE_TO_SELF, 0.5F);
				rat2.setDuration(1000);
				// setFillAfter keeps the needle at its end angle after the one-second rotation
				// instead of snapping it back.
				rat2.setFillAfter(true);

				needle.startAnimation(rat2);// needle animation

				// Kept as the next start angle; count1 is reset so a later odd draw can swing the
				// needle the other way.
				currentDegree = 70.0F;
				count++;
				count1 = 0;
				
			}
		} 
		else 
		{
			if (count1 == 0) 
			{
				
				RotateAnimation rat3 = new RotateAnimation(currentDegree1,
						-70F, Animation.RELATIVE_TO_SELF, 0.5F,
						Animation.RELATIVE_TO_SELF, 0.5F);
				
				rat3.setDuration(1000);
				rat3.setFillAfter(true);

				needle.startAnimation(rat3);// NEEDLE

				currentDegree1 = -70F;
				count1++;
				count = 0;
			}
		}
		finish();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		count = 0;
		count1 = 0;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
