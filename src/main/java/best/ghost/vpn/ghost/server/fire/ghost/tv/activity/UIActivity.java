/*
 * Each SDK call made here ends in refreshWhenDone: on success it re-reads sign-in and VPN state
 * through updateUI and redraws, and on failure it writes the refusal. Login and connect taps first
 * read the current state and then toggle it, and a connect uses whatever countryCode
 * onRegionSelected last stored. onCreate schedules the repeating AlarmReceiver broadcast,
 * registers the activity for byte counts, which arrive in a(long, long), and draws the first
 * state.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;
import best.ghost.vpn.ghost.server.fire.ghost.tv.dialog.RegionChooserDialog;
import best.ghost.vpn.ghost.server.fire.ghost.tv.service.AlarmReceiver;
import best.ghost.vpn.ghost.server.fire.ghost.tv.service.CheckServerSpeedService;
import best.ghost.vpn.ghost.server.fire.ghost.tv.util.CountryNames;
import best.ghost.vpn.ghost.server.fire.ghost.tv.util.SizeFormatter;

import butterknife.ButterKnife;

import com.anchorfree.sdk.Backend;
import com.anchorfree.sdk.p5;
import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.b;
import e.a.i.j.c_2;
import e.a.i.j.f_2;
import e.a.i.m.o;

/**
 * The launcher screen: signs in and out, chooses a region, connects and disconnects, and shows the
 * traffic while connected.
 */
public class UIActivity extends Activity implements f_2 {
    TextView loginBtnTextView;
    TextView loginStateTextView;
    ProgressBar loginProgressBar;
    TextView connectionStateTextView;
    ImageView connectionProgressBar;
    TextView trafficStats;
    TextView trafficStatsdown;
    TextView currentServerBtn;
    TextView selectedServerTextView;

    /**
     * Read only by a connect that starts a session, so choosing a region while connected affects
     * the next session, not the running one.
     */
    String countryCode = CheckServerSpeedService.DEFAULT_COUNTRY;

    // Each call's end refreshes the screen; a failure is shown until the next refresh.
    private final c_2 refreshWhenDone = new c_2() {
        @Override
        public void a() {
            updateUI();
        }

        @Override
        public void a(o oVar) {
            // Both spinners are hidden here because this path never reaches updateUI, which hides
            // them otherwise; a connect while signed out reads "Refused: not signed in".
            loginProgressBar.setVisibility(View.GONE);
            connectionProgressBar.setVisibility(View.GONE);
            connectionStateTextView.setText(getString(R.string.refused, oVar.getMessage()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        ButterKnife.bind(this);
        // Request code 0 and an equal Intent yield the same PendingIntent on each onCreate, so
        // setRepeating replaces the earlier alarm rather than adding one; it fires now, then about
        // every 15 minutes, waking the device.
        PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm);
        // Hands this activity over as an f_2, which is how byte counts reach a(long, long).
        p5.a(this);
        updateUI();
    }

    public void onLoginBtnClick(View v) {
        loginProgressBar.setVisibility(View.VISIBLE);
        final Backend backend = p5.a().b();
        backend.b(new b<Boolean>() {
            @Override
            public void a(Boolean signedIn) {
                // One tap toggles: signed in calls backend.c, signed out calls backend.a, and both
                // report to refreshWhenDone.
                if (signedIn) {
                    backend.c(refreshWhenDone);
                } else {
                    backend.a(refreshWhenDone);
                }
            }

            @Override
            public void a(o oVar) {
                refreshWhenDone.a(oVar);
            }
        });
    }

    public void onServerChooserClick(View v) {
        new RegionChooserDialog(this).show();
    }

    /** The region that the next connect goes to. */
    public void onRegionSelected(String code) {
        countryCode = code;
        selectedServerTextView.setText(CountryNames.countryName(code));
    }

    public void onConnectBtnClick(View v) {
        p5.b(new b<r2>() {
            @Override
            public void a(r2 state) {
                // Only CONNECTED stops the session; every other state, CONNECTING_VPN and PAUSED
                // included, starts a new one.
                if (state == r2.CONNECTED) {
                    p5.a().a().b(refreshWhenDone);
                } else {
                    p5.a().a().a(CheckServerSpeedService.sessionConfig(countryCode), refreshWhenDone);
                    // Redraws before the result arrives, so CONNECTING_VPN and its spinner appear
                    // at once; refreshWhenDone redraws again when the start ends.
                    updateUI();
                }
            }

            @Override
            public void a(o oVar) {
                refreshWhenDone.a(oVar);
            }
        });
    }

    @Override
    public void a(long bytesOut, long bytesIn) {
        // 1536 bytes sent reads "Sent 1.5 KiB (0 MiB)" and 1572864 received reads "Received 1.5
        // MiB (2 MiB)". The texts change even while hidden; only updateUI sets their visibility.
        trafficStats.setText(getString(R.string.traffic_up, SizeFormatter.formatSize(bytesOut, false), SizeFormatter.formatMegabytes(bytesOut)));
        trafficStatsdown.setText(getString(R.string.traffic_down, SizeFormatter.formatSize(bytesIn, false), SizeFormatter.formatMegabytes(bytesIn)));
    }

    /**
     * Two independent queries redraw the sign-in part and the VPN part separately. Their failures
     * go to refreshWhenDone's failure path, which never calls updateUI, so a failing query cannot
     * loop.
     */
    void updateUI() {
        p5.a().b().b(new b<Boolean>() {
            @Override
            public void a(Boolean signedIn) {
                loginProgressBar.setVisibility(View.GONE);
                loginStateTextView.setText(signedIn ? R.string.logged_in : R.string.logged_out);
                loginBtnTextView.setText(signedIn ? R.string.log_out : R.string.log_in);
            }

            @Override
            public void a(o oVar) {
                refreshWhenDone.a(oVar);
            }
        });
        p5.b(new b<r2>() {
            @Override
            public void a(r2 state) {
                connectionStateTextView.setText(state.name());
                connectionProgressBar.setVisibility(state == r2.CONNECTING_VPN ? View.VISIBLE : View.GONE);
                trafficStats.setVisibility(state == r2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                trafficStatsdown.setVisibility(state == r2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void a(o oVar) {
                refreshWhenDone.a(oVar);
            }
        });
    }
}
