/*
 * Shows each chosen drug as an item_adddrug cell with its name and an editable dose, and writes
 * the typed dose straight back into that drug's quantity. On every bind the dose field loses the
 * watcher stored in its tag and gets a new one for the current item. The watcher strips a leading
 * zero and keeps the value at 999 or less. The delete icon is passed to the activity through the
 * item-child click listener, and the Done key moves focus to the search field given in the
 * constructor.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;

import java.util.List;

public class AddDrugAdapter extends CommonAdapter<DrugBean> {
    boolean isCanfoucus = false;
    /**
     * The activity's search field, which gets focus back when Done is pressed on a dose field.
     */
    EditText tvContent;

    public AddDrugAdapter(List<DrugBean> data,EditText tvContent) {
        super(R.layout.item_adddrug, data);
        this.tvContent = tvContent;
    }

    @Override
    public void addData(@NonNull DrugBean data) {
        super.addData(data);
        isCanfoucus=true;
    }

    @Override
    protected void convert(CommonViewHolder helper, DrugBean item) {
        if (item != null) {
            // The watcher of this field's last bind goes first, or doses are written into the drug bound before.
            EditText etNum = helper.getView(R.id.et_num);
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());

            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.et_num, item.getQuantity() == 0 ? "" : String.valueOf(item.getQuantity()));

            // Only the last cell asks for focus, so a newly appended drug gets the cursor in its
            // dose field.
            if (helper.getLayoutPosition() + 1 == getItemCount()) {
                etNum.requestFocus();
            }

            // One watcher per bind, kept in the tag so the next bind can remove it.
            etNum.setTag(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String content = s.toString();
                    if (!TextUtils.isEmpty(content)) {
                        int length = content.length();
                        // A two-character value with a leading zero loses the zero, e.g. "05"
                        // becomes "5" with the cursor at 1; the setText call runs this watcher
                        // again on the new text.
                        if (content.startsWith("0") && length==2) {
                            etNum.setText(s.toString().substring(1, length));
                            etNum.setSelection(length - 1);
                        } else {

                            // A value above 999 loses its last typed digit, e.g. "1000" becomes
                            // "100" with the cursor at 3.
                            if (Integer.parseInt(content) > 999) {
                                etNum.setText(s.toString().substring(0, length - 1));
                                etNum.setSelection(length - 1);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field rather than s, so the value stored is the text after any
                    // trimming done above; an empty field stores 0, which the save check rejects.
                    String content = etNum.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        item.setQuantity(Integer.parseInt(content));
                    } else {
                        item.setQuantity(0);
                    }
                }
            });
            etNum.addTextChangedListener((TextWatcher) etNum.getTag());
            etNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {// 按完成键时焦点回到搜索框
                        tvContent.requestFocus();
                        return true;
                    }
                    return false;
                }
            });

            // Registers the delete icon so that taps reach onItemChildClick in the activity.
            helper.addOnClickListener(R.id.iv_delete);

        }
    }
}
