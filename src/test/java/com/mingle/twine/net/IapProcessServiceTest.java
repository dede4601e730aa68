/*
 * Runs IapProcessService on one stored consumable purchase against the servers that
 * AgainstStandInServers starts. A handler on their "servers" java.util.logging logger counts the
 * verify requests. Processing the purchase logs one or more POST /v2/transactions/verify answered
 * with 422, and a later run with no action logs exactly one more, because the stored transaction
 * is tried again. Finally the Realm row is checked as unsent, and the delete action is expected to
 * leave no RIapTransaction rows at all.
 */
package com.mingle.twine.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.IapTransaction;
import com.mingle.twine.models.realm.RIapTransaction;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * $4: an in-app purchase is stored and sent to the server for verification; the stand-in server
 * verifies none, so the purchase stays pending (not sent) until it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class IapProcessServiceTest extends AgainstStandInServers {

    /**
     * Kept in a static field so that the logger, and the handler added to it, stay reachable. The
     * log manager holds loggers only weakly.
     */
    private static final Logger SERVERS = Logger.getLogger("servers");

    @Test
    public void purchaseTheServerDoesNotVerifyStaysPendingUntilDeleted() {
        IapTransaction purchase = new IapTransaction();
        purchase.setPackageName("com.honestyapps.GameRev");
        purchase.setProductId("ticket.standard");
        purchase.setTransactionId("GPA.0001");
        purchase.setProductToken("token-1");
        purchase.setType(IapTransaction.TYPE_CONSUMABLE);
        IapProcessService service = Robolectric.buildIntentService(IapProcessService.class).create().get();
        List<String> requests = new ArrayList<>();
        // Records each message text. The counts below compare exact strings, so any change to the
        // logged line changes them.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                requests.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Lowers the logger's level to FINE so that records at that level reach the handler.
        SERVERS.setLevel(Level.FINE);
        SERVERS.addHandler(log);
        try {
            service.onHandleIntent(intent("PROCESS_TRANSACTION_ACTION", purchase));
            // Counted rather than expected to be one, because a single run may call verify more
            // than once. The retry check below only needs one more.
            int refused = Collections.frequency(requests, "api: POST /v2/transactions/verify -> 422");
            assertTrue(refused > 0);
            service.onHandleIntent(intent(null, null)); // a later run tries the pending ones again
            // Exactly one more 422 means the retry sent the single pending transaction once.
            assertEquals(refused + 1, Collections.frequency(requests, "api: POST /v2/transactions/verify -> 422"));
        } finally {
            SERVERS.removeHandler(log);
            // Removing the handler and setting the level back to null makes the logger inherit its
            // parent's level again, as it did before this test.
            SERVERS.setLevel(null);
        }

        Realm realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        try {
            assertEquals(1, realm.where(RIapTransaction.class).equalTo("transactionId", "GPA.0001").count());
            // The 422 answers left the stored transaction marked as not sent.
            assertFalse(realm.where(RIapTransaction.class).findFirst().isSent());

            // Delete uses the same IapTransaction, and afterwards no RIapTransaction row of any
            // kind may remain.
            service.onHandleIntent(intent("DELETE_TRANSACTION_ACTION", purchase));
            assertEquals(0, realm.where(RIapTransaction.class).count());
        } finally {
            // Closed in finally, so the Realm instance opened on this thread is released even if
            // an assertion fails.
            realm.close();
        }
    }

    /**
     * Both the action and the extra may be null. The run with no action is what makes the service
     * try the pending transactions again.
     */
    private static Intent intent(String action, IapTransaction transaction) {
        return new Intent(RuntimeEnvironment.getApplication(), IapProcessService.class).setAction(action)
                .putExtra("TRANSACTION_DATA", transaction);
    }
}
