/*
 * Sends in-app purchase records to the app's server for verification and keeps them in Realm until
 * the server accepts them. A process action first stores the passed transaction and sends it, then
 * retries every stored one. A delete action removes the matching stored record, and any other
 * action, such as the one from start, only retries stored records. Each intent opens its own Realm
 * instance and closes it in finally. IntentService handles intents one at a time on its worker
 * thread, so two intents never use the realm field at once.
 */
package com.mingle.twine.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.IapTransaction;
import com.mingle.twine.models.realm.RIapTransaction;
import com.mingle.twine.models.requests.Base;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Call this service for process iap transaction
 * Appoint transaction's id, product id, token, type[subscription, purchase], of product
 */
public class IapProcessService extends IntentService {
    /**
     * Set at the start of each onHandleIntent and cleared after closing, so it is null between
     * intents.
     */
    private Realm realm;

    public IapProcessService() {
        super(IapProcessService.class.getName());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IapProcessService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // use try-finally to make sure realm instance will be closed when this service finish
        try {
            if (realm == null) {
                realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
            }
            if ("PROCESS_TRANSACTION_ACTION".equals(intent.getAction())) {
                // add new transaction to realm db first
                RIapTransaction transaction = toRealmTransaction((IapTransaction) intent.getSerializableExtra("TRANSACTION_DATA"));
                // process your fucking order now
                processTransaction(transaction);
                // and process other pending orders
                processPendingTransactions();
            } else if ("DELETE_TRANSACTION_ACTION".equals(intent.getAction())) {
                // called to delete transaction by it's id
                IapTransaction transaction = (IapTransaction)intent.getSerializableExtra("TRANSACTION_DATA");
                deleteTransaction(transaction);
            } else {
                // process all pending purchases
                processPendingTransactions();
            }
        } catch (Throwable e) {
            // An exception, including a failed network call, ends this pass. Records not yet
            // marked sent stay stored and are retried the next time the service runs.
            Log.errorStackTrace(e);
        } finally {
            try {
                // don't forget to close realm instance after use it
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                    realm = null;
                }
            } catch (Throwable e) {
                Log.errorStackTrace(e);
            }
        }
    }

    private RIapTransaction toRealmTransaction(IapTransaction transaction) {
        // A missing extra gives null here, and processTransaction then skips it.
        if (transaction == null) return null;
        realm.beginTransaction();
        RIapTransaction txnRealm = transaction.toRealm();
        // copyToRealm returns the managed copy, and the later setSent call goes through that copy.
        txnRealm = realm.copyToRealm(txnRealm);
        realm.commitTransaction();

        return txnRealm;
    }

    private void processPendingTransactions() throws Throwable {
        RealmResults<RIapTransaction> transactions = realm.where(RIapTransaction.class)
                .findAll();
        if (transactions.size() == 0) return;
        // Records already marked sent are still in the results; processTransaction skips them, so
        // they are not sent again.
        for (int i = 0; i < transactions.size(); i ++) {
            processTransaction(transactions.get(i));
        }
    }

    private void deleteTransaction(final IapTransaction txn) {
        if (txn != null) {
            RIapTransaction realmTxn = txn.toRealm();
            // Matches on both transaction id and product id and deletes only the first match; if
            // nothing matches, the database is left unchanged.
            realmTxn = realm.where(RIapTransaction.class)
                    .equalTo("transactionId", realmTxn.getTransactionId())
                    .equalTo("productId", realmTxn.getProductId())
                    .findFirst();
            if (realmTxn != null) {
                realm.beginTransaction();
                realmTxn.deleteFromRealm();
                realm.commitTransaction();
            }
        }
    }

    // request to twine server for verify purchase
    private void processTransaction(final RIapTransaction realmTxn) throws Throwable{
        // After a success the record is marked sent, so the pending pass that follows a process
        // action skips it.
        if (realmTxn == null || realmTxn.isSent()) return;
        IapTransaction transaction = realmTxn.toIapTransaction();
        {
            Map<String, Object> params = new com.mingle.twine.models.requests.Base(getApplicationContext()).buildParams();
            params.put("package_name", transaction.getPackageName());
            params.put("product_id", transaction.getProductId());
            params.put("product_token", transaction.getProductToken());
            params.put("transaction_id", transaction.getTransactionId());
            params.put("type", transaction.getType());
            // this flag will help server know that product is recurring or not
            params.put("is_subscription", "recurring".equalsIgnoreCase(transaction.getType()));
            Call<?> call = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .verifyTransactions(params);
            // Runs the request synchronously on the service thread; an I/O error is thrown out of
            // this method.
            Response<?> response = call.execute();

            // An unsuccessful reply leaves the record unsent, so a later pass sends it again.
            if (response.isSuccessful()) {
                Log.infof("process purchase success");
                {
                    realm.beginTransaction();
                    realmTxn.setSent(true);
                    realm.copyToRealmOrUpdate(realmTxn);
                    realm.commitTransaction();
                }
            } else
                Log.infof("process purchase failed");
        }
    }
}
