/*
 * Runs as a sticky started service that reacts to traffic counts passed to its a(long, long)
 * override. When at least 100000 bytes have come in and the time stored in "junkPrefs" is stale,
 * maybeClean registers a state callback and saves the current time; a paused or connecting state
 * then calls connectVpn, which starts a session from sessionConfig once the login callback reports
 * true. A started session restarts a loop that runs refreshStatus every 10 seconds on a
 * main-looper handler, and refreshStatus updates views from a layout inflated without a parent in
 * onCreate.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;
import best.ghost.vpn.ghost.server.fire.ghost.tv.util.CountryNames;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.i6.a;
import com.anchorfree.sdk.p5;
import com.anchorfree.sdk.z5;
import com.anchorfree.vpnsdk.vpnservice.r2;

import e.a.i.j.b;
import e.a.i.j.c_2;
import e.a.i.j.f_2;
import e.a.i.j.i;
import e.a.i.m.o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CheckServerSpeedService extends Service implements f_2, i {
    @BindView(R.id.connection_progress)
    ProgressBar connectionProgressBar;
    @BindView(R.id.connection_state)
    TextView connectionStateTextView;

    @BindView(R.id.optimal_server_btn)
    TextView currentServerBtn;
    /**
     * Built on the main looper in the instance initializer, so refreshRunnable and the posted text
     * update run on the main thread, whatever thread the callbacks arrive on.
     */
    private Handler handler;

    private int retryCount;
    @BindView(R.id.login_btn)
    TextView loginBtnTextView;
    @BindView(R.id.login_progress)
    ProgressBar loginProgressBar;
    @BindView(R.id.login_state)
    TextView loginStateTextView;
    @BindView(R.id.selected_server)
    TextView selectedServerTextView;
    @BindView(R.id.traffic_stats)
    TextView trafficStats;
    @BindView(R.id.traffic_stats_down)
    TextView trafficStatsdown;
    // Refreshes the status every 10 seconds while monitoring runs
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            CheckServerSpeedService.this.refreshStatus();
            // Reposting itself keeps the loop alive. Only removeCallbacks in stopMonitoring or
            // onDestroy ends it.
            CheckServerSpeedService.this.handler.postDelayed(CheckServerSpeedService.this.refreshRunnable, 10000);
        }
    };
    /**
     * Starting countryCode, and therefore the code fetchCountryCode reports while not connected or
     * when a lookup fails.
     */
    public static final String DEFAULT_COUNTRY = "de";
    String countryCode;

    private SharedPreferences preferences;
    /**
     * Default for the stored preference; it starts long before any current time, so with nothing
     * stored the first check is due.
     */
    String lastCleanedTime;

    {
        this.handler = new Handler(Looper.getMainLooper());
        this.countryCode = DEFAULT_COUNTRY;
        this.lastCleanedTime = "1970-03-25 10:15:50";
    }

    // Due when the last clean lies in the future or more than 200 seconds back
    private boolean isCleanDue() {
        // The default is the field itself, so once the preference is cleared the last value read
        // here is used again, not the initial one.
        this.lastCleanedTime = this.preferences.getString("lastJunkCleaned", this.lastCleanedTime);
        Date date = null;
        Date parse = null;
        boolean isCleanDue = false;
        // Now is formatted and parsed with the same pattern, so both sides compare at whole
        // seconds. Example: stored 10:00:00 and now 10:03:21 gives 201000 ms, which is due; at
        // 10:03:20 it is exactly 200000 and not due.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String str = simpleDateFormat.format(new Date());
        try {
            date = simpleDateFormat.parse(str);
            parse = simpleDateFormat.parse(this.lastCleanedTime);
            long time = date.getTime() - parse.getTime();
            if (time <= 0 || time > 200000) {
                isCleanDue = true;
            }

        } catch (ParseException e) {
            // A stored string that doesn't fit the pattern leaves isCleanDue false, so maybeClean
            // skips the clean for that value.
            e.printStackTrace();
        }
        return isCleanDue;
    }

    /**
     * Nothing happens when the login callback reports false or an error; only true starts a
     * session for the current countryCode.
     */
    private void connectVpn() {
        observeLoginState(new b<Boolean>() {
            @Override
            public void a(Boolean signedIn) {
                if (signedIn) {
                    z5 client = p5.a().a();
                    // Success restarts the refresh loop; an error refreshes the status once and
                    // does not restart it.
                    client.a(sessionConfig(countryCode), new c_2() {
                        @Override
                        public void a() {
                            CheckServerSpeedService.this.restartMonitoring();
                        }

                        @Override
                        public void a(o oVar) {
                            CheckServerSpeedService.this.refreshStatus();
                        }
                    });
                }

            }

            @Override
            public void a(o oVar) {

            }
        });
    }

    /**
     * The session config that connectVpn starts, and UIActivity too.
     */
    public static SessionConfig sessionConfig(String countryCode) {
        List<String> protocols = new ArrayList<>();
        protocols.add("hydra");
        protocols.add("openvpn_tcp");
        protocols.add("openvpn_udp");
        List<String> domains = new LinkedList<>();
        domains.add("*domain1.com");
        domains.add("*domain2.com");
        SessionConfig.b newBuilder = new SessionConfig.b();
        newBuilder.b("m_ui");
        newBuilder.a(protocols);
        newBuilder.c("hydra");
        newBuilder.d(countryCode);
        newBuilder.a(a.c_2.a().a(domains));
        return newBuilder.a();
    }

    /**
     * Uses the same file and pattern that isCleanDue reads, so the next 200 seconds count as not
     * due; apply writes in the background.
     */
    private void saveCleanTime() {
        preferences = getSharedPreferences("junkPrefs", MODE_PRIVATE);
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        preferences.edit().putString("lastJunkCleaned", str).apply();
        CountryNames.activityName = "CleanActivity";
    }

    private void watchConnectionState() {
        p5.b(new b<r2>() {
            @Override
            public void a(o oVar) {

            }

            @Override
            public void a(r2 state) {

                // Only paused and the three connecting states act; connected and any other state
                // are ignored.
                switch (state) {
                    case PAUSED:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_VPN:
                        connectVpn();
                        retryCount = 0;
                        // Clearing also removes lastJunkCleaned, which saveCleanTime may already
                        // have written, so isCleanDue then falls back to lastCleanedTime.
                        preferences.edit().clear().apply();
                        break;
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected void restartMonitoring() {
        // Removing any pending run first keeps a single loop; stopMonitoring also refreshes once,
        // so the status is refreshed twice right away.
        stopMonitoring();
        handler.post(refreshRunnable);
    }

    @Override
    public void a(long bytesOut, long bytesIn) {
        maybeClean(bytesOut, bytesIn);
    }

    protected void fetchCountryCode(b<String> countryNameCallback) {
        p5.b(new ServerCountryCallback(this, countryNameCallback));
    }

    protected void stopMonitoring() {
        this.handler.removeCallbacks(this.refreshRunnable);
        refreshStatus();
    }

    public void maybeClean(long bytesOut, long bytesIn) {
        try {
            // Example: 150000 bytes in with the last clean 300 seconds ago registers the state
            // watcher and stores now; 90000 bytes in never reads the time, because && stops at the
            // first false.
            if (bytesIn >= 100000 && isCleanDue()) {
                watchConnectionState();
                saveCleanTime();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    protected void observeLoginState(b<Boolean> booleanCallback) {
        p5.a().b().b(booleanCallback);
    }

    protected void refreshStatus() {
        p5.b(new b<r2>() {
            @Override
            public void a(o oVar) {

            }

            @Override
            public void a(r2 state) {
                // The stats stay hidden but keep their layout space unless connected.
                CheckServerSpeedService.this.trafficStats.setVisibility(state == r2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                CheckServerSpeedService.this.trafficStatsdown.setVisibility(state == r2.CONNECTED ? View.VISIBLE : View.INVISIBLE);
                switch (state) {
                }
            }
        });
        fetchCountryCode(new b<String>() {
            @Override
            public void a(o oVar) {

            }

            @Override
            public void a(final String str) {
                // Posting keeps the text update on the main thread; a null code leaves the
                // previous text in place.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (str != null) {
                            selectedServerTextView.setText(CountryNames.countryName(str));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCreate() {
        // Set before anything else, since isCleanDue and the state callback read preferences
        // without checking it.
        preferences = getSharedPreferences("junkPrefs", MODE_PRIVATE);
        super.onCreate();
        // Inflated with no parent only to give ButterKnife views for the bound fields;
        // CheckServerSpeedService_ViewBinding performs the lookups.
        ButterKnife.bind(this, LayoutInflater.from(this).inflate(R.layout.service_status, null));
        p5.a(this);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From Android 8 AlarmReceiver starts this service in the foreground, which it must take up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so doing this on every start
            // command leaves one channel.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("status", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            // A service started with startForegroundService has to call startForeground; reusing
            // id 1 on each start keeps one notification.
            startForeground(1, new Notification.Builder(this, "status").setSmallIcon(android.R.drawable.ic_popup_sync).setContentTitle(getString(R.string.app_name)).build());
        }
        // Sticky, so the system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public void vpnError(o vpnException) {
    }

    @Override
    public void vpnStateChanged(r2 vpnState) {

    }
}
