/*
 * Bridges the native game library and Android. MonsterActivity creates one instance and calls
 * setActivity, which stores the activity in a static field, computes the screen aspect ratio,
 * sends the language and market codes to native code and initializes WiGame. The static On* and
 * *Game methods take calls from the native side and move any UI work onto the activity's UI
 * thread. A successful purchase is reported back through the native purchaseitem. Every static
 * method that uses mActivity depends on setActivity having run first.
 */
package velvetor.monstertower;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.WindowManager;

import com.wiyun.game.WiGame;
import com.wiyun.game.WiGamePaymentCallback;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JniListener extends MonsterActivity {
	private static final String LOGTAG = "BannerTypeJava";
	/**
	 * Language codes passed to native code through setlangageinfo, numbered 0 to 8.
	 */
	public class langagueNo {
		public static final int    L_EN  = 0; 
		public static final int    L_KR  = 1;
		public static final int    L_CN  = 2;
		public static final int    L_JP  = 3;
		public static final int    L_FR  = 4;
		public static final int    L_DE  = 5;
		public static final int    L_IT  = 6;
		public static final int    L_ES  = 7;
		public static final int    L_TH  = 8;		
	}
	/**
	 * Market codes passed to native code through setmarketinfo; setActivity always selects
	 * C_WIYUM.
	 */
	public class marketNo {
		public static final int  K_TSTORE  = 0; 
		public static final int  K_LGU     = 1;
		public static final int  K_OLLHE   = 2;
		public static final int  K_GOOGLE  = 3;
		public static final int  C_WIYUM   = 4;			
		public static final int  C_CHINA_MOBLIE  = 5;			
	}
	
	/**
	 * Shared by all the static handlers and assigned only in setActivity.
	 */
	static Cocos2dxActivity mActivity = null;
	/**
	 * Written by OnPurchase and read later inside the UI-thread runnable, so WiGame.buy gets
	 * whatever the most recent call left here.
	 */
	static String item_id = "";
	static String item_name = "";
	static int Visible;
	private static float ratio;

    public JniListener(){
    }

    public void setActivity(Cocos2dxActivity activity){
        mActivity = activity;
        
        int Width=((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int Height=((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        
        // Both sides are cast to float first, so a portrait screen such as 480 by 800 gives 0.6
        // instead of an integer 0.
        ratio = (float)Width/(float)Height;

        setlangageinfo(langagueNo.L_CN);
        setmarketinfo(marketNo.C_WIYUM);
        WiGame.init(mActivity, "YOUR_WIGAME_APP_KEY", "YOUR_WIGAME_APP_SECRET", "1.0");
    }
														 
	public static native void setlangageinfo(int langageNo);
	public static native void setmarketinfo(int marketNo);
	
	public static native void purchaseitem(String result);
	public static native void kakao(String result);
	public static native void adfrescaresult(String result);
	public static native void allsoundset(int result);
	public static native void eventTime(String times);
	public static native void nowcomauthresult(String result);
	
	/**
	 * Maps item 1 to 6 onto ids "001" to "006" and the matching names. Item 0 returns without
	 * buying. Any other value skips the switch, so the id and name from the previous call are
	 * used, or empty strings if there was no previous call.
	 */
	public static void OnPurchase(final int item) {
		switch (item) {
		case 1:
			item_id = "001";
			item_name = "BAOWEIDD001";
			break;
		case 2:
			item_id = "002";
			item_name = "BAOWEIDD002";
			break;
		case 3:
			item_id = "003";
			item_name = "BAOWEIDD003";
			break;
		case 4:
			item_id = "004";
			item_name = "BAOWEIDD004";
			break;
		case 5:
			item_id = "005";
			item_name = "BAOWEIDD005";
			break;
		case 6:
			item_id = "006";
			item_name = "BAOWEIDD006";
			break;
		}
		if (item == 0) {
			return;
		}

		// On success, native code receives "0" through purchaseitem. A failure is only logged, and
		// native code is not notified.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WiGame.buy(item_id, item_name, new WiGamePaymentCallback() {	
					@Override
					public void onBuyProductOK(String productIdentifier) {
						JniListener.purchaseitem("0");
					}

					@Override
					public void onBuyProductFailed(String productIdentifier) {
						Log.d("WiGamePaymentCallback", "onBuyProductFailed");
					}	
				});	
			}
		});
	}
	
	private static void OnAdBanner(final int visible)	{
	}
	
	/**
	 * The dialog cannot be cancelled, so the user must pick a button. Only the positive button
	 * finishes the activity; the negative one just closes the dialog.
	 */
	private static void OnExit() {
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				AlertDialog d = new AlertDialog.Builder(mActivity)
					.setIcon(R.drawable.icon)
					.setTitle(R.string.exit_title)
					.setMessage(R.string.exit_message)
					.setPositiveButton(mActivity.getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {
									mActivity.finish();
								}
							}
					)
					.setNegativeButton(mActivity.getString(R.string.no), null)
					.setCancelable(false)	//뒤로가기 disable
					.create();
				d.show();
			}
		});
	}

	private static void OnNowcom(final int code) {

	}

	/**
	 * Tries to start su. If exec succeeds, the spawned process is destroyed and the activity
	 * finishes. If exec throws, rooted stays false and the game keeps running. The Root argument
	 * is never read.
	 */
	private static void OnIsRooted(int Root) {
		int myProcessID = android.os.Process.myPid();
		
		switch (myProcessID)
		{
			case 1 :
			case 2 :
			case 3 :
				mActivity.fileList();
		}
		
		boolean rooted = true;

		try {
			Runtime.getRuntime().exec("su").destroy();
		} catch (Exception e) {
			rooted = false;
		}

		if (rooted) {
			mActivity.finish();
		}
	}
	
	private static void OnKakao(final int code)
	{
	}
	
	private static void OnAdFresca(final int adtype)
	{
	}


	private static void OnEventTime()
	{
	}
	
	/**
	 * aboutGame and helpGame both show a one-button message dialog, built on the UI thread from a
	 * string resource.
	 */
	private static void aboutGame()
	{
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				AlertDialog.Builder ab = new AlertDialog.Builder(mActivity);
				ab.setMessage(mActivity.getResources().getString(R.string.about));
				ab.setPositiveButton(R.string.yes, null);
				ab.show();
			}
		});		
	}	
	
	private static void helpGame()
	{
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				AlertDialog.Builder ab = new AlertDialog.Builder(mActivity);
				ab.setMessage(mActivity.getResources().getString(R.string.help));
				ab.setPositiveButton(R.string.yes, null);
				ab.show();
			}
		});			
	}
}
