/*
 * Hosts the cocos2d-x game. The static block loads the native libraries, and onCreate sets the
 * layout, hands the activity to a JniListener and connects the GL view to its text field. The
 * lifecycle methods forward pause and resume to that view. Before each resume, installed packages
 * are checked against a fixed list, and any match ends the process.
 */
package velvetor.monstertower;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MonsterActivity extends Cocos2dxActivity {
	private Cocos2dxGLSurfaceView mGLView;

	static {
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("game");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		setContentView(R.layout.main_surface);

	    JniListener jniListener = new JniListener();
	    jniListener.setActivity(this);
		
		// Setup view
		mGLView = findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField(findViewById(R.id.textField));
		
		
	}
	
	/**
	 * Compares every installed package name with each entry in chaetappname. A match calls
	 * onDestroy, which kills the process, so the scan stops at the first hit.
	 */
	public void PackageCheck()
	{
		ArrayList<String> chaetappname = new ArrayList<String>();
		chaetappname.add("com.cih.game_cih");
		chaetappname.add("cn.maocai.gamekiller");
		chaetappname.add("idv.aqua.bulldog");
		chaetappname.add("com.cih.gamecih2");
		chaetappname.add("com.google.android.xyz");
		chaetappname.add("com.google.android.kkk");
		chaetappname.add("com.cih.gamecih");
		chaetappname.add("cn.luomao.gamekiller");
		chaetappname.add("com.android.xxx");
		chaetappname.add("idv.aqua.bulldog");
		chaetappname.add("cn.maocai.gameki11er");
		chaetappname.add("cn.mc.sq");
		chaetappname.add("idv.aqua.bulldog");

				
		int Listindex = chaetappname.size();
	
		List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);
		ArrayList<String> appname = new ArrayList<String>();

		for(int j=0; j<packs.size(); j++)
		{
			appname.add(packs.get(j).packageName);
		}
		
		for (int j = 0; j < packs.size(); j++) {
			for (int i = 0; i < Listindex; i++) {
				if (appname.get(j).equals(chaetappname.get(i))) {
					onDestroy();
				}
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {		
		// Runs before super.onResume, so a listed package ends the process before the GL view
		// resumes.
		PackageCheck();

		super.onResume();
		mGLView.onResume();
	}

	/**
	 * After normal teardown, moves the task to the back and kills this process, so every call ends
	 * the app outright.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
