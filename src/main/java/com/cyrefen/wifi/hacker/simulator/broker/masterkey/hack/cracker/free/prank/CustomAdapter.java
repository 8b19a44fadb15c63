/*
 * Array adapter that inflates one row per scanned network, showing its SSID and an icon chosen
 * from its signal level.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CustomAdapter extends ArrayAdapter<String> {

	Context c;
	List<String> titles;

	int[] images;

	List<bean> sigLevel;
	public CustomAdapter(Context context, List<String> titles, int imgs[],
			List<bean> signalLevel) {
		
		// The base class keeps titles as its data, so getCount follows the size of wifiList.
		super(context, R.layout.single_row, R.id.namefWifi, titles);
		
		this.c = context;
		this.titles = titles;
		this.images = imgs;
		this.sigLevel = signalLevel;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// A fresh row is inflated for every position; convertView is not reused.
		View row = inflater.inflate(R.layout.single_row, parent, false);
		TextView textView = row.findViewById(R.id.namefWifi);
		ImageView imageView = row.findViewById(R.id.imageView1);
		textView.setText(titles.get(position));
		int level = sigLevel.get(position).getLevel();

		// pick the signal icon by the level in dBm
		if (level <= 0 && level >= -20) {
			imageView.setImageResource(images[6]);
		} else if (level <= -17 && level >= -40) {
			imageView.setImageResource(images[5]);
		} else if (level <= -21 && level >= -50) {
			imageView.setImageResource(images[4]);
		} else if (level <= -41 && level >= -60) {
			imageView.setImageResource(images[3]);
		} else if (level <= -61 && level >= -75) {
			imageView.setImageResource(images[2]);
		} else if (level <= -76 && level >= -90) {
			imageView.setImageResource(images[1]);
		} else if (level <= -91 && level >= -100) {
			imageView.setImageResource(images[0]);
		}

		return row;

	}

}
