/*
 * Drives UIActivity under Robolectric the way a user would: clicks go through performClick, and
 * idle runs the main looper so results posted there arrive before the asserts. Each test begins
 * with p5.reset because p5 keeps sign-in, VPN state and listeners in static fields that outlive a
 * single test. The other test classes reuse launch and idle.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import best.ghost.vpn.ghost.server.fire.ghost.tv.R;
import best.ghost.vpn.ghost.server.fire.ghost.tv.service.AlarmReceiver;

import com.anchorfree.sdk.p5;
import com.anchorfree.vpnsdk.vpnservice.r2;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UIActivityTest {
    @Before
    public void newProcess() {
        p5.reset();
    }

    /** Starts the app as the launcher does, from the manifest's launcher entry. */
    public static UIActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Throws if the package has no launch intent or the entry is not an Activity; the cast
        // below further fails unless that entry is UIActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup carries the activity through create, start and resume, so onCreate's alarm and
        // first updateUI have run.
        UIActivity activity = (UIActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, which is where the SDK posts its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(UIActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void startShowsTheBoundScreenAndSetsTheAlarm() throws Exception {
        UIActivity activity = launch();
        assertEquals("Logged out", activity.loginStateTextView.getText().toString());
        assertEquals("Log in", activity.loginBtnTextView.getText().toString());
        assertEquals("IDLE", activity.connectionStateTextView.getText().toString());
        assertEquals(View.INVISIBLE, activity.trafficStats.getVisibility());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The alarm's PendingIntent keeps the Intent it was made from, which must name
        // AlarmReceiver.
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Draws the whole window into a PNG; NATIVE graphics mode makes the drawing real, and the
        // target folder must exist or the stream fails to open.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Visits views depth first and prints each visible TextView, buttons included; visibility is
     * checked only on TextViews, so a visible TextView inside a hidden group is still printed.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("screen: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void logsInAndOutByClicksAndCountsADoubleTapOnce() throws Exception {
        UIActivity activity = launch();
        activity.loginBtnTextView.performClick();
        assertEquals(View.VISIBLE, activity.loginProgressBar.getVisibility());
        activity.loginBtnTextView.performClick();
        idle();
        assertEquals(View.GONE, activity.loginProgressBar.getVisibility());
        assertEquals("Logged in", activity.loginStateTextView.getText().toString());
        assertEquals("Log out", activity.loginBtnTextView.getText().toString());

        click(activity, R.id.login_btn);
        assertEquals("Logged out", activity.loginStateTextView.getText().toString());
        assertEquals("Log in", activity.loginBtnTextView.getText().toString());
    }

    @Test
    public void connectsAndDisconnectsAndShowsARefusalWhenSignedOut() throws Exception {
        UIActivity activity = launch();
        // While signed out the start is refused on the looper, and the failure path writes the
        // refusal and hides the spinner.
        click(activity, R.id.connect_btn1);
        assertEquals("Refused: not signed in", activity.connectionStateTextView.getText().toString());
        assertEquals(View.GONE, activity.connectionProgressBar.getVisibility());

        click(activity, R.id.login_btn);
        // With no idle here, the state checked next is the one updateUI drew before the posted
        // result.
        activity.findViewById(R.id.connect_btn1).performClick();
        assertEquals("CONNECTING_VPN", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.connectionProgressBar.getVisibility());
        idle();
        assertEquals("CONNECTED", activity.connectionStateTextView.getText().toString());
        assertEquals(View.GONE, activity.connectionProgressBar.getVisibility());

        click(activity, R.id.connect_btn1);
        assertEquals("IDLE", activity.connectionStateTextView.getText().toString());
    }

    @Test
    public void showsTrafficWhileConnected() throws Exception {
        UIActivity activity = launch();
        click(activity, R.id.login_btn);
        click(activity, R.id.connect_btn1);
        // Sets CONNECTED and calls the traffic listeners directly, so no idle is needed: 1536
        // bytes out is 1.5 KiB and rounds to 0 MiB, and 1572864 in is 1.5 MiB and rounds to 2.
        p5.device(r2.CONNECTED, 1536, 1572864);
        assertEquals(View.VISIBLE, activity.trafficStats.getVisibility());
        assertEquals("Sent 1.5 KiB (0 MiB)", activity.trafficStats.getText().toString());
        assertEquals("Received 1.5 MiB (2 MiB)", activity.trafficStatsdown.getText().toString());

        click(activity, R.id.connect_btn1);
        assertEquals(View.INVISIBLE, activity.trafficStatsdown.getVisibility());
    }
}
