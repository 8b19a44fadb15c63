/*
 * Lists the Wi-Fi networks from the device's last scan, each with a signal-strength icon, and
 * opens the animation screen for the tapped one. onCreate loads a banner and an interstitial ad,
 * fills two parallel lists from the scan results, then hands both to CustomAdapter. Position i of
 * wifiList and position i of signals describe the same scan result, and the adapter and the click
 * handler both rely on that.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Activity_Second extends Activity implements AdapterView.OnItemClickListener {
	ListView listView;
	List<ScanResult> result;
	public List<String> wifiList;
	List<bean> signals;
	/**
	 * Seven signal icons ordered from weakest to strongest; CustomAdapter picks one by index 0 to
	 * 6 from the signal level.
	 */
	int[] image = { R.drawable.s0, R.drawable.s1, R.drawable.s2,
			R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6 };
	int level;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		
		InitAdmobInterstitial();
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		listView = findViewById(R.id.listwifi);
		// Both lists must exist before getCurrentSsiddima fills them, and the adapter built below
		// keeps these same list objects.
		wifiList = new ArrayList<String>();
		signals = new ArrayList<bean>();
		listView.setOnItemClickListener(this);

		// Runs before the adapter is created, so the first layout already shows every scanned
		// network.
		getCurrentSsiddima(this);
		CustomAdapter adapter = new CustomAdapter(this, wifiList, image,
				signals);

		listView.setAdapter(adapter);
	}
	
private PublisherInterstitialAd interstitialAd;
	
	private void InitAdmobInterstitial()
	{
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		// The listener shows the ad as soon as it finishes loading, so it appears over this screen
		// without any user action.
		interstitialAd.setAdListener(new AdListener(){
			
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				    }
			}
		});
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position indexes wifiList directly because the adapter was built over that same list;
		// the SSID goes to the animation screen under the "Value" extra.
		String valString = wifiList.get(position);
		Intent animat = new Intent(this, Animated_Activity.class);
		animat.putExtra("Value", valString);
		startActivity(animat);

	}

	// Fills wifiList and signals with the SSIDs and signal levels of the last Wi-Fi scan
	@SuppressWarnings("deprecation")
	public void getCurrentSsiddima(Context context) {

		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);		
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo connectionInfo = wifiManager.getConnectionInfo();

		// Both branches read the cached scan results the same way. Whether Wi-Fi is connected only
		// matters in the catch block: after a failure, a connected device retries the read, and
		// otherwise a toast asks the user to turn Wi-Fi on.
		try {
			if (networkInfo.isConnected()) {
				if (connectionInfo != null
						&& !connectionInfo.getSSID().equals("")) {
					connectionInfo.getSSID();
				}
			
				wifiManager.getConnectionInfo();
				List<ScanResult> results = wifiManager.getScanResults();
				for (ScanResult result : results) {

					// Added in the same step as the bean below, which keeps the two lists aligned
					// by index.
					wifiList.add(result.SSID);
					level = result.level;
					bean b = new bean();
					b.setLevel(level);

					signals.add(b);
				}

			}
			else
			{
				List<ScanResult> results = wifiManager.getScanResults();
				for (ScanResult result : results) {

					wifiList.add(result.SSID);
					level = result.level;
					bean b = new bean();
					b.setLevel(level);

					signals.add(b);
				}
			}
		} catch (Exception e) {
			
			if (networkInfo.isConnected()) 
			{
				List<ScanResult> results = wifiManager.getScanResults();
				for (ScanResult result : results) 
				{

					wifiList.add(result.SSID);
					level = result.level;
					bean b = new bean();
					b.setLevel(level);

					signals.add(b);
				}
				
			}
			else
			{
				Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_LONG).show();
			}

		}

	}
}
