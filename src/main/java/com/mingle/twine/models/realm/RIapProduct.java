package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.IapProduct;

import io.realm.RealmObject;
import io.realm.aw;

/**
 * Realm-stored counterpart of IapProduct. createNormalObject() returns a new copy.
 */
public class RIapProduct extends RealmObject implements RealmBase,
		aw {

	@Override
	public Object createNormalObject() {
		return toIapProduct();
	}

	public int getDuration() {
		return f();
	}

	public void setDuration(int duration) {
		b(duration);
	}

	public String getId() {
		return e();
	}

	public void setId(String id) {
		storeId(id);
	}

	public String getPrice() {
		return g();
	}

	public void setPrice(String price) {
		d(price);
	}

	/**
	 * Copies id, duration and price into a new IapProduct. Price stays a String exactly as stored.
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
	public void b(int duration) {
		this.duration = duration;

	}

	public void storeId(String id) {
		this.id = id;

	}

	@Override
	public void d(String price) {
		this.price = price;

	}

	@Override
	public String e() {
		return id;
	}

	@Override
	public int f() {
		return duration;
	}

	@Override
	public String g() {
		return price;
	}

	private String id;

	private int duration;

	private String price;

}
