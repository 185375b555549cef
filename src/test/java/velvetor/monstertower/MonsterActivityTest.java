package velvetor.monstertower;

import static org.junit.Assert.assertSame;

import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonsterActivityTest {
	@Test
	public void starts() throws Exception {
		MonsterActivity activity = Robolectric.setupActivity(MonsterActivity.class);
		Cocos2dxGLSurfaceView view = activity.findViewById(R.id.game_gl_surfaceview);
		java.lang.reflect.Field textField = Cocos2dxGLSurfaceView.class.getDeclaredField("mTextField");
		textField.setAccessible(true);
		assertSame(activity.findViewById(R.id.textField), (Cocos2dxEditText) textField.get(view));
	}
}
