/*
 * Keeps an IapProduct's id, duration and price as a Realm object. createNormalObject() returns the
 * plain IapProduct built by toIapProduct().
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.IapProduct;

import io.realm.RealmObject;
import io.realm.RIapProductProxyInterface;

public class RIapProduct extends RealmObject implements RealmBase,
		RIapProductProxyInterface {

	@Override
	public Object createNormalObject() {
		return toIapProduct();
	}

	/**
	 * storeId does the actual write, assigning the field directly.
	 */
	public void setId(String id) {
		storeId(id);
	}

	/**
	 * Copies id, duration and price into a new IapProduct. price stays a String and duration an
	 * int, with no parsing or conversion between them.
	 */
	public IapProduct toIapProduct() {
		IapProduct iapProduct = new IapProduct();
		iapProduct.setId(getId());
		iapProduct.setDuration(getDuration());
		iapProduct.setPrice(getPrice());
		return iapProduct;
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public void setDuration(int duration) {
		this.duration = duration;

	}

	public void storeId(String id) {
		this.id = id;

	}

	@Override
	public void setPrice(String price) {
		this.price = price;

	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public int getDuration() {
		return duration;
	}

	@Override
	public String getPrice() {
		return price;
	}

	private String id;

	private int duration;

	private String price;

}
