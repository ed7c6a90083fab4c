/*
 * Holds the tag that the adapter's classes log under.
 */
package com.quicksdk.apiadapter.huyueyouxi;

public class ActivityAdapter {
	public static final String TAG = "channel.huyueyouxi";
}
