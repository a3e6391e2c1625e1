/* Stand-in for Realm (io.realm), whose native library runs only on Android devices: an in-memory store of the members the app calls. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * A query on one class. Conditions join with and() unless or() stands between them; fields are
 * named as queries name them, with a dot to follow a link ("link.field").
 */
public class RealmQuery<E extends RealmModel> {
    private final RealmStore store;
    private final Class<E> type;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matches(List<List<Predicate<Object>>> group) {
        return object -> group.stream().anyMatch(chain -> chain.stream().allMatch(p -> p.test(object)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private Predicate<Object> onField(String path, Predicate<Object> test) {
        String[] names = path.split("\\.");
        String last = names[names.length - 1];
        RealmStore.field(fieldType(names), last);
        return object -> {
            Object holder = valueAt(object, names, names.length - 1);
            return holder != null && test.test(RealmStore.get(RealmStore.field(holder.getClass(), last), holder));
        };
    }

    /** The class that holds the path's last field; checks each step exists. */
    private Class<?> fieldType(String[] names) {
        Class<?> holder = type;
        for (int i = 0; i < names.length - 1; i++) {
            holder = RealmStore.field(holder, names[i]).getType();
        }
        return holder;
    }

    /** The value reached by following the path's first steps; null where a link on the way is null. */
    private static Object valueAt(Object object, String[] names, int steps) {
        Object value = object;
        for (int i = 0; i < steps && value != null; i++) {
            value = RealmStore.get(RealmStore.field(value.getClass(), names[i]), value);
        }
        return value;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(onField(field, v -> RealmStore.equal(v, value)));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(onField(field, v -> RealmStore.equal(v, value)));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(onField(field, v -> RealmStore.equal(v, value)));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(onField(field, v -> RealmStore.equal(v, value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return add(onField(field, v -> v != null && RealmStore.compare(v, value) >= 0));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return greaterThanOrEqualTo(field, (long) value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return add(onField(field, v -> v != null && RealmStore.compare(v, value) <= 0));
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) {
        return lessThanOrEqualTo(field, (long) value);
    }

    /** Matches a list or dictionary field that holds the value among its items. */
    public RealmQuery<E> containsValue(String field, Long value) {
        return add(onField(field, v -> holds(v, value)));
    }

    public RealmQuery<E> containsValue(String field, String value) {
        return add(onField(field, v -> holds(v, value)));
    }

    private static boolean holds(Object collection, Object value) {
        Iterable<?> items = collection instanceof java.util.Map ? ((java.util.Map<?, ?>) collection).values()
                : collection instanceof Iterable ? (Iterable<?>) collection : null;
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (RealmStore.equal(item, value)) {
                return true;
            }
        }
        return false;
    }

    /** Matches text against a pattern where * stands for any run of characters and ? for one. */
    public RealmQuery<E> like(String field, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern compiled = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(onField(field, v -> v != null && compiled.matcher(v.toString()).matches()));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        return add(matches(groups.pop()));
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        String[] names = field.split("\\.");
        fieldType(names);
        Comparator<Object> comparator = (a, b) -> RealmStore.compare(valueAt(a, names, names.length), valueAt(b, names, names.length));
        order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without endGroup()");
        }
        Predicate<Object> condition = matches(groups.peek());
        List<E> found = new ArrayList<>();
        for (Object object : store.all(type)) {
            if (condition.test(object)) {
                found.add((E) object);
            }
        }
        if (order != null) {
            found.sort((Comparator<? super E>) (Comparator<?>) order);
        }
        // Unlike Realm, whose results update live as the store changes, this list holds only what
        // matched at the time of the call and stays as it is after later writes.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
