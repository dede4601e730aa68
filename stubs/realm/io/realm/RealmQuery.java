package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Realm's io.realm.RealmQuery: conditions on the fields of one model class, run over
 * its table (or over the objects of a RealmList or RealmResults). Conditions are joined by "and"
 * unless or() stands between them; beginGroup/endGroup bracket them. A field name may follow
 * links ("user.id"); over a list of links a condition holds if it holds for any of them.
 */
public class RealmQuery<E extends RealmModel> {

    /** A condition on one row of the table. */
    interface Predicate {
        boolean test(long row);
    }

    /** Conditions between a beginGroup and its endGroup: "or" of "and"s. */
    private static final class Group {
        final List<List<Predicate>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<Predicate>());
        }

        boolean test(long row) {
            for (List<Predicate> all : alternatives) {
                boolean holds = true;
                for (Predicate predicate : all) {
                    if (!predicate.test(row)) {
                        holds = false;
                        break;
                    }
                }
                if (holds) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The rows a query runs over when it does not run over the whole table. */
    interface Source {
        List<Long> rows();
    }

    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    private final Source source;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, Source source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.source = source;
        groups.push(new Group());
    }

    static <E extends RealmModel> RealmQuery<E> over(BaseRealm realm, Class<E> clazz, final LinkView view) {
        return new RealmQuery<>(realm, clazz, new Source() {
            @Override
            public List<Long> rows() {
                List<Long> rows = new ArrayList<>();
                for (long i = 0; i < view.size(); i++) {
                    rows.add(view.getTargetRowIndex(i));
                }
                return rows;
            }
        });
    }

    private RealmQuery<E> add(final Predicate predicate) {
        Group group = groups.peek();
        final boolean negate = group.negateNext;
        group.negateNext = false;
        group.alternatives.get(group.alternatives.size() - 1).add(negate ? new Predicate() {
            @Override
            public boolean test(long row) {
                return !predicate.test(row);
            }
        } : predicate);
        return this;
    }

    // ---- fields

    /** The column of a field, following the links of a dotted name. */
    private long[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        long[] columns = new long[names.length];
        Table current = table;
        for (int i = 0; i < names.length; i++) {
            columns[i] = current.getColumnIndex(names[i]);
            if (columns[i] < 0) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in class '%s'.",
                        names[i], current.getName().replace("class_", "")));
            }
            if (i < names.length - 1) {
                RealmFieldType type = current.getColumnType(columns[i]);
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' does not link to objects.");
                }
                current = current.getLinkTarget(columns[i]);
            }
        }
        return columns;
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    /** A condition that holds when the field of the row (or, through links, of any linked row) passes. */
    private Predicate field(String fieldName, final ValueTest test) {
        final long[] columns = path(fieldName);
        return new Predicate() {
            @Override
            public boolean test(long row) {
                return holds(table, row, columns, 0, test);
            }
        };
    }

    private static boolean holds(Table table, long row, long[] columns, int depth, ValueTest test) {
        long column = columns[depth];
        Object value = valueOf(table, row, column);
        if (depth == columns.length - 1) {
            return test.test(value);
        }
        Table target = table.getLinkTarget(column);
        if (value instanceof List) {
            for (Object linked : (List<?>) value) {
                if (holds(target, (Long) linked, columns, depth + 1, test)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && holds(target, (Long) value, columns, depth + 1, test);
    }

    private static Object valueOf(Table table, long row, long column) {
        io.realm.internal.Row r = table.getUncheckedRow(row);
        if (r.isNull(column)) {
            return null;
        }
        switch (table.getColumnType(column)) {
            case INTEGER: return r.getLong(column);
            case BOOLEAN: return r.getBoolean(column);
            case FLOAT: return r.getFloat(column);
            case DOUBLE: return r.getDouble(column);
            case STRING: return r.getString(column);
            case LIST: {
                List<Long> links = new ArrayList<>();
                LinkView view = r.getLinkList(column);
                for (long i = 0; i < view.size(); i++) {
                    links.add(view.getTargetRowIndex(i));
                }
                return links;
            }
            default: return r.getLink(column);
        }
    }

    private static int compare(Object a, Object b) {
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        Number x = (Number) a;
        Number y = (Number) b;
        if (x instanceof Float || x instanceof Double || y instanceof Float || y instanceof Double) {
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return Long.compare(x.longValue(), y.longValue());
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof String && casing == Case.INSENSITIVE) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return compare(stored, value) == 0;
    }

    // ---- conditions

    private RealmQuery<E> equal(String fieldName, final Object value, final Case casing) {
        // There is no check here that the field's type fits the value, whereas Realm throws
        // IllegalArgumentException on a type mismatch. In this stub a String against a number
        // column, or a number against a String column, fails with ClassCastException when a row is
        // tested, while an Integer against a Long column simply compares as numbers.
        return add(field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                return same(stored, value, casing);
            }
        }));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().equalTo(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    private RealmQuery<E> inValues(String fieldName, final Object[] values, final Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                for (Object value : values) {
                    if (same(stored, value, casing)) {
                        return true;
                    }
                }
                return false;
            }
        }));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    private interface StringTest {
        boolean test(String stored, String value);
    }

    private RealmQuery<E> string(String fieldName, final String value, final Case casing, final StringTest test) {
        return add(field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                if (stored == null || value == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    // Lower-casing here covers every character. Realm's case-insensitive matching
                    // covers only a range of Latin characters.
                    return test.test(((String) stored).toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
                }
                return test.test((String) stored, value);
            }
        }));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, new StringTest() {
            @Override
            public boolean test(String stored, String part) {
                return stored.contains(part);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, new StringTest() {
            @Override
            public boolean test(String stored, String part) {
                return stored.startsWith(part);
            }
        });
    }

    private RealmQuery<E> compared(String fieldName, final Object value, final int lowest, final int highest) {
        return add(field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                if (stored == null) {
                    return false;
                }
                int order = compare(stored, value);
                return order >= lowest && order <= highest;
            }
        }));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, -1, 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(field(fieldName, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                return stored == null;
            }
        }));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        final Group group = groups.pop();
        return add(new Predicate() {
            @Override
            public boolean test(long row) {
                return group.test(row);
            }
        });
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Predicate>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    // ---- running

    /** The rows that meet the conditions, in the order of the table (or of the list queried). */
    List<Long> rows() {
        realm.checkIfValid();
        Group all = groups.getLast();
        List<Long> rows = new ArrayList<>();
        realm.sharedRealm.beginRead();
        try {
            for (long row : source == null ? table.rowIndices() : source.rows()) {
                if (table.isValidRow(row) && all.test(row)) {
                    rows.add(row);
                }
            }
        } finally {
            realm.sharedRealm.endRead();
        }
        return rows;
    }

    /** Orders rows by the fields, nulls first when ascending. */
    Comparator<Long> comparator(String[] fieldNames, Sort[] sortOrders) {
        final long[][] paths = new long[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = path(fieldNames[i]);
            if (paths[i].length > 1) {
                throw new IllegalArgumentException("Sorting by a linked field is not supported: " + fieldNames[i]);
            }
        }
        final Sort[] orders = sortOrders;
        return new Comparator<Long>() {
            @Override
            public int compare(Long a, Long b) {
                for (int i = 0; i < paths.length; i++) {
                    Object x = valueOf(table, a, paths[i][0]);
                    Object y = valueOf(table, b, paths[i][0]);
                    int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : RealmQuery.compare(x, y);
                    if (order != 0) {
                        return orders[i] == Sort.ASCENDING ? order : -order;
                    }
                }
                return 0;
            }
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null);
    }

    /** Like findAll; the listeners of the results are told once the results are there. */
    public RealmResults<E> findAllAsync() {
        // Nothing is handed to a background thread here. Realm runs an async query on a worker
        // thread, returns results that are not yet loaded, and throws IllegalStateException on a
        // thread without a Looper.
        RealmResults<E> results = findAll();
        realm.postLoaded(results);
        return results;
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(this, comparator(fieldNames, sortOrders));
    }

    public E findFirst() {
        List<Long> rows = rows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }

    public long count() {
        return rows().size();
    }

    private Number extreme(String fieldName, int sign) {
        long[] columns = path(fieldName);
        Number best = null;
        for (long row : rows()) {
            Object value = valueOf(table, row, columns[0]);
            if (value != null && (best == null || sign * compare(value, best) > 0)) {
                // A non-numeric field fails here with ClassCastException on its first non-null
                // value. Only if all its values are null does it give null. Realm throws
                // IllegalArgumentException for such a field.
                best = (Number) value;
            }
        }
        return best;
    }

    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }
}
