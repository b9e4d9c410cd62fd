/*
 * Click handler that shows or hides a detail view and flips the toggle's label, using that label
 * text as its only record of the current state.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ToggleDetailListener implements View.OnClickListener{
    public final TextView toggleView;
    public final TextView detailView;

    public ToggleDetailListener(ParkingLotAdapter parkingLotAdapter, TextView toggleView, TextView detailView) {
        this.toggleView = toggleView;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View v) {
        String status = toggleView.getText().toString();
        // Any label other than the expand text, including an empty one, counts as expanded, so the
        // click collapses the detail.
        if("展开".equals(status)){
            detailView.setVisibility(View.VISIBLE);
            toggleView.setText("收起");
        }else{
            detailView.setVisibility(View.GONE);
            toggleView.setText("展开");
        }
    }
}
