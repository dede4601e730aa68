/*
 * Keeps a label's id, name and status as a Realm object and converts it to a plain Label.
 * RFeedUser.toFeedUser() calls toLabel() for each element of its labels list.
 */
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

	/**
	 * storeId writes the field directly rather than through a realmSet$ accessor.
	 */
	public void setId(int id) {
		storeId(id);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setStatus(String status) {
		realmSet$status(status);
	}

	/**
	 * Reads the three fields through their realmGet$ accessors and passes them to Label's
	 * constructor in id, name, status order.
	 */
	public Label toLabel() {

		return new Label(realmGet$id(), realmGet$name(), realmGet$status());
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public int realmGet$id() {
		return id;
	}

	/**
	 * Called by setId and assigns the value unchanged.
	 */
	public void storeId(int id) {
		this.id = id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	/**
	 * realmGet$name() reads name and realmSet$name(String) writes it. realmGet$status() and realmSet$status(String) do the same for status.
	 */
	@Override
	public void realmSet$name(String name) {
		this.name = name;

	}

	@Override
	public String realmGet$status() {
		return status;
	}

	@Override
	public void realmSet$status(String status) {
		this.status = status;
	}

	private int id;

	private String name;

	private String status;

}
