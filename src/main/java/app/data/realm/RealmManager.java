/*
 * Realm.init must run with a context before getRealm is called. Each getRealm call returns a
 * default-configuration Realm that its caller has to close.
 */
package app.data.realm;

import android.content.Context;

import io.realm.Realm;

/**
 * Starts Realm for the app and hands out the one manager that the DAOs work through.
 */
public final class RealmManager {

    private static final RealmManager instance = new RealmManager();

    public static void init(Context context) {
        Realm.init(context);
    }

    public static RealmManager getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }
}
