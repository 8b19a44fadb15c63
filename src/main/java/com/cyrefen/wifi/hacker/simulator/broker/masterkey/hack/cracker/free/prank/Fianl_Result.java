/*
 * Shows the final result screen: a banner ad, an interstitial shown as soon as it loads, and one
 * entry of listQuotes picked at random and placed in resultcountry.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

public class Fianl_Result extends Activity {
	Button nexxxt;
	Intent it;
	TextView resultname, resultcountry, resultid;
	 TextView simplename, simplecountry, simpleid;
	 /**
	  * Fixed sample strings; onCreate displays one of them each time the screen opens.
	  */
	 final String[] listQuotes = {
         "123SDAH56", "john943217",
         "california321", "genRA543Dc","87654321a"};
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fianl__result);
		
		
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		
		InitAdmobInterstitial();

		it = getIntent();
	

		resultcountry = findViewById(R.id.resultcountry);
		simplecountry = findViewById(R.id.simplecountry);
		// nextInt(length) returns 0 to 4 for these five entries, so the index always stays in
		// bounds.
		int	 rando = new Random().nextInt(listQuotes.length);

		resultcountry.setText(listQuotes[rando]);

	

	}
	
	private PublisherInterstitialAd interstitialAd;
	
	private void InitAdmobInterstitial()
	{
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		// The listener shows the ad from its load callback, and isLoaded is checked again just
		// before show.
		interstitialAd.setAdListener(new AdListener(){
			
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				    }
			}
		});
		
	}
}
