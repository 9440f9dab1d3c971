/*
 * Fetches the served country codes when the dialog is created and, once they arrive, an adapter
 * turns each code into a padded text row named through CountryNames. Rows carry the code, not the
 * name, so the owning UIActivity gets a code it can connect with, while the name is only for
 * display.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.dialog;

import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;
import best.ghost.vpn.ghost.server.fire.ghost.tv.activity.UIActivity;
import best.ghost.vpn.ghost.server.fire.ghost.tv.util.CountryNames;

import butterknife.ButterKnife;

import com.anchorfree.sdk.p5;

import e.a.i.j.b;
import e.a.i.m.o;

import java.util.List;

/**
 * Lists the regions that the SDK's backend serves; a tap hands the region to UIActivity and closes.
 */
public class RegionChooserDialog extends Dialog {
    RecyclerView regionsRecyclerView;
    ProgressBar regionsProgressBar;

    private final UIActivity activity;

    public RegionChooserDialog(UIActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_region_chooser);
        ButterKnife.bind(this);
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The answer may come later, so the spinner stays until either path ends; on failure no
        // adapter is set and the list stays empty with no message.
        p5.a().b().a(new b<List<String>>() {
            @Override
            public void a(List<String> regions) {
                regionsProgressBar.setVisibility(View.GONE);
                regionsRecyclerView.setAdapter(new RegionAdapter(regions));
            }

            @Override
            public void a(o oVar) {
                regionsProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> regions;

        RegionAdapter(List<String> regions) {
            this.regions = regions;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The padding is in pixels, not dp.
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String code = regions.get(position);
            ((TextView) holder.itemView).setText(CountryNames.countryName(code));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports. The code is captured at each bind, so a
                    // recycled row always reports the region it currently shows.
                    dismiss();
                    activity.onRegionSelected(code);
                }
            });
        }

        @Override
        public int getItemCount() {
            return regions.size();
        }
    }
}
