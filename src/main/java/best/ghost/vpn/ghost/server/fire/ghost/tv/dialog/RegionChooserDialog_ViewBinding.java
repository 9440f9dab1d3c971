package best.ghost.vpn.ghost.server.fire.ghost.tv.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;

import butterknife.Unbinder;
import butterknife.b.c_2;

public class RegionChooserDialog_ViewBinding implements Unbinder {
    /**
     * Fills the dialog's two view fields from the given root view, each looked up by its own
     * resource id.
     */
    public RegionChooserDialog_ViewBinding(RegionChooserDialog regionChooserDialog, View view) {
        regionChooserDialog.regionsRecyclerView = c_2.b(view, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
        regionChooserDialog.regionsProgressBar = c_2.b(view, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    }
}
