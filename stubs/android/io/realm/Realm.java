/*
 * Stand-in for Realm (io.realm:realm-android), whose native core does not load on a JVM: an in-memory
 * object store with the calls the app makes. Rows live as long as the process, one store per
 * configuration, keyed by the @PrimaryKey field.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements java.io.Closeable {

    private static final Map<String, Map<Class<?>, Map<Object, RealmModel>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmModel>> store;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, Map<Object, RealmModel>> found = STORES.get(configuration.path);
            if (found == null) {
                found = new HashMap<>();
                STORES.put(configuration.path, found);
            }
            store = found;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // An exception from execute passes straight out and rows already written stay, unlike
            // Realm, which cancels the transaction and rolls them back.
            transaction.execute(this);
        }
    }

    /**
     * Rows are gathered once, here, and are the stored objects themselves: later writes don't
     * reach the query, and setting a field on a row changes the store at once, whereas Realm's
     * results update live and their objects change only inside a transaction.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (store) {
            List<E> rows = new ArrayList<>();
            Map<Object, RealmModel> table = store.get(clazz);
            if (table != null) {
                for (RealmModel row : table.values()) {
                    rows.add(clazz.cast(row));
                }
            }
            return new RealmQuery<>(rows, table);
        }
    }

    /**
     * Needs no open transaction, where Realm throws.
     */
    public <E extends RealmModel> void insertOrUpdate(E object) {
        synchronized (store) {
            Map<Object, RealmModel> table = store.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                store.put(object.getClass(), table);
            }
            table.put(primaryKey(object), copy(object));
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void close() {
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    private static Object primaryKey(Object object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return fieldValue(object, field.getName());
            }
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
