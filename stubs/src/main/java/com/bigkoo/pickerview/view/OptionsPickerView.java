// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): only the members this app calls.
// A dialog with one list per level (linked like the library's wheels); "确定" returns the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private final int[] selected = new int[3];
    private final List<Level> levels = new ArrayList<>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    // The items of a level under the current choices above it.
    private List<?> items(int level) {
        if (level == 0) return mOptions1Items;
        List<?> parent = level == 1 ? mOptions2Items : mOptions3Items;
        for (int i = 0; i < level && parent != null; i++)
            parent = selected[i] < parent.size() ? (List<?>) parent.get(selected[i]) : null;
        return parent == null ? Collections.emptyList() : parent;
    }

    /**
     * Shows a plain AlertDialog with one ListView per level, where the library draws scrolling
     * wheels; the current choice is marked only by its text colour.
     */
    public void show() {
        Context context = mPickerOptions.context;
        LinearLayout layout = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
        int count = mOptions3Items != null ? 3 : mOptions2Items != null ? 2 : 1;
        levels.clear();
        for (int i = 0; i < count; i++) {
            Level level = new Level(i);
            ListView list = level.list = new ListView(context);
            list.setDivider(new ColorDrawable(mPickerOptions.dividerColor));
            list.setDividerHeight(1);
            list.setAdapter(level);
            list.setOnItemClickListener((parent, view, position, id) -> select(level.level, position));
            layout.addView(list, new LinearLayout.LayoutParams(0, height, 1));
            levels.add(level);
        }
        select(0, selected[0]);
        for (Level level : levels) level.list.setSelection(selected[level.level]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setPositiveButton(mPickerOptions.textContentConfirm, (dialog, which) -> {
                    if (mPickerOptions.optionsSelectListener != null)
                        mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
                });
        if (!TextUtils.isEmpty(mPickerOptions.textContentTitle)) builder.setTitle(mPickerOptions.textContentTitle);
        builder.show();
    }

    // Choosing on one level keeps the lower levels' indexes where they still fit.
    private void select(int level, int position) {
        selected[level] = position;
        for (int i = 0; i < 3; i++) {
            int size = i < levels.size() ? items(i).size() : 0;
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
        }
        for (Level l : levels) l.notifyDataSetChanged();
    }

    private class Level extends BaseAdapter {
        final int level;
        ListView list;

        Level(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return items(level).size();
        }

        @Override
        public Object getItem(int position) {
            return items(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            Object item = getItem(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setPadding(8, 24, 8, 24);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
            view.setTextColor(position == selected[level] ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut);
            return view;
        }
    }
}
