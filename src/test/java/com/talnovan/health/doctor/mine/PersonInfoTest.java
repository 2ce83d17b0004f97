/*
 * Drives the profile screen end to end for a doctor who is not yet certified. From the home
 * screen's info entry it opens the profile, checks the loaded name and sex, then changes the name,
 * the sex and the avatar. It saves through the menu and reads the fake server's doctor record.
 * Saving is refused with a toast until an avatar is set, and an empty picker result leaves the
 * form unchanged. After saving, an uncertified doctor is sent on to the qualification form, and
 * the still-open home screen shows the new name in its header.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.mine.check.QualificationCheckActivity;
import com.talnovan.health.doctor.feature.mine.info.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class PersonInfoTest extends AppCase {

    @Test
    public void editNameSexAndAvatarThenHeaderShowsNewName() throws Exception {
        loginAs(UNCERTIFIED);
        // Camera and storage are granted before any picker opens, so the image picker starts
        // without a permission prompt that pickImage would have to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("李新医的工作室"));
        click(main.findViewById(R.id.layout_info));
        PersonInfoActivity info = follow(main, PersonInfoActivity.class);
        TextView name = info.findViewById(R.id.tv_name), sex = info.findViewById(R.id.tv_sex);
        waitFor(() -> "李新医".equals(name.getText().toString()));
        assertEquals("女", sex.getText().toString());
        // Menu item 1 is the save action. With no avatar chosen yet it stops at the toast and
        // sends nothing.
        pressMenu(info, 1);
        assertEquals("请设置头像", ShadowToast.getTextOfLatestToast());

        name.setText("李改名");
        click(info.findViewById(R.id.layout_sex));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) ((LinearLayout) shadowOf(picker).getView()).getChildAt(0)).performItemClick(null, 0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's callback update the sex field before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男", sex.getText().toString());
        // the picker may come back with no picture: nothing changes
        click(info.findViewById(R.id.layout_header));
        // The picker activity that the header tap started is answered directly with an empty items
        // list, as a cancelled pick would be.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<ImageItem>()));
        click(info.findViewById(R.id.layout_header));
        pickImage(info, "avatar.png");
        pressMenu(info, 1);
        waitFor(info::isFinishing);

        // Row 1 of the doctors table holds this uncertified account. Sex "1" is what the 男 chosen
        // above is stored as, and the photo path is the first file the fake server stored.
        JsonObject doctor = server.table("doctors").get(1).getAsJsonObject();
        assertEquals("李改名", doctor.get("doctor_name").getAsString());
        assertEquals("1", doctor.get("sex").getAsString());
        assertEquals("files/up1.png", doctor.get("photo_path").getAsString());
        // not yet certified: on to the qualification
        assertEquals(QualificationCheckActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The home screen updates its header asynchronously, so this line waits for the new name
        // rather than asserting it at once.
        waitFor(() -> texts(main).contains("李改名的工作室"));
    }
}
