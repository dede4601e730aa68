/*
 * Declares the accessors the proxy implements; id has only a getter, and the other five fields
 * have both getters and setters.
 */
package io.realm;

public interface RDocumentRealmProxyInterface
{
	String getId();

	String getParentId();

	void setParentId(String value);

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	String getUrl();

	void setUrl(String value);

	int getPosition();

	void setPosition(int value);
}
