/*
 * Stores a file upload record's id, type, file name and local path as a Realm object.
 * createNormalObject() hands back a plain FileUploadData built by toFileUploadData().
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.services.FileUploadData;

import io.realm.RealmObject;
import io.realm.RFileUploadDataRealmProxyInterface;

public class RFileUploadData extends RealmObject implements RealmBase,
		RFileUploadDataRealmProxyInterface {

	@Override
	public Object createNormalObject() {
		return toFileUploadData();
	}

	/**
	 * Leaves id and type at 0 and filename and localPath at null until the setters run.
	 */
	public RFileUploadData() {
	}

	private int id;

	private int type;

	private String filename;

	private String localPath;

	/**
	 * Copies all four fields into a new FileUploadData through its setters, handing each value
	 * over as read with no conversion.
	 */
	public FileUploadData toFileUploadData() {
		FileUploadData fileUploadData = new FileUploadData();
		fileUploadData.setType(getType());
		fileUploadData.setLocalPath(getLocalPath());
		fileUploadData.setId(getId());
		fileUploadData.setFilename(getFilename());
		return fileUploadData;
	}

	// Accessors of the generated Realm proxy interface

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setFilename(String filename) {
		this.filename = filename;

	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getFilename() {
		return filename;
	}

	@Override
	public String getLocalPath() {
		return localPath;
	}

}
