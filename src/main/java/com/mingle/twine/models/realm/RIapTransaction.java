/*
 * Keeps an IapTransaction's transaction id, product id, token, package name, type and sent flag as
 * a Realm object. Values come in through the proxy-interface setters and leave through
 * toIapTransaction(), which createNormalObject() returns. The wrappers isSent/setSent and
 * setTransactionId route to getIsSent, setIsSent and storeTransactionId respectively.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.IapTransaction;
import com.mingle.twine.utils.StringUtils;

import io.realm.RealmObject;
import io.realm.RIapTransactionRealmProxyInterface;

public class RIapTransaction extends RealmObject implements RealmBase,
		RIapTransactionRealmProxyInterface {

	/**
	 * Leaves every String field null and isSent false until the setters run.
	 */
	public RIapTransaction() {

	}

	@Override
	public Object createNormalObject() {
		return toIapTransaction();
	}

	/**
	 * storeTransactionId writes the field with a direct assignment.
	 */
	public void setTransactionId(String transactionId) {
		storeTransactionId(transactionId);
	}

	/**
	 * Wraps getIsSent(); toIapTransaction() reads the flag through this method.
	 */
	public boolean isSent() {
		return getIsSent();
	}

	/**
	 * Forwards to setIsSent, so both names write the same isSent field.
	 */
	public void setSent(boolean isSent) {
		setIsSent(isSent);
	}

	/**
	 * Every String field passes through StringUtils.normalize on the way out, and isSent is copied
	 * unchanged. The setters store values without sanitizing, so a stored string and the returned
	 * one can differ.
	 */
	public IapTransaction toIapTransaction() {

		IapTransaction iapTransaction = new IapTransaction();
		iapTransaction.setProductToken(StringUtils
				.normalize(getProductToken()));
		iapTransaction.setType(StringUtils.normalize(getType()));
		iapTransaction.setTransactionId(StringUtils
				.normalize(getTransactionId()));
		iapTransaction.setProductId(StringUtils.normalize(getProductId()));
		iapTransaction.setPackageName(StringUtils
				.normalize(getPackageName()));
		iapTransaction.setSent(isSent());

		return iapTransaction;
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public void setIsSent(boolean isSent) {
		this.isSent = isSent;

	}

	/**
	 * Called by setTransactionId and assigns the value unchanged.
	 */
	public void storeTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public void setType(String type) {
		this.type = type;

	}

	@Override
	public String getTransactionId() {
		return transactionId;
	}

	@Override
	public void setPackageName(String packageName) {
		this.packageName = packageName;

	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public String getPackageName() {
		return packageName;
	}

	@Override
	public void setProductToken(String productToken) {
		this.productToken = productToken;

	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public String getProductToken() {
		return productToken;
	}

	@Override
	public boolean getIsSent() {
		return isSent;
	}

	private String transactionId;

	private String productId;

	private String productToken;

	private String packageName;

	private String type;

	/**
	 * False for every new instance until setSent or setIsSent changes it.
	 */
	private boolean isSent;

}
