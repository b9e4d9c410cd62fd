/*
 * A plate-entry keyboard with two boards: a normal board of four key rows and an expanded board of
 * four more. Both are inflated once in the constructor with their buttons wired, and only one is
 * attached at a time. switchBoard swaps the attached board and records the choice in state. Key
 * presses send the trimmed button text to the key listener, which must be a VehiclePlateFragment.
 * Each board's backspace gets a PlateBackspaceListener holding this view.
 */
package com.quaratia.intelligentparking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaratia.intelligentparking.R;

import app.dialog.PlateBackspaceListener;
import app.brinobex.VehiclePlateFragment;

/**
 * 键盘View
 * 用于加入车牌时的键盘
 */
public class VehicleBoardView extends FrameLayout {

    public View normalBoard;
    public View expandedBoard;
    public KeyListener keyListener;
    /**
     * 1 means the normal board, 2 the expanded board with row 5 disabled, and 3 the expanded board
     * with row 5 enabled. The starting value of 1 matches the board added in the constructor.
     * setState changes only this number, not the attached board.
     */
    public int state = 1;

    // 作为键盘View构造函数
    public VehicleBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both boards are inflated without a parent, so addView and removeAllViews can attach and
        // detach them. Switching never rebuilds them.
        normalBoard = FrameLayout.inflate(context, R.layout.vehicle_board, null);
        expandedBoard = FrameLayout.inflate(context, R.layout.vehicle_board_ext, null);
        // Rows 1 to 4 come from the normal board and rows 5 to 8 from the expanded board. Each
        // row's Button children get key listeners.
        bindKeyButtons((LinearLayout) normalBoard.findViewById(R.id.kb_row1));
        bindKeyButtons((LinearLayout) normalBoard.findViewById(R.id.kb_row2));
        bindKeyButtons((LinearLayout) normalBoard.findViewById(R.id.kb_row3));
        bindKeyButtons((LinearLayout) normalBoard.findViewById(R.id.kb_row4));
        bindKeyButtons((LinearLayout) expandedBoard.findViewById(R.id.kb_row5));
        bindKeyButtons((LinearLayout) expandedBoard.findViewById(R.id.kb_row6));
        bindKeyButtons((LinearLayout) expandedBoard.findViewById(R.id.kb_row7));
        bindKeyButtons((LinearLayout) expandedBoard.findViewById(R.id.kb_row8));
        // Each board has its own backspace view under the same id, and each gets its own listener.
        normalBoard.findViewById(R.id.kb_backspace).setOnClickListener(new PlateBackspaceListener(this));
        expandedBoard.findViewById(R.id.kb_backspace).setOnClickListener(new PlateBackspaceListener(this));
        addView(normalBoard); //默认普通键盘
    }

    public void switchBoard(boolean showExt, boolean premium) {
        // Removing all children first keeps exactly one board attached.
        removeAllViews();
        if (showExt) {
            // switchBoard(true, false) sets state 2 and disables row 5's keys. switchBoard(true,
            // true) sets state 3 and enables them.
            state = premium ? 3 : 2;
            // 切换为扩展键盘
            LinearLayout boardGroup = (LinearLayout) expandedBoard.findViewById(R.id.kb_row5);
            for (int i = 0; i < boardGroup.getChildCount(); i++) {
                // Only row 5 is toggled, so rows 6 to 8 keep whatever enabled state they already
                // have.
                boardGroup.getChildAt(i).setEnabled(premium);
            }
            addView(expandedBoard);
        } else {
            // 切换为普通键盘
            addView(normalBoard);
            state = 1;
        }
    }

    /**
     * 处理点击键盘字符事件
     * 这个触发监听getText，将车牌字符append
     */
    public final void bindKeyButtons(ViewGroup containerLayout) {
        // Only direct children that are Buttons get a listener. Buttons nested inside other groups
        // within a row are not reached.
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            final View child = containerLayout.getChildAt(i);
            if (child instanceof Button) {
                final Button button = (Button) child;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 车牌字符传给监听者
                        if (keyListener != null) {
                            // With no listener the press is dropped. With one, it is cast to
                            // VehiclePlateFragment, which throws ClassCastException for any other
                            // listener type.
                            String text = button.getText().toString().trim();
                            ((VehiclePlateFragment)keyListener).appendPlateChar(text);
                        }
                    }
                });
            }
        }
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public KeyListener getKeyListener() {
        return keyListener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Declares no methods; this view reaches the listener's behaviour through a cast to
     * VehiclePlateFragment.
     */
    public interface KeyListener {
    }
}
