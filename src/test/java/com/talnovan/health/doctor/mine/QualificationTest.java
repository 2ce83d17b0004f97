/*
 * Fills the qualification form of an uncertified doctor step by step and submits it for review.
 * Each submit call taps next and asserts the refusal toast, which pins down the order in which
 * fields are required: region, hospital, office, job title, then the ID front photo. The hospital,
 * office and job choosers are opened by choose, which taps a row so the result comes back to the
 * form. At the end the fake server's doctor record must hold status 1, the region codes, the
 * chosen values and an uploaded path in each of the four photo fields.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.check.QualificationCheckActivity;
import com.talnovan.health.doctor.feature.mine.check.hospital.HospitalActivity;
import com.talnovan.health.doctor.feature.mine.check.job.JobActivity;
import com.talnovan.health.doctor.feature.mine.check.office.OfficeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class QualificationTest extends AppCase {

    /** Opens a chooser screen from the form and taps one of its rows. */
    private static void choose(Activity form, int entry, Class<? extends Activity> screen, int row) {
        click(form.findViewById(entry));
        Activity list = follow(form, screen);
        click(rowAt(list.findViewById(R.id.recycler_view), row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only meaningful while some field is still missing; on a complete form the same tap submits
     * instead of toasting.
     */
    private static void submit(QualificationCheckActivity form, String refusal) {
        click(form.findViewById(R.id.tv_next));
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regionHospitalOfficeJobAndPhotosSubmittedForReview() throws Exception {
        loginAs(UNCERTIFIED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        QualificationCheckActivity form = Robolectric.buildActivity(QualificationCheckActivity.class).setup().get();
        submit(form, "请选择所在地");
        // the region picker opens once citys.json is read
        waitFor(() -> {
            click(form.findViewById(R.id.layout_addres));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            boolean ready = d != null && !(d instanceof ProgressDialog) && d.isShowing()
                    && ((ListView) ((LinearLayout) shadowOf(d).getView()).getChildAt(0)).getCount() > 0;
            if (!ready && d != null) d.dismiss();
            return ready;
        });
        // Confirming without choosing anything accepts the dialog's default selection. The form
        // must then show 北京市北京市东城区, and the server later stores it as 110000,110100,110101.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.tv_addres)).getText().toString());
        submit(form, "请选择医疗机构");
        choose(form, R.id.layout_org, HospitalActivity.class, 1);
        assertEquals("广安门医院", ((TextView) form.findViewById(R.id.tv_org)).getText().toString());
        // the office is checked on its own value (the office photo's label never is)
        submit(form, "请选择科室");
        choose(form, R.id.layout_office, OfficeActivity.class, 2);
        submit(form, "请选择职称");
        choose(form, R.id.layout_job, JobActivity.class, 0);
        assertEquals("主任医师", ((TextView) form.findViewById(R.id.tv_job)).getText().toString());
        submit(form, "请上传你的身份证正面");
        // The four photo entries are filled in this order, each click opening the picker that
        // pickImage answers. After the last one, next submits instead of refusing.
        int[] photos = {R.id.layout_card_top, R.id.layout_card_bottom, R.id.layout_career, R.id.layout_qualification};
        for (int i = 0; i < photos.length; i++) {
            click(form.findViewById(photos[i]));
            pickImage(form, "photo" + i + ".png");
        }
        click(form.findViewById(R.id.tv_next));
        waitFor(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        JsonObject doctor = server.table("doctors").get(1).getAsJsonObject();
        // Status 1 is what the submitted form leaves on the record.
        assertEquals(1, doctor.get("status").getAsInt());
        assertEquals("110000,110100,110101", doctor.get("region").getAsString());
        assertEquals("广安门医院", doctor.get("hospitalName").getAsString());
        assertEquals("针灸科", doctor.get("office_name").getAsString());
        assertEquals("chiefPhysician", doctor.get("job_title").getAsString());
        // Only the prefix is checked, because the numbering of the four uploads is not pinned down
        // here.
        for (String photo : new String[]{"ID_card_Positive", "ID_card_opposite", "workproof_positive", "professions_positive"}) {
            assertTrue(doctor.get(photo).getAsString().startsWith("files/up"));
        }
    }
}
