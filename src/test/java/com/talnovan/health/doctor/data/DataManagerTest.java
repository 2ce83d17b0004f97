/*
 * Checks that DataManager calls unwrap the response envelope into their payload, and that after
 * AppClient is rebuilt with a second server's host, the same DataManager instance sends there: the
 * SMS code lands on the second server and not on the first.
 */
package com.talnovan.health.doctor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cyrenex.library.common.AppClient;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.data.net.DataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class DataManagerTest extends AppCase {

    @Test
    public void unwrapsTheEnvelopeFromTheCurrentHost() {
        // doctor 1's system messages, the first page of two
        assertEquals(2, DataManager.getInstance().getDoctorSystemNaticeList(1, 1, 2).blockingFirst().getRows().size());

        StubServer other = StubServer.start(0);
        try {
            new AppClient.Builder().setServerHost(other.baseUrl()).build(RuntimeEnvironment.getApplication());
            assertEquals(0, DataManager.getInstance().getMobileCode(DOCTOR).blockingFirst().getCode());
            assertNotNull(other.smsCode(DOCTOR));
            assertNull(server.smsCode(DOCTOR));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the second server
            // running.
            other.stop();
        }
    }
}
