/*
 * Follows a full prescription starting from the home grid. The third entry's popup leads to the
 * case types, and the first type opens ReplyDrugActivity, which refuses to send until a patient is
 * chosen. The test then picks a patient, types a diagnosis in a popup, adds a drug found by search
 * with its dose, writes advice, fills the counts and the fee, and sends. The prescription stored
 * by the fake server must carry each of these values, including patient 11 and the drug at
 * quantity 25.
 */
package com.talnovan.health.doctor.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.cyrenex.library.helper.wiget.CalculateEdittext;
import com.google.gson.JsonObject;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceActivity;
import com.talnovan.health.doctor.feature.home.patient.PatientActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.CaseTypeActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.AddDrugActivity;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.ReplyDrugActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PrescribeByDiseaseTest extends AppCase {

    @Test
    public void schemePatientDiagnosisDrugsAdviceCountsFeeThenSend() {
        loginAs(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 开方 → 病历开方 → the first scheme type
        click(rowAt(main.findViewById(R.id.recycler_view_one), 2));
        click(latestPopup().findViewById(R.id.tv_replay_one));
        CaseTypeActivity types = follow(main, CaseTypeActivity.class);
        click(rowAt(types.findViewById(R.id.recycler_view), 0));
        ReplyDrugActivity reply = follow(types, ReplyDrugActivity.class);
        // The first case type gives the decoction-pieces prescription, which the server later
        // stores as type decoctionPieces.
        assertTrue(texts(reply).contains("中药饮片"));
        click(reply.findViewById(R.id.tv_next));
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());

        click(reply.findViewById(R.id.layout_patient));
        PatientActivity patients = follow(reply, PatientActivity.class);
        // The first tab's fragment is found by its tag f0. Tapping its first patient hands that
        // patient back to the form and finishes the chooser.
        click(rowAt(patients.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view), 0));
        assertTrue(patients.isFinishing());
        // The patient text is captured now and checked after sending, where it must start with the
        // name of patient 11.
        String patient = ((TextView) reply.findViewById(R.id.tv_patient)).getText().toString();

        click(reply.findViewById(R.id.layout_disease));
        ((CalculateEdittext) latestPopup().findViewById(R.id.et_content)).setText("失眠");
        // Tapping the popup's root closes it and commits the typed diagnosis to tv_disease.
        click(latestPopup().findViewById(R.id.layout_root));
        assertEquals("失眠", ((TextView) reply.findViewById(R.id.tv_disease)).getText().toString());

        click(reply.findViewById(R.id.iv_AddOrEdit));
        AddDrugActivity drugs = follow(reply, AddDrugActivity.class);
        ((EditText) drugs.findViewById(R.id.tv_content)).setText("酸枣");
        // The first search hit for the partial name is the full drug 酸枣仁. Once tapped it becomes
        // row 0 of the chosen grid, where its dose is set to 25.
        click(rowAt(drugs.findViewById(R.id.recycler_view_search), 0));
        ((EditText) rowAt(drugs.findViewById(R.id.recycler_view), 0).findViewById(R.id.et_num)).setText("25");
        pressMenu(drugs, 1);
        assertTrue(drugs.isFinishing());

        click(reply.findViewById(R.id.layout_advice));
        AdviceActivity advice = follow(reply, AdviceActivity.class);
        ((CalculateEdittext) advice.findViewById(R.id.tv_content)).setText("睡前温服");
        pressMenu(advice, 1);
        ((EditText) reply.findViewById(R.id.et_all)).setText("7");
        ((EditText) reply.findViewById(R.id.et_day)).setText("1");
        ((EditText) reply.findViewById(R.id.et_num)).setText("2");
        // The fee typed into the popup is confirmed with tv_ok and sent as amount 20.
        click(reply.findViewById(R.id.layout_price));
        ((EditText) latestPopup().findViewById(R.id.tv_inputPrice)).setText("20");
        click(latestPopup().findViewById(R.id.tv_ok));
        assertTrue(texts(reply).containsAll(List.of("酸枣仁  25g", "睡前温服", "20")));

        click(reply.findViewById(R.id.tv_next));
        // showedToast looks through every toast shown, so a later toast cannot hide the success
        // message.
        waitFor(() -> ShadowToast.showedToast("药方已发送给患者"));
        assertTrue(reply.isFinishing());
        // The new prescription sits at index 2, so two records precede it in the table.
        JsonObject sent = server.table("prescriptions").get(2).getAsJsonObject();
        assertEquals("失眠", sent.get("diagnosis").getAsString());
        assertEquals("decoctionPieces", sent.get("type").getAsString());
        assertEquals("睡前温服", sent.get("medical_advice").getAsString());
        assertEquals("20", sent.get("amount").getAsString());
        assertEquals("7", sent.get("totle_stick").getAsString());
        assertEquals(11, sent.get("patient_id").getAsLong());
        assertTrue(patient.startsWith("王小明"));
        JsonObject drug = sent.getAsJsonArray("drugList").get(0).getAsJsonObject();
        assertEquals("酸枣仁", drug.get("name").getAsString());
        assertEquals(25, drug.get("quantity").getAsInt());
    }
}
