package io.realm;

import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUserPhoto;
import com.mingle.twine.models.realm.RUserVideo;
import com.mingle.twine.models.realm.RWorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;

/**
 * Accessors over scalar, String, RealmList and single photo and video fields. Several letters are
 * overloaded by argument type, such as A(int) and A(String), so the static type of the argument
 * picks the member.
 */
public interface RFeedUserRealmProxyInterface {
    /**
     * A literal null selects A(String). An int value, including a boxed Integer, selects A(int).
     */
    public void A(int value);
    public void A(String value);
    public void B(int value);
    public void B(String value);
    public void C(int value);
    public void C(String value);
    public void D(int value);
    public void D(String value);
    public void E(String value);
    public void F(String value);
    public void G(String value);
    public void H(String value);
    public void I(String value);
    public void J(String value);
    public void K(String value);
    public void L(String value);
    public void M(String value);
    public void N(String value);
    public void O(String value);
    public void P(String value);
    public void Q(String value);
    public boolean aA();
    public int aB();
    public String aC();
    public int aD();
    public RealmList<RUserPhoto> aE();
    public RealmList<RUserVideo> aF();
    public String aG();
    public RealmList<RLabel> aH();
    public String aI();
    public String aJ();
    public String aK();
    public RealmList<RWorkExperience> aL();
    public String aM();
    public String aN();
    public String aO();
    public int aP();
    public String aQ();
    public long aR();
    public String aS();
    public String aT();
    public String aU();
    public String aV();
    public String aW();
    public String aX();
    public RealmList<TwineRealmInt> aY();
    public String aZ();
    public int ae();
    public String af();
    public int ag();
    public int ah();
    public int ai();
    public String aj();
    public int ak();
    public int al();
    public RUserPhoto am();
    public RUserVideo an();
    public double ao();
    public double ap();
    public int aq();
    public int ar();
    public boolean as();
    public boolean at();
    public int au();
    public int av();
    public boolean aw();
    public boolean ax();
    public boolean ay();
    public boolean az();
    /**
     * b(null) does not compile without a cast, because both the RUserPhoto and the RUserVideo
     * overloads accept it. b(long) never takes null.
     */
    public void b(long value);
    public void b(RUserPhoto value);
    public void b(RUserVideo value);
    public String ba();
    public String bb();
    public int bc();
    public int bd();
    public String be();
    public String bf();
    public boolean bg();
    public boolean bh();
    public void c(double value);
    public void d(double value);
    public void j(boolean value);
    public void k(boolean value);
    public void l(boolean value);
    public void m(boolean value);
    public void n(boolean value);
    public void o(boolean value);
    public void p(boolean value);
    public void q(int value);
    /**
     * q(int) and q(boolean) differ only in argument type, so a char or short argument widens to
     * int and picks q(int).
     */
    public void q(boolean value);
    public void r(int value);
    public void r(boolean value);
    public void s(int value);
    public void t(int value);
    public void u(int value);
    public void v(int value);
    public void v(String value);
    public void w(int value);
    public void w(String value);
    public void x(int value);
    public void x(String value);
    public void y(int value);
    public void y(String value);
    public void z(int value);
    public void z(String value);
}
