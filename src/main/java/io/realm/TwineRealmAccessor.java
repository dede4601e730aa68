/*
 * Declares the getters and setters that a proxy class implements for a model whose fields are
 * named slot followed by letters. Most fields are String and have both a getter and a setter, but
 * several entries break this pattern in their types or in which accessor is present, so each
 * member must be checked on its own rather than assumed from its neighbours.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface TwineRealmAccessor {
  public String realmGet$slotaA();
  public void realmSet$slotaA(String value);

  public String realmGet$slotaB();
  public void realmSet$slotaB(String value);

  public String realmGet$slotaC();
  public void realmSet$slotaC(String value);

  /**
   * The getter returns a RealmList of TwineRealmString, while the setter declared beside it takes
   * a single String.
   */
  public RealmList<TwineRealmString> realmGet$slotaD();
  public void realmSet$slotaD(String value);

  public String realmGet$slotaE();
  public void realmSet$slotaE(String value);

  public String realmGet$slotaF();
  public void realmSet$slotaF(String value);

  public String realmGet$slotaG();
  public void realmSet$slotaG(String value);

  public String realmGet$slotaH();
  public void realmSet$slotaH(String value);

  public String realmGet$slotaI();
  public void realmSet$slotaI(String value);

  public String realmGet$slotaJ();
  public void realmSet$slotaJ(String value);

  public String realmGet$slotaK();
  public void realmSet$slotaK(String value);

  public String realmGet$slotaL();
  public void realmSet$slotaL(String value);

  public String realmGet$slotaM();
  public void realmSet$slotaM(String value);

  public String realmGet$slotaN();
  public void realmSet$slotaN(String value);

  public String realmGet$slotaO();
  public void realmSet$slotaO(String value);

  public String realmGet$slotaP();
  public void realmSet$slotaP(String value);

  public String realmGet$slotaQ();
  public void realmSet$slotaQ(String value);

  public String realmGet$slotaR();
  public void realmSet$slotaR(String value);

  public String realmGet$slotaS();
  public void realmSet$slotaS(String value);

  public String realmGet$slotaT();
  public void realmSet$slotaT(String value);

  public String realmGet$slotaU();
  public void realmSet$slotaU(String value);

  public String realmGet$slotaV();
  public void realmSet$slotaV(String value);

  public String realmGet$slotaW();
  public void realmSet$slotaW(String value);

  public String realmGet$slotaX();
  public void realmSet$slotaX(String value);

  public String realmGet$slotaY();
  public void realmSet$slotaY(String value);

  public String realmGet$slotaZ();
  public void realmSet$slotaZ(String value);

  /**
   * slotak, slotal and slotam have setters only; no getter is declared for them.
   */
  public void realmSet$slotak(String value);

  public void realmSet$slotal(String value);

  public void realmSet$slotam(String value);

  public String realmGet$slotan();
  public void realmSet$slotan(String value);

  public String realmGet$slotao();
  public void realmSet$slotao(String value);

  public String realmGet$slotap();
  public void realmSet$slotap(String value);

  public String realmGet$slotaq();
  public void realmSet$slotaq(String value);

  public String realmGet$slotar();
  public void realmSet$slotar(String value);

  public String realmGet$slotas();
  public void realmSet$slotas(String value);

  public String realmGet$slotat();
  public void realmSet$slotat(String value);

  public String realmGet$slotau();
  public void realmSet$slotau(String value);

  public String realmGet$slotav();
  public void realmSet$slotav(String value);

  public String realmGet$slotaw();
  public void realmSet$slotaw(String value);

  public String realmGet$slotax();
  public void realmSet$slotax(String value);

  public String realmGet$slotay();
  public void realmSet$slotay(String value);

  public String realmGet$slotaz();
  public void realmSet$slotaz(String value);

  /**
   * slotb has two setter overloads, one taking long and one taking boolean, and no getter, so
   * callers choose the overload by argument type.
   */
  public void realmSet$slotb(long value);

  public void realmSet$slotb(boolean value);

  /**
   * For slotba the setter takes a String while the getter returns a boolean.
   */
  public void realmSet$slotba(String value);

  public boolean realmGet$slotba();

  public String realmGet$slotbb();
  public void realmSet$slotbb(String value);

  public String realmGet$slotbc();
  public void realmSet$slotbc(String value);

  public String realmGet$slotbd();
  public void realmSet$slotbd(String value);

  public String realmGet$slotbe();
  public void realmSet$slotbe(String value);

  public String realmGet$slotbf();
  public void realmSet$slotbf(String value);

  public String realmGet$slotbg();
  public void realmSet$slotbg(String value);

  public String realmGet$slotbh();
  public void realmSet$slotbh(String value);

  public String realmGet$slotbi();
  public void realmSet$slotbi(String value);

  public String realmGet$slotbj();
  public void realmSet$slotbj(String value);

  public String realmGet$slotbk();
  public void realmSet$slotbk(String value);

  public String realmGet$slotbl();
  public void realmSet$slotbl(String value);

  public String realmGet$slotbm();
  public void realmSet$slotbm(String value);

  public String realmGet$slotbn();
  public void realmSet$slotbn(String value);

  public String realmGet$slotbo();
  public void realmSet$slotbo(String value);

  public String realmGet$slotbp();
  public void realmSet$slotbp(String value);

  public String realmGet$slotbq();
  public void realmSet$slotbq(String value);

  public String realmGet$slotbr();
  public void realmSet$slotbr(String value);

  /**
   * slotbs through slotby are getters only, with no setters declared.
   */
  public String realmGet$slotbs();
  public String realmGet$slotbt();
  public String realmGet$slotbu();
  /**
   * slotbv is the only member in this getter-only group that returns a long.
   */
  public long realmGet$slotbv();
  public String realmGet$slotbw();
  public String realmGet$slotbx();
  public String realmGet$slotby();
}
