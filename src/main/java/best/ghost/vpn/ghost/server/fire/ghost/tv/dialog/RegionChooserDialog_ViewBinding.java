/*
 * Binds a RegionChooserDialog's recycler view and progress bar from a given root view on
 * construction, and unbind clears both fields and the stored target.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegionChooserDialog_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can null the fields it set; unbind also nulls it, so a second unbind
     * fails on the first field write.
     */
    private RegionChooserDialog target;

    public RegionChooserDialog_ViewBinding(RegionChooserDialog regionChooserDialog, View view) {
        this.target = regionChooserDialog;
        // The quoted text names the field in the error reported when the id is missing or the view
        // has another type.
        regionChooserDialog.regionsRecyclerView = Utils.findRequiredViewAsType(view, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
        regionChooserDialog.regionsProgressBar = Utils.findRequiredViewAsType(view, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        target.regionsRecyclerView = null;
        target.regionsProgressBar = null;
        target = null;
    }
}
