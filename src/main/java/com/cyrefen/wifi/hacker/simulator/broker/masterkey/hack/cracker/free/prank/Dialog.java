/*
 * Activity that only inflates the dialog layout and adds no behavior of its own.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class Dialog extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
	}

}
