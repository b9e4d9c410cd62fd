/*
 * Lets the user enter a vehicle plate into seven slot views plus an optional eighth new-energy
 * slot, with characters written one at a time by appendPlateChar. Two counters drive input:
 * cursorIndex is the last slot written, and filledCount picks the highlighted tab and the keyboard
 * layout. Once the plate is complete, tapping a slot rewinds both counters so typing resumes
 * there. Confirm saves the plate to a three-entry history in preferences, then either posts it to
 * the outbound-info endpoint handled by OutboundInfoCallback or returns it to the calling
 * activity. Tapping a history entry replays it through appendPlateChar.
 */
package app.brinobex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.VehicleBoardView;

import app.adapter.StringAdapter;
import lib.app.core.adapter.base.ListPageCallbacks;
import app.common.PrefsUtil;
import app.network.NetworkRequester;
import app.util.ParamMapBuilder;
import app.ui.list.BaseLayoutFragment;
import app.widget.log.LogFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VehiclePlateFragment extends BaseLayoutFragment implements VehicleBoardView.KeyListener, View.OnClickListener, ListPageCallbacks<String> {
    /**
     * Read from the activity's "code" extra in initData, default 0; 0 posts the plate on confirm,
     * and any other value hands it back to the caller.
     */
    public int requestCode;

    public LinearLayout historyLayout, tabLayout;
    public RecyclerView historyList;
    public TextView confirmButton, slot0, slot1, slot2, slot3, slot4, slot5, slot6, newEnergySlot;
    public RelativeLayout newEnergyContainer;
    public ImageView newEnergyIcon;
    public VehicleBoardView boardView;

    public StringAdapter historyAdapter;

    /**
     * Drives both the next highlighted tab and the keyboard layout; appendPlateChar caps it at 6,
     * or 7 in new-energy mode.
     */
    public int filledCount = 0;
    /**
     * Index of the last slot written, -1 when none; appendPlateChar writes the next character at
     * cursorIndex + 1.
     */
    public int cursorIndex = -1;
    public boolean newEnergyMode = false;
    /**
     * Entries 0-6 hold the regular plate characters and entry 7 the new-energy one; null or empty
     * means unfilled.
     */
    public String[] plateChars = new String[8];
    /**
     * Maps each plateChars index to its slot view, filled in onViewCreated, with index 7 mapped to
     * newEnergySlot.
     */
    public SparseArray<TextView> slotViews = new SparseArray<>(8);
    /**
     * At most three recent plates, oldest first, persisted as its toString form under
     * plateNumberHistory.
     */
    public List<String> historyItems = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_center:
                if (historyItems != null) {
                    // A plate already in the list is not re-added, so it keeps its old position.
                    if (!historyItems.contains(getPlateNumber())) {
                        // The oldest entry is dropped before adding so the list never exceeds
                        // three; for example [A, B, C] plus D becomes [B, C, D].
                        if (historyItems.size() >= 3) {
                            historyItems.remove(0);
                        }
                        historyItems.add(getPlateNumber());
                        // Saved as List.toString, e.g. "[AB123, CD456]", which onViewCreated turns
                        // back into a list.
                        PrefsUtil.putString("plateNumberHistory", historyItems.toString());
                        historyAdapter.setItems(historyItems);
                        historyAdapter.notifyDataSetChanged();
                        historyLayout.setVisibility(View.VISIBLE);
                    }
                }
                LogFacade.logError(historyItems.toString());

                // In exit mode the plate goes to the outbound-info endpoint, and
                // OutboundInfoCallback opens the bill or shows the error.
                if (requestCode == 0) {
                    //出场
                    HashMap params = ParamMapBuilder.of("carNum", getPlateNumber());
                    NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
                    OutboundInfoCallback callback = new OutboundInfoCallback(this);
                    requester.requireCallback(callback);
                    requester.delegate.post("https://203.0.113.10:8091/parkingPassRecord/doGetOutboundInfo", params, callback);
                } else {
                    // Any other request code returns the plate to the caller as the carNumber
                    // extra with RESULT_OK and closes this screen.
                    Intent intent = new Intent();
                    intent.putExtra("carNumber", getPlateNumber());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
            case R.id.tv_0:
                // The first tab is highlighted even on an incomplete plate, but the counters
                // rewind only when the plate is complete.
                selectTab("0");
                if (isPlateComplete()) {
                    // 1 is the state this code pairs with switchBoard(false, false), so the call
                    // is skipped when the board already reports it.
                    if (boardView.getState() != 1) {
                        boardView.switchBoard(false, false);
                    }
                    // With cursorIndex -1 and filledCount 0, the next key overwrites slot 0 and
                    // typing advances from there.
                    filledCount = 0;
                    cursorIndex = -1;
                }
                break;
            case R.id.tv_1:
                // Slots 1-6 respond only on a complete plate, and each sets cursorIndex to the
                // slot before it; tapping tv_3 gives cursorIndex 2, so the next character lands at
                // index 3.
                if (isPlateComplete()) {
                    selectTab("1");
                    if (boardView.getState() != 2) {
                        boardView.switchBoard(true, false);
                    }
                    filledCount = 1;
                    cursorIndex = 0;
                }
                break;
            case R.id.tv_2:
                if (isPlateComplete()) {
                    selectTab("2");
                    refreshBoardState();
                    filledCount = 2;
                    cursorIndex = 1;
                }
                break;
            case R.id.tv_3:
                if (isPlateComplete()) {
                    selectTab("3");
                    refreshBoardState();
                    filledCount = 3;
                    cursorIndex = 2;
                }
                break;
            case R.id.tv_4:
                if (isPlateComplete()) {
                    selectTab("4");
                    refreshBoardState();
                    filledCount = 4;
                    cursorIndex = 3;
                }
                break;
            case R.id.tv_5:
                if (isPlateComplete()) {
                    selectTab("5");
                    refreshBoardState();
                    filledCount = 5;
                    cursorIndex = 4;
                }
                break;
            case R.id.tv_6:
                if (isPlateComplete()) {
                    selectTab("6");
                    refreshBoardState();
                    filledCount = 6;
                    cursorIndex = 5;
                }
                break;
            case R.id.rl_7:
                // While slot 7 is empty, a tap toggles new-energy mode instead of selecting the
                // slot.
                if (TextUtils.isEmpty(plateChars[7])) {
                    newEnergyMode = !newEnergyMode;
                    if (newEnergyMode) {
                        // Moves filledCount between the caps appendPlateChar uses: 6 in regular
                        // mode and 7 in new-energy mode.
                        if (filledCount == 6) {
                            filledCount += 1;
                        }
                    } else {
                        if (filledCount == 7) {
                            filledCount -= 1;
                        }
                    }
                    v.setBackgroundResource(newEnergyMode ? R.drawable.shape_white_clip : R.drawable.shape_vehicle_clip);
                    newEnergyIcon.setImageResource(newEnergyMode ? R.drawable.ic_new_energy_white : R.drawable.ic_new_energy_dark);
                    // Either way slot 7 gets the grey 14sp style; appendPlateChar darkens it when
                    // a character is about to reach that slot.
                    newEnergySlot.setTextColor(Color.parseColor("#acacac"));
                    newEnergySlot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    // With a character already in slot 7, the tap only highlights it and switches
                    // the board; the cursor does not move.
                    selectTab("7");
                    refreshBoardState();
                }
                break;
        }
    }

    public final void updateConfirmEnabled() {
        boolean enable = true;

        // Only slots 0-6 are checked, so confirm is enabled with seven characters even in
        // new-energy mode while slot 7 is still empty.
        for (int i = 0; i <= 6; i++) {
            if (TextUtils.isEmpty(plateChars[i])) {
                enable = false;
                break;
            }
        }

        confirmButton.setEnabled(enable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        confirmButton = view.findViewById(R.id.tv_center);
        ImageView iconView = view.findViewById(R.id.iv_arrow);
        tabLayout = view.findViewById(R.id.ll_tab);
        boardView = view.findViewById(R.id.vbv);
        slot0 = view.findViewById(R.id.tv_0);
        slot1 = view.findViewById(R.id.tv_1);
        slot2 = view.findViewById(R.id.tv_2);
        slot3 = view.findViewById(R.id.tv_3);
        slot4 = view.findViewById(R.id.tv_4);
        slot5 = view.findViewById(R.id.tv_5);
        slot6 = view.findViewById(R.id.tv_6);
        newEnergySlot = view.findViewById(R.id.tv_7);
        newEnergyIcon = view.findViewById(R.id.iv_new_energy);
        newEnergyContainer = view.findViewById(R.id.rl_7);
        historyLayout = view.findViewById(R.id.ll_history);
        historyList = view.findViewById(R.id.rv_history);

        // Slot 7 is tapped through its container rl_7, which is why onClick handles rl_7 rather
        // than tv_7.
        newEnergyContainer.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        slot0.setOnClickListener(this);
        slot1.setOnClickListener(this);
        slot2.setOnClickListener(this);
        slot3.setOnClickListener(this);
        slot4.setOnClickListener(this);
        slot5.setOnClickListener(this);
        slot6.setOnClickListener(this);

        boardView.setKeyListener(this);

        // appendPlateChar looks slots up here by index, so this map must be filled before any
        // character is written.
        slotViews.put(0, slot0);
        slotViews.put(1, slot1);
        slotViews.put(2, slot2);
        slotViews.put(3, slot3);
        slotViews.put(4, slot4);
        slotViews.put(5, slot5);
        slotViews.put(6, slot6);
        slotViews.put(7, newEnergySlot);

        historyAdapter = new StringAdapter(historyList);
        historyAdapter.listCallbacks = this;
        historyList.setAdapter(historyAdapter);

        String historyItemString = PrefsUtil.getString("plateNumberHistory");
        // With no saved history the panel stays hidden and historyItems keeps its empty initial
        // list.
        if (ParamMapBuilder.isEmpty(historyItemString)) {
            historyLayout.setVisibility(View.GONE);
        } else {
            // Reverses the stored toString form: "[AB123, CD456]" becomes "AB123,CD456" and then
            // two entries.
            historyItemString = historyItemString.replace("[", "").replace("]", "").replace(" ", "");
            historyItems = new ArrayList<>(Arrays.asList(historyItemString.split(",")));
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter.setItems(historyItems);
        }
        initData();
    }

    @Override
    public void initData() {
        requestCode = getActivity().getIntent().getIntExtra("code", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_plate;
    }

    /**
     * Gives the child whose tag equals number the dark background and the other non-ImageView
     * children a white one; for the last child the white background goes on newEnergyContainer
     * instead.
     */
    public final void selectTab(String number) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View v = tabLayout.getChildAt(i);

            if (number.equals(v.getTag())) {
                v.setBackgroundResource(R.drawable.shape_dark_clip);
            } else if (!(v instanceof ImageView)) {
                if (i == tabLayout.getChildCount() - 1) {
                    newEnergyContainer.setBackgroundResource(R.drawable.shape_white_clip);
                } else {
                    v.setBackgroundResource(R.drawable.shape_white_clip);
                }
            }
        }
    }

    /**
     * Switches to the layout used from the third character on, skipping the call when getState()
     * already reports 3.
     */
    public final void refreshBoardState() {
        if (boardView.getState() != 3) {
            boardView.switchBoard(true, true);
        }
    }

    /**
     * Joins the filled slots in index order and skips empty ones, so slot 7 adds a character only
     * when set.
     */
    public final String getPlateNumber() {
        StringBuilder sb = new StringBuilder();

        for (String item : plateChars) {
            if (!TextUtils.isEmpty(item)) {
                sb.append(item);
            }
        }

        return sb.toString();
    }

    public boolean isPlateComplete() {
        boolean isComplete = true;

        // The bound is inclusive: indices 0-6 must be filled in regular mode, and 0-7 in
        // new-energy mode.
        for (int i = 0, size = newEnergyMode ? 7 : 6; i <= size; i++) {
            if (TextUtils.isEmpty(plateChars[i])) {
                isComplete = false;
                break;
            }
        }

        return isComplete;
    }

    /**
     * Writes one character at the slot after cursorIndex, then advances filledCount, switches the
     * keyboard, moves the highlight and refreshes the confirm button.
     */
    public void appendPlateChar(String character) {
        // In this case the character is about to land in slot 7, so its placeholder styling gives
        // way to dark text.
        if (newEnergyMode && cursorIndex == 6) {
            newEnergySlot.setTextColor(Color.parseColor("#4a4a4a"));
            newEnergySlot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The clamp keeps extra keys on the last slot: in regular mode cursorIndex 6 becomes 7, is
        // pulled back to 6, and slot 6 is overwritten.
        cursorIndex += 1;
        if (newEnergyMode) {
            if (cursorIndex > 7) {
                cursorIndex = 7;
            }
        } else {
            if (cursorIndex > 6) {
                cursorIndex = 6;
            }
        }
        slotViews.get(cursorIndex).setText(character);
        plateChars[cursorIndex] = character;

        filledCount += 1;

        // The board choice sees the count before clamping: the first character leads to
        // switchBoard(true, false), and every later one to switchBoard(true, true).
        if (filledCount == 1) {
            boardView.switchBoard(true, false);
        } else {
            boardView.switchBoard(true, true);
        }

        // The cap keeps selectTab within "6", or "7" in new-energy mode; a seventh regular
        // character makes filledCount 7, which is clamped to 6.
        if (newEnergyMode) {
            if (filledCount > 7) {
                filledCount = 7;
            }
        } else {
            if (filledCount > 6) {
                filledCount = 6;
            }
        }
        selectTab(String.valueOf(filledCount));

        updateConfirmEnabled();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View itemView, int position) {
        String name = historyItems.get(position);
        cursorIndex = -1;
        filledCount = 0;
        // Clearing slot 7 stops an earlier eight-character plate from leaving its last character
        // behind a seven-character entry.
        plateChars[7] = null;

        for (int i = 0; i < name.length(); i++) {
            // An eighth character turns new-energy mode on and forces cursorIndex to 7, so
            // appendPlateChar clamps back to slot 7; its own colour change at cursorIndex 6 is
            // skipped, so it is done here instead.
            if (i >= 7) {
                newEnergyMode = true;
                cursorIndex = 7;

                newEnergySlot.setTextColor(Color.parseColor("#4a4a4a"));
                newEnergySlot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                // For indices below 7 the slot 7 placeholder text and grey 12sp style are restored
                // on every pass.
                newEnergyMode = false;

                newEnergySlot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                newEnergySlot.setTextColor(Color.parseColor("#acacac"));
                newEnergySlot.setText("新能\n源车");
            }

            newEnergySlot.setBackgroundResource(newEnergyMode ? R.drawable.shape_white_clip : R.drawable.shape_vehicle_clip);
            newEnergyIcon.setImageResource(newEnergyMode ? R.drawable.ic_new_energy_white : R.drawable.ic_new_energy_dark);

            appendPlateChar(name.substring(i, i + 1));
        }
    }
}
