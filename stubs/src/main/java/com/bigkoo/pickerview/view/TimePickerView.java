// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): only the members this app calls.
// A date dialog (year, month, day, the library's default type) starting at today.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions mPickerOptions;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void show() {
        DatePicker picker = new DatePicker(mPickerOptions.context);
        new AlertDialog.Builder(mPickerOptions.context)
                .setView(picker)
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setPositiveButton(mPickerOptions.textContentConfirm, (dialog, which) -> {
                    // The hidden hour, minute and second keep the current time, as in the library.
                    Calendar date = Calendar.getInstance();
                    date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (mPickerOptions.timeSelectListener != null)
                        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
                })
                .show();
    }
}
