/*
 * Declares only abstract signatures: void methods taking an int, String, RFeedUser or
 * RNotificationInfo, and no-argument methods returning those types; implementing classes supply
 * all behavior.
 */
package io.realm;

import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RNotificationInfo;

public interface bu {
    /**
     * The argument's static type picks which b overload runs; a bare null argument would not
     * compile, since both reference overloads match.
     */
    public void b(int value);
    public void b(RFeedUser value);
    public void b(RNotificationInfo value);
    public void g(String value);
    public void h(String value);
    public void i(String value);
    public String j();
    public void j(String value);
    public int k();
    public String l();
    public String m();
    public String n();
    public String o();
    public RNotificationInfo p();
    public RFeedUser q();
}
