// Stand-in for the ad SDK's AdManager, which no registry serves: ads are not rebuilt here.
// It has the one member that the app calls, and does nothing.
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int interval, boolean testMode, String version) {
	}
}
