/*
 * Shows a six-digit numeric code as six boxes, while one nearly hidden EditText holds the real
 * text. Every edit to that field runs afterTextChanged, which copies one character into each box
 * and then tells the listener either that the code is complete or that input changed. The field's
 * text is transparent and its cursor hidden, so only the boxes show the digits; tapping the boxes
 * gives focus to the field.
 */
package com.cyrenex.library.utils.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: six boxes over one number field; the listener hears every change and the
 * complete code.
 */
public class PhoneCode extends LinearLayout implements TextWatcher {
    /**
     * Sets the box count and the field's maximum length; both loops and the length filter depend
     * on it.
     */
    private static final int LENGTH = 6;
    private final EditText mEditText;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnInputListener mListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i] = new TextView(context);
            mBoxes[i].setGravity(Gravity.CENTER);
            mBoxes[i].setTextSize(22);
            mBoxes[i].setTextColor(Color.BLACK);
            mBoxes[i].setBackgroundColor(0xFFEDEDED);
            // Width 0 with weight 1 shares the row evenly among the six boxes; the 48dp height is
            // converted to pixels here.
            LayoutParams params = new LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1);
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0);
            boxes.addView(mBoxes[i], params);
        }
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at LENGTH characters, so onSucess fires only when exactly six digits are
        // present.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackground(null);
        mEditText.addTextChangedListener(this);
        addView(boxes);
        // A height of one pixel keeps the field in the layout, so it can still take focus and
        // input.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        boxes.setOnClickListener(v -> mEditText.requestFocus());
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public String getPhoneCode() {
        return mEditText.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Box i shows character i, or is cleared past the end: with "12", boxes 0 and 1 show 1 and
        // 2, and boxes 2 to 5 are emptied.
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
        }
        // The boxes are updated even when no listener is set.
        if (mListener == null) return;
        // Reaching six characters reports the full code; deleting back to five reports onInput
        // again.
        if (s.length() == LENGTH) {
            mListener.onSucess(s.toString());
        } else {
            mListener.onInput();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
