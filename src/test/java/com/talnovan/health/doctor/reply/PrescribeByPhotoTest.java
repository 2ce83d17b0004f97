/*
 * Covers prescribing by photo from ReplayPictureActivity. The add screen refuses to submit first
 * without a patient and then without a photo. After a picked photo and a remark it submits and
 * finishes. The stored record must name patient 12 and the first upload path. The history list
 * then shows four entries with the new one first, its detail shows the patient's phone, the doctor
 * and the remark, and the history screen keeps one list after rotation.
 */
package com.talnovan.health.doctor.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.patient.PatientActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.AddPrescriptionPictureActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.HistoryPrescriptionPictureActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.PrescriptionPictureDetailActivity;
import com.talnovan.health.doctor.feature.home.reply.picture.ReplayPictureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PrescribeByPhotoTest extends AppCase {

    @Test
    public void patientAndPhotoUploadedThenInHistoryAndItsDetail() throws Exception {
        loginAs(DOCTOR);
        ReplayPictureActivity entry = Robolectric.buildActivity(ReplayPictureActivity.class,
                ReplayPictureActivity.newIntent(RuntimeEnvironment.getApplication(), new FromBean())).setup().get();
        click(entry.findViewById(R.id.tv_next));
        AddPrescriptionPictureActivity add = follow(entry, AddPrescriptionPictureActivity.class);
        click(add.findViewById(R.id.tv_next));
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.layout_patient));
        PatientActivity patients = follow(add, PatientActivity.class);
        // Row 1 of the first patient tab gives patient 12, as the server check below confirms.
        click(rowAt(patients.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view), 1));
        click(add.findViewById(R.id.tv_next));
        assertEquals("请添加处方照片", ShadowToast.getTextOfLatestToast());

        // the photo from the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(add.findViewById(R.id.iv_image));
        pickImage(add, "prescription.png");
        ((EditText) add.findViewById(R.id.et_remark)).setText("请按原方配药");
        click(add.findViewById(R.id.tv_next));
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new record sits at index 3, so three photo prescriptions precede it.
        JsonObject sent = server.table("prescriptionPhotos").get(3).getAsJsonObject();
        assertEquals(12, sent.get("patient_id").getAsLong());
        assertEquals("files/up1.png", sent.get("prescription_photo").getAsString());

        click(entry.findViewById(R.id.tv_history));
        HistoryPrescriptionPictureActivity history = follow(entry, HistoryPrescriptionPictureActivity.class);
        RecyclerView list = history.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.recycler_view);
        // Four rows are the three earlier records plus the new one. Row 0 must be the new one,
        // titled after its patient.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(rowAt(list, 0)).contains("刘芳的开方"));
        click(rowAt(list, 0));
        PrescriptionPictureDetailActivity detail = follow(history, PrescriptionPictureDetailActivity.class);
        // The detail loads asynchronously, so its status text is awaited before the other fields
        // are checked.
        waitFor(() -> texts(detail).contains("转方中"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("13900000012", "张仁心医生", "请按原方配药")));

        // rotated, the screen keeps one list
        assertEquals(1, listsAfterRotation(history));
    }
}
