package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
