/*
 * A LinearLayout that hosts an inflated edit text, a "typed/limit" counter label and an optional
 * OK button. It registers itself as the edit text's watcher, so every text change rewrites the
 * label. setNumLength caps input with a length filter and also resets the label.
 */
package com.cyrenex.library.helper.wiget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrenex.library.R;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.SoftInputUtil;

/**
 * 此类是带有计算长度的EditText
 */
public class CalculateEdittext extends LinearLayout implements TextWatcher {
    private Context context;
    private EditText editText;
    private TextView textView;
    /**
     * The limit shown in the label; within this class only setNumLength also enforces it with a
     * filter.
     */
    private int numLength = 500;
    /**
     * Initialised after numLength because it is declared below it, so it starts as "0/500".
     */
    private String numStr = "0" + "/" + getNumLength();
    private TextView tvOK;
    private View layout;

    public CalculateEdittext(Context context) {
        this(context, null);
    }

    public void setOkClick(OnClickListener listener) {
        // The button is made visible only once a listener is given.
        tvOK.setVisibility(VISIBLE);
        tvOK.setOnClickListener(listener);
    }

    /**
     * Focus moves to the edit text first, so the soft keyboard opens for that field.
     */
    public void request(Activity activity) {
        editText.requestFocus();
        SoftInputUtil.showSoftInput(activity, editText);
    }

    public CalculateEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // View.inflate 用来加载View布局文件的
        layout = View.inflate(context, R.layout.view_custom_edittext, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        addView(layout);
        editText = layout.findViewById(R.id.et);
        // Registered here, so setText and append also update the counter.
        editText.addTextChangedListener(this);
        textView = layout.findViewById(R.id.tv_length);
        tvOK = layout.findViewById(R.id.tv_ok);
        setTextView(numStr);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the length of the whole text; for example, typing "abc" with a limit of 500 shows
        // "3/500".
        int len = 0;
        if (s != null) {
            len = s.length();
        }
        numStr = len + "/" + getNumLength();
        setTextView(numStr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void setTextView(String str) {
        textView.setText(str);
    }

    public void setText(String str) {
        editText.setText(str);
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    public String getEdittextStr() {
        // Trimmed, so leading and trailing spaces that the label counts are dropped here.
        return editText.getText().toString().trim();
    }

    public void setHint(String hintStr) {
        editText.setHint(hintStr);
    }

    public void append(String str) {
        editText.append(str);
    }

    /**
     * Replaces any filters on the edit text with a single length filter; currentLength only feeds
     * the label. For example, (0, 200) shows "0/200" and caps input at 200 characters.
     */
    public void setNumLength(int currentLength, int numLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                numLength)});
        this.numLength = numLength;
        numStr = currentLength + "/" + numLength;
        setTextView(numStr);
    }

    public void setEditHeight(int dip) {
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        // The dip value is converted to pixels before it is applied as the edit text's height.
        params.height = ScreenUtil.dip2px(context, dip);
        editText.setLayoutParams(params);
    }

    public int getNumLength() {
        return numLength;
    }


    /**
     * Replaces the match-width, wrap-height params that the constructor gave the inflated layout.
     */
    public void setLayout(ViewGroup.LayoutParams params) {
        layout.setLayoutParams(params);
    }
}
