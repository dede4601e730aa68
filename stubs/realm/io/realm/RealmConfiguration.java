package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.RealmConfiguration: which file a Realm lives in, at what schema
 * version, with which model classes (the modules' generated mediators), and whether a file whose
 * schema no longer fits is deleted.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final List<RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        fileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        List<RealmProxyMediator> list = new ArrayList<>();
        for (Object module : builder.modules) {
            list.add(mediatorOf(module));
        }
        mediators = Collections.unmodifiableList(list);
    }

    /** The generated mediator of a module is io.realm.<module's simple name>Mediator. */
    private static RealmProxyMediator mediatorOf(Object module) {
        String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            return (RealmProxyMediator) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find " + name, e);
        }
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    List<RealmProxyMediator> getMediators() {
        return mediators;
    }

    @Override
    public boolean equals(Object other) {
        // Only the path and the schema version are compared here. Realm's equals also compares the
        // other settings, such as deleteRealmIfMigrationNeeded, so two configurations that differ
        // only there are equal in this stub.
        return other instanceof RealmConfiguration && getPath().equals(((RealmConfiguration) other).getPath())
                && schemaVersion == ((RealmConfiguration) other).schemaVersion;
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = BaseRealm.applicationContext.getFilesDir();
        }

        public Builder directory(File directory) {
            // A null directory is accepted here, while Realm throws IllegalArgumentException for
            // it.
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Negative versions are accepted here, while Realm throws IllegalArgumentException for
            // them.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            Collections.addAll(modules, additionalModules);
            return this;
        }

        public RealmConfiguration build() {
            if (modules.isEmpty()) {
                modules.add(new DefaultRealmModule());
            }
            return new RealmConfiguration(this);
        }
    }
}
