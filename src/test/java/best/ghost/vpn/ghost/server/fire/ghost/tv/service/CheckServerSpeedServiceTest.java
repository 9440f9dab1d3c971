/*
 * Runs CheckServerSpeedService against the in-process SDK: each test starts signed in with the VPN
 * PAUSED, then reports traffic through p5.device. It checks whether the service reconnects,
 * whether it records a junk-clean time in junkPrefs, and what it shows. The cases pin the trigger
 * at 100000 received bytes, ignore sent bytes, and expect no reconnect while the last clean is
 * recent. The last test follows AlarmReceiver starting the service.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import static best.ghost.vpn.ghost.server.fire.ghost.tv.activity.UIActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.anchorfree.sdk.j5;
import com.anchorfree.sdk.p5;
import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.b;
import e.a.i.j.c_2;
import e.a.i.m.o;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckServerSpeedServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences junkPrefs = context.getSharedPreferences("junkPrefs", 0);
    private CheckServerSpeedService service;

    @Before
    public void startSignedInAndPaused() {
        p5.reset();
        // Built before p5.device runs, since that call reaches only traffic listeners already
        // registered.
        service = Robolectric.buildService(CheckServerSpeedService.class).create().get();
        p5.a().b().a(new c_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(o failure) {
            }
        });
        p5.device(r2.PAUSED, 0, 0);
        idle();
    }

    /** The VPN state, and the running session's country after a space. */
    public static String vpn() {
        // p5.b and p5.a answer at once, so the builder is complete when returned; with no session
        // the second call fails silently and only the state appears, as in "PAUSED".
        final StringBuilder vpn = new StringBuilder();
        p5.b(new b<r2>() {
            @Override
            public void a(r2 state) {
                vpn.append(state);
            }

            @Override
            public void a(o failure) {
            }
        });
        p5.a(new b<j5>() {
            @Override
            public void a(j5 info) {
                vpn.append(' ').append(info.c());
            }

            @Override
            public void a(o failure) {
            }
        });
        return vpn.toString();
    }

    @Test
    public void reconnectsAfterEnoughTrafficWhenTheCleanIsDue() {
        p5.device(r2.PAUSED, 0, 100000);
        idle();
        assertEquals("CONNECTED de", vpn());
        assertNotNull(junkPrefs.getString("lastJunkCleaned", null));
        assertEquals("Germany", service.selectedServerTextView.getText().toString());
    }

    @Test
    public void leavesThePauseUnderTheTrafficOrWithinTheCleanWindow() {
        // 500000 sent and 99999 received both leave the pause, so sent bytes do not count and the
        // received threshold is exactly 100000.
        p5.device(r2.PAUSED, 500000, 99999);
        idle();
        assertEquals("PAUSED", vpn());
        assertNull(junkPrefs.getString("lastJunkCleaned", null));

        Date tenSecondsAgo = new Date(System.currentTimeMillis() - 10000);
        // The stamp uses this pattern in the default locale; ten seconds ago counts as too recent,
        // so the same 100000 bytes that reconnect in the test above now leave the pause.
        junkPrefs.edit().putString("lastJunkCleaned", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(tenSecondsAgo)).commit();
        p5.device(r2.PAUSED, 0, 100000);
        idle();
        assertEquals("PAUSED", vpn());
    }

    @Test
    public void alarmReceiverStartsTheServiceOnceInTheForeground() {
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        idle();
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(CheckServerSpeedService.class.getName(), started.getComponent().getClassName());
        // A second null shows the broadcast started the service only once; the service is then
        // built with that same intent to check that it goes to the foreground.
        assertNull(shadowOf((Application) context).getNextStartedService());
        CheckServerSpeedService startedService = Robolectric.buildService(CheckServerSpeedService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(startedService).getLastForegroundNotification());
    }
}
