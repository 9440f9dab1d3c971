/*
 * Turns any broadcast it receives into a start of CheckServerSpeedService, tagged with a "foo"
 * extra, using a foreground start from Android 8 on.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // The incoming intent is replaced, so its action and extras are not passed on.
    intent = new Intent(context, CheckServerSpeedService.class);
    intent.putExtra("foo", "AlarmReceiver");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }

  }

}
