/*
 * Binds views of an inflated UIActivity layout to that activity's fields and hooks three buttons
 * to its click methods, then undoes both in unbind. The constructor looks up each view by id in
 * the source view, casts it to the field's type and stores it on the target. The three clickable
 * views are also kept here so their listeners can be cleared later. unbind relies on the
 * references set by the constructor, so it works once per binding.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UIActivity_ViewBinding implements Unbinder {


    /**
     * Activity whose fields are filled in; set to null by unbind.
     */
    private UIActivity target;

    /**
     * Views that got click listeners, held only so unbind can remove those listeners.
     */
    private View loginBtnView, serverBtnView, connectBtnView;

    public UIActivity_ViewBinding(final UIActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the description string names the field
        // and method for that error message.
        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtnTextView' and method 'onLoginBtnClick'");
        target.loginBtnTextView = Utils.castView(view, R.id.login_btn, "field 'loginBtnTextView'", TextView.class);
        loginBtnView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // double tap calls onLoginBtnClick once.
        loginBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginBtnClick(v);
            }
        });

        target.loginStateTextView = Utils.findRequiredViewAsType(source, R.id.login_state, "field 'loginStateTextView'", TextView.class);
        target.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'loginProgressBar'", ProgressBar.class);
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        // Cast as ImageView, so the target field must accept an ImageView even though its name
        // says progress bar.
        target.connectionProgressBar = Utils.findRequiredViewAsType(source, R.id.connection_progress, "field 'connectionProgressBar'", ImageView.class);
        target.trafficStats = Utils.findRequiredViewAsType(source, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
        target.trafficStatsdown = Utils.findRequiredViewAsType(source, R.id.traffic_stats_down, "field 'trafficStatsdown'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
        target.currentServerBtn = Utils.castView(view1, R.id.optimal_server_btn, "field 'currentServerBtn'", TextView.class);
        serverBtnView = view1;
        serverBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServerChooserClick(v);
            }
        });

        target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
        // This button has no field, only a listener, so the description names only the method.
        View view2 = Utils.findRequiredView(source, R.id.connect_btn1, "method 'onConnectBtnClick'");
        connectBtnView = view2;
        connectBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared so the field resets below still reach
        // the activity.
        UIActivity target = this.target;
        this.target = null;
        target.loginBtnTextView = null;
        target.loginStateTextView = null;
        target.loginProgressBar = null;
        target.connectionStateTextView = null;
        target.connectionProgressBar = null;
        target.trafficStats = null;
        target.trafficStatsdown = null;
        target.currentServerBtn = null;
        target.selectedServerTextView = null;
        // Clearing the listener drops the anonymous class, which holds the activity, from the
        // view.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        serverBtnView.setOnClickListener(null);
        serverBtnView = null;
        connectBtnView.setOnClickListener(null);
        connectBtnView = null;
    }
}
