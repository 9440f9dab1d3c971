/*
 * Opens the region chooser from the launched UIActivity, checks the names of its rows, and checks
 * that a tap both shows the region on the screen and sets where the next session connects. Rows
 * exist only after the RecyclerView is measured and laid out, which the test does by hand.
 */
package best.ghost.vpn.ghost.server.fire.ghost.tv.dialog;

import static best.ghost.vpn.ghost.server.fire.ghost.tv.activity.UIActivityTest.idle;
import static best.ghost.vpn.ghost.server.fire.ghost.tv.activity.UIActivityTest.launch;
import static best.ghost.vpn.ghost.server.fire.ghost.tv.service.CheckServerSpeedServiceTest.vpn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import best.ghost.vpn.ghost.server.fire.ghost.tv.R;
import best.ghost.vpn.ghost.server.fire.ghost.tv.activity.UIActivity;

import com.anchorfree.sdk.p5;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegionChooserDialogTest {
    @Before
    public void newProcess() {
        p5.reset();
    }

    @Test
    public void listsRegionsByNameAndATapChoosesTheNextConnect() throws Exception {
        UIActivity activity = launch();
        activity.findViewById(R.id.optimal_server_btn).performClick();
        RegionChooserDialog dialog = (RegionChooserDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.regionsProgressBar.getVisibility());
        idle();
        assertEquals(View.GONE, dialog.regionsProgressBar.getVisibility());
        // A fixed 480 by 2000 pixel box is tall enough for all six rows, so every region becomes a
        // child view.
        dialog.regionsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        dialog.regionsRecyclerView.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < dialog.regionsRecyclerView.getChildCount(); i++) {
            rows.add(((TextView) dialog.regionsRecyclerView.getChildAt(i)).getText().toString());
        }
        // The order is the backend's order of codes (de, us, gb, nl, jp, sg), named through
        // CountryNames.
        assertEquals(List.of("Germany", "United State", "United Kingdoms", "Netherlands", "Japan", "Singapore"), rows);

        // Child 2 is gb; the session started below must carry that code, which vpn() reports after
        // the state.
        dialog.regionsRecyclerView.getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("United Kingdoms", ((TextView) activity.findViewById(R.id.selected_server)).getText().toString());

        activity.findViewById(R.id.login_btn).performClick();
        idle();
        activity.findViewById(R.id.connect_btn1).performClick();
        idle();
        assertEquals("CONNECTED gb", vpn());
    }
}
