/*
 * Fills the nine view fields of a CheckServerSpeedService from a root view when constructed and
 * clears them in unbind. Each lookup requires its id to exist in that view with the given type, so
 * the layout passed in must contain all nine ids. After unbind the fields and the stored target
 * are null, and the views can no longer be reached through them.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.service;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckServerSpeedService_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind; it is null afterwards, so calling unbind twice fails on the first
     * field write.
     */
    private CheckServerSpeedService target;

    public CheckServerSpeedService_ViewBinding(CheckServerSpeedService checkServerSpeedService, View view) {
        this.target = checkServerSpeedService;
        // The quoted text names the field in the error reported when an id is absent or the view
        // has another type.
        checkServerSpeedService.loginBtnTextView = Utils.findRequiredViewAsType(view, R.id.login_btn, "field 'loginBtnTextView'", TextView.class);
        checkServerSpeedService.loginStateTextView = Utils.findRequiredViewAsType(view, R.id.login_state, "field 'loginStateTextView'", TextView.class);
        checkServerSpeedService.loginProgressBar = Utils.findRequiredViewAsType(view, R.id.login_progress, "field 'loginProgressBar'", ProgressBar.class);
        checkServerSpeedService.connectionStateTextView = Utils.findRequiredViewAsType(view, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        checkServerSpeedService.connectionProgressBar = Utils.findRequiredViewAsType(view, R.id.connection_progress, "field 'connectionProgressBar'", ProgressBar.class);
        // trafficStats and trafficStatsdown are the views refreshStatus shows or hides.
        checkServerSpeedService.trafficStats = Utils.findRequiredViewAsType(view, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
        checkServerSpeedService.trafficStatsdown = Utils.findRequiredViewAsType(view, R.id.traffic_stats_down, "field 'trafficStatsdown'", TextView.class);
        checkServerSpeedService.currentServerBtn = Utils.findRequiredViewAsType(view, R.id.optimal_server_btn, "field 'currentServerBtn'", TextView.class);
        checkServerSpeedService.selectedServerTextView = Utils.findRequiredViewAsType(view, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        target.loginBtnTextView = null;
        target.loginStateTextView = null;
        target.loginProgressBar = null;
        target.connectionStateTextView = null;
        target.connectionProgressBar = null;
        target.trafficStats = null;
        target.trafficStatsdown = null;
        target.currentServerBtn = null;
        target.selectedServerTextView = null;
        target = null;
    }
}
