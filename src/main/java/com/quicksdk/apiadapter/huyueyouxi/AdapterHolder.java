/*
 * Holds the single UserAdapter, created once when this class is first loaded.
 */
package com.quicksdk.apiadapter.huyueyouxi;

class AdapterHolder {
	static UserAdapter instance;
	static {
		instance = new UserAdapter();
	}

	private AdapterHolder() {
	}
}
