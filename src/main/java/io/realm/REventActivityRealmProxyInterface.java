package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * d(float) and d(int) are separate methods. The argument's static type decides which one a call
 * reaches.
 */
public interface REventActivityRealmProxyInterface
{
	RealmList<TwineRealmString> A();

	void c(float value);

	void d(float value);

	void d(int value);

	void i(String value);

	void j(String value);

	void k(String value);

	void l(String value);

	void m(String value);

	void n(String value);

	int o();

	void o(String value);

	int p();

	void p(String value);

	String q();

	String r();

	String s();

	String t();

	String u();

	float v();

	float w();

	String x();

	String y();

	String z();
}
