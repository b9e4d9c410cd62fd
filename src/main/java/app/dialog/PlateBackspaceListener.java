/*
 * Backspace key of the plate keyboard. It edits the VehiclePlateFragment attached as the board's
 * keyListener: it clears the slot at cursorIndex, moves the cursor back one and adjusts
 * filledCount. It then restores the new-energy slot's placeholder look when needed, picks which
 * keyboard board to show from filledCount (0, 1, or more) and refreshes the confirm button.
 * cursorIndex must stay a valid index into both slotViews and plateChars.
 */
package app.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.VehicleBoardView;

import app.brinobex.VehiclePlateFragment;

public class PlateBackspaceListener implements View.OnClickListener {

    public final VehicleBoardView board;

    public PlateBackspaceListener(VehicleBoardView board) {
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        // Without a keyListener the key does nothing, and a keyListener must be a
        // VehiclePlateFragment for the cast below.
        if (board.keyListener != null) {
            VehiclePlateFragment plateFragment = (VehiclePlateFragment) board.keyListener;
            // A cursor of -1, left after slot 0 was cleared, is pulled back to 0, so pressing
            // again clears the first slot instead of indexing -1.
            if (plateFragment.cursorIndex < 0) {
                plateFragment.cursorIndex = 0;
            }
            // 清空光标所指的槽位
            plateFragment.slotViews.get(plateFragment.cursorIndex).setText("");
            // 清空该位的字符
            plateFragment.plateChars[plateFragment.cursorIndex] = "";
            // 根据序号切换选中状态的 TAB
            plateFragment.selectTab(String.valueOf(plateFragment.cursorIndex));
            // 填写序号减少
            if (plateFragment.filledCount != plateFragment.cursorIndex) {
                // Trace: with cursorIndex 3 and filledCount 4, filledCount becomes 3. With both at
                // 3 it stays 3, and after the cursor drops to 2 the next press decrements it.
                plateFragment.filledCount--;
            }
            // The cursor now points at the previous slot, and it is -1 after slot 0 has been
            // cleared.
            plateFragment.cursorIndex--;
            // 光标不在第八位时恢复新能源位的默认样式
            if (plateFragment.cursorIndex != 7) {
                if (plateFragment.newEnergyMode) {
                    // Puts the new-energy slot back to its empty look: small grey two-line
                    // placeholder text with its own background and icon.
                    plateFragment.newEnergySlot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    plateFragment.newEnergySlot.setTextColor(Color.parseColor("#acacac"));
                    plateFragment.newEnergySlot.setText("新能\n源车");
                    plateFragment.newEnergySlot.setBackgroundResource(
                            plateFragment.newEnergyMode ? R.drawable.shape_icon_button_selected : R.drawable.vehicle_plate_slot_selected
                    );
                    plateFragment.newEnergyIcon.setImageResource(plateFragment.newEnergyMode ?
                            R.drawable.ic_unchecked : R.drawable.ic_checked);
                }
            }
            // 保持曾填位数在范围内
            if (plateFragment.filledCount < 0) {
                // Clamps filledCount at zero after the decrement above.
                plateFragment.filledCount = 0;
            }
            if (plateFragment.cursorIndex < -1) {
                plateFragment.filledCount = -1;
            }
            // 刷新车牌输入框的视图
            if (plateFragment.filledCount == 0) {
                // 未填首字
                plateFragment.boardView.switchBoard(false, false);
            } else if (plateFragment.filledCount == 1) {
                // 已填首字
                plateFragment.boardView.switchBoard(true, false);
            } else {
                // 已填其余
                plateFragment.boardView.switchBoard(true, true);
            }
            // 刷新车牌确认按钮的状态
            plateFragment.updateConfirmEnabled();
        }
    }
}
