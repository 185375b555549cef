/*
 * Tests MonsterActivity under Robolectric, covering its lifecycle, the JniListener handlers and
 * its dialogs. Each test starts from an activity that setUp has driven to resumed. Native calls
 * are imitated by reflectively invoking JniListener's static handlers. Results are read through
 * Robolectric shadows: the latest alert dialog, logs, the package manager and process kills.
 */
package velvetor.monstertower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Process;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MonsterActivityTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own controller and
	 * activity.
	 */
	private final ActivityController<MonsterActivity> controller = Robolectric.buildActivity(MonsterActivity.class);
	private MonsterActivity activity;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so each test begins with a resumed activity.
		activity = controller.setup().get();
	}

	// The game's native side calls JniListener's handlers through JNI.
	private static void call(String handler, Object... args) throws Exception {
		// Every declared method with that name is invoked with the same arguments, so overloads
		// must all accept them. A name that matches nothing calls nothing. The null receiver
		// requires the handler to be static.
		for (Method method : JniListener.class.getDeclaredMethods()) {
			if (method.getName().equals(handler)) {
				method.setAccessible(true);
				method.invoke(null, args);
			}
		}
	}

	/**
	 * Checks the most recent dialog's message and its positive button text, then returns the
	 * dialog so callers can check more.
	 */
	private AlertDialog dialogSaying(int message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
		assertEquals(activity.getString(R.string.yes), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		return dialog;
	}

	@Test
	public void starts() throws Exception {
		Cocos2dxGLSurfaceView view = activity.findViewById(R.id.game_gl_surfaceview);
		// The view keeps no getter, so the private field is read to prove the activity passed the
		// layout's text field to the view.
		Field textField = Cocos2dxGLSurfaceView.class.getDeclaredField("mTextField");
		textField.setAccessible(true);
		assertSame(activity.findViewById(R.id.textField), textField.get(view));
	}

	@Test
	public void pauseAndResumeReachTheGLView() throws Exception {
		StringBuilder calls = new StringBuilder();
		Field glView = MonsterActivity.class.getDeclaredField("mGLView");
		glView.setAccessible(true);
		// Swaps in a view that records its calls, so the ordered string shows that pause reached
		// it before resume.
		glView.set(activity, new Cocos2dxGLSurfaceView(activity, null) {
			@Override
			public void onPause() {
				calls.append("pause ");
			}

			@Override
			public void onResume() {
				calls.append("resume");
			}
		});
		controller.pause().resume();
		assertEquals("pause resume", calls.toString());
	}

	@Test
	public void cheatToolEndsTheGameOnResume() {
		// A first cycle with the package absent shows that pausing and resuming alone does not
		// kill the process.
		controller.pause().resume();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		PackageInfo cheat = new PackageInfo();
		cheat.packageName = "cn.mc.sq";
		shadowOf(activity.getPackageManager()).installPackage(cheat);
		controller.pause().resume();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void billingServiceRefusesPayment() throws Exception {
		// Item 1 goes to WiGame.buy, whose failure callback leaves this log entry.
		call("OnPurchase", 1);
		assertEquals("onBuyProductFailed", ShadowLog.getLogsForTag("WiGamePaymentCallback").get(0).msg);
	}

	@Test
	public void exitDialogFinishesOnYesOnly() throws Exception {
		call("OnExit");
		AlertDialog dialog = dialogSaying(R.string.exit_message);
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		assertEquals(activity.getString(R.string.exit_title), shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// The negative button must leave the activity running. A second OnExit then builds a new
		// dialog for the positive button.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work the click posts to the main looper before the activity's state is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		call("OnExit");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutAndHelpDialogs() throws Exception {
		call("aboutGame");
		dialogSaying(R.string.about);
		call("helpGame");
		dialogSaying(R.string.help);
	}

	@Test
	public void rootedDeviceEndsTheGame() throws Exception {
		call("OnIsRooted", 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void quittingMovesTheTaskBackAndKillsTheProcess() {
		// Pausing, stopping and destroying the activity must both move its task back and kill the
		// process.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
