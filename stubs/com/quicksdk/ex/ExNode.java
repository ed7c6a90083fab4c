// Stand-in for the aggregation SDK host's error nodes.
package com.quicksdk.ex;

public enum ExNode {
	LOGIN, LOGOUT
}
