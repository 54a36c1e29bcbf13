/*
 * Stand-in for Realm's RealmConfiguration (io.realm:realm-android; its native core does not load on a JVM).
 * The in-memory Realm keeps one store for each name and directory.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final String path;

    RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {

        private String name = "default.realm";
        private File directory;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Ignored: no schema version or migration check is made, though Realm makes one when it
         * opens.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory == null ? name : new File(directory, name).getPath());
        }
    }
}
