package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Label;

import io.realm.RealmObject;
import io.realm.RLabelRealmProxyInterface;

public class RLabel extends RealmObject implements RealmBase,
		RLabelRealmProxyInterface {

	@Override
	public Object createNormalObject() {
		return toLabel();
	}

	public void setId(int id) {
		storeId(id);
	}

	public void setName(String name) {
		c(name);
	}

	public void setStatus(String status) {
		d(status);
	}

	/**
	 * Reads through the proxy accessors in Label constructor order: id, name, status. This class
	 * has no public getters.
	 */
	public Label toLabel() {

		return new Label(b(), c(), d());
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public int b() {
		return id;
	}

	public void storeId(int id) {
		this.id = id;
	}

	@Override
	public String c() {
		return name;
	}

	/**
	 * c() reads name and c(String) writes it. d does the same for status.
	 */
	@Override
	public void c(String name) {
		this.name = name;

	}

	@Override
	public String d() {
		return status;
	}

	@Override
	public void d(String status) {
		this.status = status;
	}

	private int id;

	private String name;

	private String status;

}
