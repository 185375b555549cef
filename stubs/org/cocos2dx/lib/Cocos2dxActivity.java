// Stand-in for the cocos2d-x engine's activity (an engine, not rebuilt here): only what this game calls.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	// The engine finds its assets in this package's APK; no engine runs here.
	public void setPackageName(String packageName) {
	}
}
