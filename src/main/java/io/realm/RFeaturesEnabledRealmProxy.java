package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RFeaturesEnabled;

import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each accessor reads or writes the stored row through the state object b, not the inherited
 * fields. The 19 boolean columns appear in one fixed order in a_2, the name list c, both schema
 * builders, the validator, the copy in b() and toString. Adding or renaming a field means changing
 * all of them together.
 */
public class RFeaturesEnabledRealmProxy extends RFeaturesEnabled
    implements RFeaturesEnabledRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field, with fields a through s in declaration order.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * These are column indices, not values. The mapping runs a = 'room', b = 'wall' and so on
         * through s = 'sponsor', in the same order as the list c.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;

        a_2(String path, Table table) {
            // The capacity of 19 equals the field count, which is also the column count the
            // validator insists on.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            // Each index comes from the table for the given column name. The same name is then put
            // in the map, so the field and its map entry always agree.
            this.a = a(path, table, "RFeaturesEnabled", "room");
            indicesMap.put("room", this.a);
            this.b = a(path, table, "RFeaturesEnabled", "wall");
            indicesMap.put("wall", this.b);
            this.c = a(path, table, "RFeaturesEnabled", "groupInbox");
            indicesMap.put("groupInbox", this.c);
            this.d = a(path, table, "RFeaturesEnabled", "roomAdmin");
            indicesMap.put("roomAdmin", this.d);
            this.e = a(path, table, "RFeaturesEnabled", "roomAnnouncement");
            indicesMap.put("roomAnnouncement", this.e);
            this.f = a(path, table, "RFeaturesEnabled", "registrationTicket");
            indicesMap.put("registrationTicket", this.f);
            this.g = a(path, table, "RFeaturesEnabled", "paymentBankDeposit");
            indicesMap.put("paymentBankDeposit", this.g);
            this.h = a(path, table, "RFeaturesEnabled", "paymentCreditCard");
            indicesMap.put("paymentCreditCard", this.h);
            this.i = a(path, table, "RFeaturesEnabled", "fileRepository");
            indicesMap.put("fileRepository", this.i);
            this.j = a(path, table, "RFeaturesEnabled", "polls");
            indicesMap.put("polls", this.j);
            this.k = a(path, table, "RFeaturesEnabled", "loginEmail");
            indicesMap.put("loginEmail", this.k);
            this.l = a(path, table, "RFeaturesEnabled", "loginSms");
            indicesMap.put("loginSms", this.l);
            this.m = a(path, table, "RFeaturesEnabled", "loginFb");
            indicesMap.put("loginFb", this.m);
            this.n = a(path, table, "RFeaturesEnabled", "paymentAtEvent");
            indicesMap.put("paymentAtEvent", this.n);
            this.o = a(path, table, "RFeaturesEnabled", "idScan");
            indicesMap.put("idScan", this.o);
            this.p = a(path, table, "RFeaturesEnabled", "iAm");
            indicesMap.put("iAm", this.p);
            this.q = a(path, table, "RFeaturesEnabled", "map");
            indicesMap.put("map", this.q);
            this.r = a(path, table, "RFeaturesEnabled", "booth");
            indicesMap.put("booth", this.r);
            this.s = a(path, table, "RFeaturesEnabled", "sponsor");
            indicesMap.put("sponsor", this.s);

            // The name-to-index map is handed to the base class. a(src) below carries it over
            // through c().
            a(indicesMap);
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo src) {
            final a_2 srcInfo = (a_2) src;
            this.a = srcInfo.a;
            this.b = srcInfo.b;
            this.c = srcInfo.c;
            this.d = srcInfo.d;
            this.e = srcInfo.e;
            this.f = srcInfo.f;
            this.g = srcInfo.g;
            this.h = srcInfo.h;
            this.i = srcInfo.i;
            this.j = srcInfo.j;
            this.k = srcInfo.k;
            this.l = srcInfo.l;
            this.m = srcInfo.m;
            this.n = srcInfo.n;
            this.o = srcInfo.o;
            this.p = srcInfo.p;
            this.q = srcInfo.q;
            this.r = srcInfo.r;
            this.s = srcInfo.s;

            a(srcInfo.c());
        }

        /**
         * Narrows super.b() to a_2. b() and clone() both route through here, so every copy comes
         * back typed as a_2.
         */
        public final a_2 a() {
            return (a_2) super.b();
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return a();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return a();
        }
    }
    /**
     * a and b are set only by N(), never by a field initializer. See the constructor for why that
     * matters.
     */
    private a_2 a;
    private ProxyState<RFeaturesEnabled> b;
    /**
     * Field names in column order, wrapped unmodifiable so holders of the list cannot change it.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("room");
        fieldNames.add("wall");
        fieldNames.add("groupInbox");
        fieldNames.add("roomAdmin");
        fieldNames.add("roomAnnouncement");
        fieldNames.add("registrationTicket");
        fieldNames.add("paymentBankDeposit");
        fieldNames.add("paymentCreditCard");
        fieldNames.add("fileRepository");
        fieldNames.add("polls");
        fieldNames.add("loginEmail");
        fieldNames.add("loginSms");
        fieldNames.add("loginFb");
        fieldNames.add("paymentAtEvent");
        fieldNames.add("idScan");
        fieldNames.add("iAm");
        fieldNames.add("map");
        fieldNames.add("booth");
        fieldNames.add("sponsor");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may already call an overridden
     * accessor, which runs N() first. Because b has no initializer, Java does not reset it after
     * super() returns. The null check therefore keeps that earlier setup instead of building a
     * second state object.
     */
    RFeaturesEnabledRealmProxy() {
        if (b == null) {
            N();
        }
        // Runs once per construction, after b is known to be non-null.
        b.h();
    }

    /**
     * Takes the column info and four further values from the context obtained through BaseRealm.objectContext. The
     * cast to a_2 assumes that context was set up for this class. b must exist before any accessor
     * touches a row.
     */
    private void N() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<RFeaturesEnabled>(RFeaturesEnabled.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    /**
     * realmGet$room() and realmSet$room(boolean) read and write 'room' through column a.a. Every accessor pair below has
     * this same shape with its own column. Getters always call b.a().e() before reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$room() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        // The (boolean) cast is redundant on a primitive result, hence the suppressed cast
        // warning.
        return (boolean) b.b().getBoolean(a.a);
    }

    /**
     * When b.g() is true, the value is written through the table using the row index and a
     * trailing true. In that case, if b.c() is false the value is dropped, with no write and no
     * exception. Otherwise the setter calls b.a().e() and then setBoolean, like a getter.
     */
    @Override
    public void realmSet$room(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.a, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.a, value);
        }
    }

    /**
     * realmGet$wall() and realmSet$wall(boolean) handle 'wall' through column a.b.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$wall() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.b);
    }

    @Override
    public void realmSet$wall(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.b, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.b, value);
        }
    }

    /**
     * realmGet$groupInbox() and realmSet$groupInbox(boolean) handle 'groupInbox' through column a.c.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$groupInbox() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.c);
    }

    @Override
    public void realmSet$groupInbox(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.c, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.c, value);
        }
    }

    /**
     * realmGet$roomAdmin() and realmSet$roomAdmin(boolean) handle 'roomAdmin' through column a.d.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$roomAdmin() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.d);
    }

    @Override
    public void realmSet$roomAdmin(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.d, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.d, value);
        }
    }

    /**
     * realmGet$roomAnnouncement() and realmSet$roomAnnouncement(boolean) handle 'roomAnnouncement' through column a.e.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$roomAnnouncement() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.e);
    }

    @Override
    public void realmSet$roomAnnouncement(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.e, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.e, value);
        }
    }

    /**
     * realmGet$registrationTicket() and realmSet$registrationTicket(boolean) handle 'registrationTicket' through column a.f.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$registrationTicket() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.f);
    }

    @Override
    public void realmSet$registrationTicket(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.f, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.f, value);
        }
    }

    /**
     * realmGet$paymentBankDeposit() and realmSet$paymentBankDeposit(boolean) handle 'paymentBankDeposit' through column a.g.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentBankDeposit() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.g);
    }

    @Override
    public void realmSet$paymentBankDeposit(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.g, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.g, value);
        }
    }

    /**
     * realmGet$paymentCreditCard() and realmSet$paymentCreditCard(boolean) handle 'paymentCreditCard' through column a.h.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentCreditCard() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.h);
    }

    @Override
    public void realmSet$paymentCreditCard(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.h, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.h, value);
        }
    }

    /**
     * realmGet$fileRepository() and realmSet$fileRepository(boolean) handle 'fileRepository' through column a.i.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fileRepository() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.i);
    }

    @Override
    public void realmSet$fileRepository(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.i, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.i, value);
        }
    }

    /**
     * realmGet$polls() and realmSet$polls(boolean) handle 'polls' through column a.j.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$polls() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.j);
    }

    @Override
    public void realmSet$polls(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.j, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.j, value);
        }
    }

    /**
     * realmGet$loginEmail() and realmSet$loginEmail(boolean) handle 'loginEmail' through column a.k.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginEmail() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.k);
    }

    @Override
    public void realmSet$loginEmail(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.k, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.k, value);
        }
    }

    /**
     * realmGet$loginSms() and realmSet$loginSms(boolean) handle 'loginSms' through column a.l.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginSms() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.l);
    }

    @Override
    public void realmSet$loginSms(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.l, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.l, value);
        }
    }

    /**
     * realmGet$loginFb() and realmSet$loginFb(boolean) handle 'loginFb' through column a.m.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginFb() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.m);
    }

    @Override
    public void realmSet$loginFb(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.m, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.m, value);
        }
    }

    /**
     * realmGet$paymentAtEvent() and realmSet$paymentAtEvent(boolean) handle 'paymentAtEvent' through column a.n.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$paymentAtEvent() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.n);
    }

    @Override
    public void realmSet$paymentAtEvent(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.n, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.n, value);
        }
    }

    /**
     * realmGet$idScan() and realmSet$idScan(boolean) handle 'idScan' through column a.o.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$idScan() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.o);
    }

    @Override
    public void realmSet$idScan(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.o, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.o, value);
        }
    }

    /**
     * realmGet$iAm() and realmSet$iAm(boolean) handle 'iAm' through column a.p.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$iAm() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.p);
    }

    @Override
    public void realmSet$iAm(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.p, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.p, value);
        }
    }

    /**
     * realmGet$map() and realmSet$map(boolean) handle 'map' through column a.q.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$map() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.q);
    }

    @Override
    public void realmSet$map(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.q, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.q, value);
        }
    }

    /**
     * realmGet$booth() and realmSet$booth(boolean) handle 'booth' through column a.r.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$booth() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.r);
    }

    @Override
    public void realmSet$booth(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.r, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.r, value);
        }
    }

    /**
     * realmGet$sponsor() and realmSet$sponsor(boolean) handle 'sponsor' through column a.s.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sponsor() {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        b.a().e();
        return (boolean) b.b().getBoolean(a.s);
    }

    @Override
    public void realmSet$sponsor(boolean value) {
        if (b == null) {
            // Called from model's constructor
            N();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.s, row.getIndex(), value, true);
        } else {
            b.a().e();
            b.b().setBoolean(a.s, value);
        }
    }

    /**
     * Registers the 'RFeaturesEnabled' object schema with its 19 boolean properties if it is
     * absent. If the class already exists, the stored schema is returned as is and its properties
     * are not compared with these.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.c("RFeaturesEnabled")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RFeaturesEnabled");
            // Property order matches the column order of a_2.
            realmObjectSchema.a(new Property("room", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("wall", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("groupInbox", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("roomAdmin", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("roomAnnouncement", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("registrationTicket", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("paymentBankDeposit", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("paymentCreditCard", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("fileRepository", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("polls", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("loginEmail", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("loginSms", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("loginFb", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("paymentAtEvent", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("idScan", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("iAm", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("map", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("booth", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("sponsor", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("RFeaturesEnabled");
    }

    /**
     * Creates the backing table with 19 boolean columns, in the same order, if it does not exist.
     * An existing table is returned untouched, with no columns added. The table name is the class
     * name with the prefix 'class_', the same string M() returns.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RFeaturesEnabled")) {
            Table table = sharedRealm.b("class_RFeaturesEnabled");
            table.a(RealmFieldType.BOOLEAN, "room", false);
            table.a(RealmFieldType.BOOLEAN, "wall", false);
            table.a(RealmFieldType.BOOLEAN, "groupInbox", false);
            table.a(RealmFieldType.BOOLEAN, "roomAdmin", false);
            table.a(RealmFieldType.BOOLEAN, "roomAnnouncement", false);
            table.a(RealmFieldType.BOOLEAN, "registrationTicket", false);
            table.a(RealmFieldType.BOOLEAN, "paymentBankDeposit", false);
            table.a(RealmFieldType.BOOLEAN, "paymentCreditCard", false);
            table.a(RealmFieldType.BOOLEAN, "fileRepository", false);
            table.a(RealmFieldType.BOOLEAN, "polls", false);
            table.a(RealmFieldType.BOOLEAN, "loginEmail", false);
            table.a(RealmFieldType.BOOLEAN, "loginSms", false);
            table.a(RealmFieldType.BOOLEAN, "loginFb", false);
            table.a(RealmFieldType.BOOLEAN, "paymentAtEvent", false);
            table.a(RealmFieldType.BOOLEAN, "idScan", false);
            table.a(RealmFieldType.BOOLEAN, "iAm", false);
            table.a(RealmFieldType.BOOLEAN, "map", false);
            table.a(RealmFieldType.BOOLEAN, "booth", false);
            table.a(RealmFieldType.BOOLEAN, "sponsor", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_RFeaturesEnabled");
    }

    /**
     * Checks that an existing table still matches this model and returns its column info. Any
     * mismatch throws RealmMigrationNeededException. The only tolerated mismatch is extra columns
     * when allowExtraColumns is true.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RFeaturesEnabled")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "The 'RFeaturesEnabled' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RFeaturesEnabled");
        final long columnCount = table.e();
        // For example, 18 columns always throws, whatever allowExtraColumns says. 21 columns only
        // logs when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, extra ones included. A duplicate name would keep only
        // the last column's type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks because the nullability checks use its indices. Each
        // such check runs only after the same field's name and type have been confirmed.
        final a_2 columnInfo = new a_2(sharedRealm.j(), table);

        // This model defines no primary key, so a table for which h() is true is rejected. The
        // message names the column given by g().
        if (table.h()) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
        }

        // Each field is checked in this order: present, boolean, not nullable. The first failure
        // throws, so later fields go unreported.
        if (!columnTypes.containsKey("room")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'room' in existing Realm file.");
        }
        // A nullable column is rejected because the accessors use primitive boolean, which cannot
        // hold null.
        if (table.a(columnInfo.a)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'room' does support null values in the existing Realm file. Use corresponding boxed type for field 'room' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("wall")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'wall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wall") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'wall' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'wall' does support null values in the existing Realm file. Use corresponding boxed type for field 'wall' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("groupInbox")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'groupInbox' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupInbox") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'groupInbox' in existing Realm file.");
        }
        if (table.a(columnInfo.c)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'groupInbox' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupInbox' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("roomAdmin")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'roomAdmin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomAdmin") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'roomAdmin' in existing Realm file.");
        }
        if (table.a(columnInfo.d)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'roomAdmin' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomAdmin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("roomAnnouncement")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'roomAnnouncement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomAnnouncement") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'roomAnnouncement' in existing Realm file.");
        }
        if (table.a(columnInfo.e)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'roomAnnouncement' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomAnnouncement' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("registrationTicket")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'registrationTicket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("registrationTicket") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'registrationTicket' in existing Realm file.");
        }
        if (table.a(columnInfo.f)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'registrationTicket' does support null values in the existing Realm file. Use corresponding boxed type for field 'registrationTicket' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("paymentBankDeposit")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'paymentBankDeposit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentBankDeposit") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'paymentBankDeposit' in existing Realm file.");
        }
        if (table.a(columnInfo.g)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'paymentBankDeposit' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentBankDeposit' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("paymentCreditCard")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'paymentCreditCard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentCreditCard") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'paymentCreditCard' in existing Realm file.");
        }
        if (table.a(columnInfo.h)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'paymentCreditCard' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentCreditCard' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fileRepository")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'fileRepository' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileRepository") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'fileRepository' in existing Realm file.");
        }
        if (table.a(columnInfo.i)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'fileRepository' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileRepository' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("polls")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'polls' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("polls") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'polls' in existing Realm file.");
        }
        if (table.a(columnInfo.j)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'polls' does support null values in the existing Realm file. Use corresponding boxed type for field 'polls' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("loginEmail")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'loginEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginEmail") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'loginEmail' in existing Realm file.");
        }
        if (table.a(columnInfo.k)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'loginEmail' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginEmail' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("loginSms")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'loginSms' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginSms") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'loginSms' in existing Realm file.");
        }
        if (table.a(columnInfo.l)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'loginSms' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginSms' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("loginFb")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'loginFb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginFb") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'loginFb' in existing Realm file.");
        }
        if (table.a(columnInfo.m)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'loginFb' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginFb' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("paymentAtEvent")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'paymentAtEvent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentAtEvent") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'paymentAtEvent' in existing Realm file.");
        }
        if (table.a(columnInfo.n)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'paymentAtEvent' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentAtEvent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("idScan")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'idScan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idScan") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'idScan' in existing Realm file.");
        }
        if (table.a(columnInfo.o)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'idScan' does support null values in the existing Realm file. Use corresponding boxed type for field 'idScan' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("iAm")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'iAm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iAm") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'iAm' in existing Realm file.");
        }
        if (table.a(columnInfo.p)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'iAm' does support null values in the existing Realm file. Use corresponding boxed type for field 'iAm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("map")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'map' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("map") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'map' in existing Realm file.");
        }
        if (table.a(columnInfo.q)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'map' does support null values in the existing Realm file. Use corresponding boxed type for field 'map' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("booth")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'booth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("booth") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'booth' in existing Realm file.");
        }
        if (table.a(columnInfo.r)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'booth' does support null values in the existing Realm file. Use corresponding boxed type for field 'booth' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sponsor")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sponsor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sponsor") != RealmFieldType.BOOLEAN) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'sponsor' in existing Realm file.");
        }
        if (table.a(columnInfo.s)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.j(), "Field 'sponsor' does support null values in the existing Realm file. Use corresponding boxed type for field 'sponsor' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 19 fields have passed.
        return columnInfo;
    }

    /**
     * Must stay equal to the table name used in both methods above.
     */
    public static String M() {
        return "class_RFeaturesEnabled";
    }

    /**
     * Copies an object into realm, reusing what can be reused. A proxy tied to an instance whose c
     * differs from realm.c is refused with IllegalArgumentException. A proxy already in a realm
     * with the same f() is returned itself, with no copy. Anything else is looked up in cache
     * first, then copied by b().
     */
    public static RFeaturesEnabled a(Realm realm, RFeaturesEnabled object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.m_().a() != null) {
                if (objectProxy.m_().a().c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            if (objectProxy.m_().a() != null && objectProxy.m_().a().f().equals(realm.f())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RFeaturesEnabled realmObject = null;
        // The cache is keyed on the source object, so the same source copied twice in one pass
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RFeaturesEnabled) cachedRealmObject;
        } else {
            realmObject = b(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row and copies all 19 values into it through the RFeaturesEnabledRealmProxyInterface accessors, in column
     * order.
     */
    public static RFeaturesEnabled b(Realm realm, RFeaturesEnabled newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFeaturesEnabled) cachedRealmObject;
        }

        RFeaturesEnabled realmObject = realm.a(RFeaturesEnabled.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are set. If the same source object is met
        // again during this copy, it maps to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$room(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$room());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$wall(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$wall());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$groupInbox(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$groupInbox());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$roomAdmin(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$roomAdmin());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$roomAnnouncement(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$roomAnnouncement());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$registrationTicket(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$registrationTicket());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentBankDeposit(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentBankDeposit());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentCreditCard(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentCreditCard());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$fileRepository(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$fileRepository());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$polls(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$polls());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginEmail(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginEmail());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginSms(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginSms());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$loginFb(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$loginFb());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$paymentAtEvent(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$paymentAtEvent());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$idScan(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$idScan());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$iAm(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$iAm());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$map(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$map());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$booth(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$booth());
        ((RFeaturesEnabledRealmProxyInterface) realmObject).realmSet$sponsor(((RFeaturesEnabledRealmProxyInterface) newObject).realmGet$sponsor());
        return realmObject;
    }


    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, before any getter touches the row.
     * Otherwise it lists the fields in column order, e.g. "RFeaturesEnabled =
     * [{room:true},{wall:false},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        return "RFeaturesEnabled = [" +
                "{room:" + realmGet$room() + "}" +
                "," +
                "{wall:" + realmGet$wall() + "}" +
                "," +
                "{groupInbox:" + realmGet$groupInbox() + "}" +
                "," +
                "{roomAdmin:" + realmGet$roomAdmin() + "}" +
                "," +
                "{roomAnnouncement:" + realmGet$roomAnnouncement() + "}" +
                "," +
                "{registrationTicket:" + realmGet$registrationTicket() + "}" +
                "," +
                "{paymentBankDeposit:" + realmGet$paymentBankDeposit() + "}" +
                "," +
                "{paymentCreditCard:" + realmGet$paymentCreditCard() + "}" +
                "," +
                "{fileRepository:" + realmGet$fileRepository() + "}" +
                "," +
                "{polls:" + realmGet$polls() + "}" +
                "," +
                "{loginEmail:" + realmGet$loginEmail() + "}" +
                "," +
                "{loginSms:" + realmGet$loginSms() + "}" +
                "," +
                "{loginFb:" + realmGet$loginFb() + "}" +
                "," +
                "{paymentAtEvent:" + realmGet$paymentAtEvent() + "}" +
                "," +
                "{idScan:" + realmGet$idScan() + "}" +
                "," +
                "{iAm:" + realmGet$iAm() + "}" +
                "," +
                "{map:" + realmGet$map() + "}" +
                "," +
                "{booth:" + realmGet$booth() + "}" +
                "," +
                "{sponsor:" + realmGet$sponsor() + "}" +
                "]";
    }

    /**
     * Returns the state object, which the constructor has already set.
     */
    @Override
    public ProxyState m_() {
        return b;
    }

    /**
     * Hashes where the row is stored (realm path, table name, row index), never the flag values.
     * Changing a flag therefore leaves the hash unchanged, which keeps it consistent with equals.
     * A null name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().f();
        String tableName = b.b().getTable().l();
        long rowIndex = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index the way Long.hashCode does. Index 4294967297 gives 4294967297 ^ 1
        // = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two instances are equal when they point at the same row of the same table in the realm with
     * the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        RFeaturesEnabledRealmProxy aRFeaturesEnabled = (RFeaturesEnabledRealmProxy)o;

        String path = b.a().f();
        String otherPath = aRFeaturesEnabled.b.a().f();
        // Null-safe path comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().getTable().l();
        String otherTableName = aRFeaturesEnabled.b.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().getIndex() != aRFeaturesEnabled.b.b().getIndex()) return false;

        return true;
    }

}
