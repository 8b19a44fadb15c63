/*
 * Holds one scan result's signal level in dBm, used by CustomAdapter to choose the row's icon.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

public class bean {
int level;

public int getLevel() {
	return level;
}

public void setLevel(int level) {
	this.level = level;
}

}
