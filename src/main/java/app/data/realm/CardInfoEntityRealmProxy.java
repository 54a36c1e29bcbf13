/*
 * Maps CardInfoEntity onto a Realm table with five columns (orderStatus, id, postJson, orderNo,
 * imgUrl), where id is the string primary key. A proxy is bound to one row through proxyState,
 * which injectObjectContext fills from the thread's BaseRealm.objectContext. Every
 * realmGet$/realmSet$ accessor then reads or writes that row using the column indices held in
 * ColumnInfo. Static helpers move data into the table: copyOrUpdate and copy build managed
 * proxies, insert and insertOrUpdate write rows through native table calls, and
 * createOrUpdateFromJson and createUsingJsonStream parse JSON first. createDetachedCopy goes the
 * other way and produces an unmanaged CardInfoEntity from a managed one.
 */
package app.data.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.misara.cyzl.ACarWashSJ.model.CardInfoEntity;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInfoEntityRealmProxy extends CardInfoEntity
        implements RealmObjectProxy, CardInfoRealmAccessor {

    /**
     * Resolves and holds the column index of each of the five fields in the current schema, so the
     * accessors address columns by number.
     */
    public static final class ColumnInfo extends app.data.realm.ColumnInfo {
        public long orderStatusIndex;
        public long idIndex;
        public long postJsonIndex;
        public long orderNoIndex;
        public long imgUrlIndex;

        /**
         * Looks up the CardInfoEntity object schema and records each field's column index;
         * super(5) passes the column count, which matches the five addColumnDetails calls below.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardInfoEntity");
            // The Java field name and the stored column name are the same for all five columns.
            this.orderStatusIndex = this.addColumnDetails("orderStatus", "orderStatus", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.postJsonIndex = this.addColumnDetails("postJson", "postJson", objectSchemaInfo);
            this.orderNoIndex = this.addColumnDetails("orderNo", "orderNo", objectSchemaInfo);
            this.imgUrlIndex = this.addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability, then copies the five indices across.
         */
        public ColumnInfo(app.data.realm.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        public final void copyColumnInfo(app.data.realm.ColumnInfo src, app.data.realm.ColumnInfo dst) {
            // Both casts assume the arguments are this same ColumnInfo type; any other subclass
            // fails with ClassCastException.
            final CardInfoEntityRealmProxy.ColumnInfo srcInfo = (CardInfoEntityRealmProxy.ColumnInfo) src;
            final CardInfoEntityRealmProxy.ColumnInfo dstInfo = (CardInfoEntityRealmProxy.ColumnInfo) dst;
            dstInfo.orderStatusIndex = srcInfo.orderStatusIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.postJsonIndex = srcInfo.postJsonIndex;
            dstInfo.orderNoIndex = srcInfo.orderNoIndex;
            dstInfo.imgUrlIndex = srcInfo.imgUrlIndex;
        }

        @Override
        public final app.data.realm.ColumnInfo copy(boolean mutable) {
            // Delegates to the copying constructor, so the new instance carries the same five
            // indices.
            return new CardInfoEntityRealmProxy.ColumnInfo(this, mutable);
        }
    }

    // Name under which the entity is stored in the schema.
    public static final class ClassNames {
        public static final String CARD_INFO_ENTITY = "CardInfoEntity";
    }

    /**
     * Column indices for the row this proxy is bound to; injectObjectContext sets this field
     * together with proxyState.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the row, the owning Realm, the default-value flag and the excluded fields; it stays
     * null until injectObjectContext runs.
     */
    public ProxyState<CardInfoEntity> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public CardInfoEntityRealmProxy() {
        // Marks construction as done, so later setter calls take the normal write path instead of
        // the default-value path guarded by isUnderConstruction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Returns early, so a proxy that is already bound to a row is never rebound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that copyOrUpdate and createOrUpdateFromJson fill with
        // objectContext.set just before calling the constructor.
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CardInfoEntity>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        // acceptDefaultValue decides whether the setters keep values assigned while the object is
        // under construction.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$orderStatus() {
        // checkIfValid confirms that the Realm behind this row is still usable before the column
        // is read.
        proxyState.getRealm().checkIfValid();
        // The column holds a long; the cast to int keeps only the low 32 bits.
        return (int) proxyState.getRow().getLong(columnInfo.orderStatusIndex);
    }

    public void realmSet$orderStatus(int value) {
        // While the object is under construction, writes come from field initializers. They are
        // dropped unless defaults are accepted; otherwise they are stored through the table with
        // the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.orderStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.orderStatusIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$postJson() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.postJsonIndex);
    }

    public void realmSet$postJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // postJson is nullable, so a null is stored as a column null rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.postJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postJsonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.postJsonIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.postJsonIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$orderNo() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.orderNoIndex);
    }

    public void realmSet$orderNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Same null handling as realmSet$postJson, both during construction and afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.orderNoIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.orderNoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.imgUrlIndex);
    }

    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Same null handling as the other optional string setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.imgUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.imgUrlIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones; the three booleans on each line
        // are primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CardInfoEntity", 5, 0);
        // orderStatus is required, so it can never hold null; both JSON readers reject a null
        // value for it.
        builder.addPersistedProperty("orderStatus", RealmFieldType.INTEGER, false, false, true);
        // id is the primary key and is indexed but not required, so null is a legal key value and
        // the lookups use findFirstNull for it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // The remaining three strings are optional and may be null.
        builder.addPersistedProperty("postJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the index table that the accessors of every proxy for this schema read from.
     */
    public static CardInfoEntityRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardInfoEntityRealmProxy.ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CardInfoEntity";
    }

    @SuppressWarnings("cast")
    public static CardInfoEntity copyOrUpdate(Realm realm, CardInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned unchanged; one managed
        // on another thread is rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = cachedProxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // The thread's object context is filled only when the update case finds an existing row.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects already produced during this call, so a
        // repeated source yields the same result.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardInfoEntity) cachedRealmObject;
        }

        CardInfoEntity realmObject = null;

        // In update mode the primary key picks the target row: a null id matches the first row
        // whose id is null, otherwise the first row with an equal string.
        if (update) {
            Table table = realm.getTable(CardInfoEntity.class);
            long pkColumnIndex = ((ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((CardInfoRealmAccessor) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must be set before the constructor runs, because
                    // injectObjectContext reads it; the finally block clears it so no later
                    // construction on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CardInfoEntity.class), false, Collections.<String> emptyList());
                    realmObject = new CardInfoEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is copied as a new row instead of being
                // updated.
                update = false;
            }
        }

        if (update) {
            // updateEntity overwrites every field except id on the row that was found.
            return updateEntity(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static CardInfoEntity copy(Realm realm, CardInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardInfoEntity) cachedRealmObject;
        }

        // The row is created with the source id as its key. The id setter is not called
        // afterwards, because the proxy rejects primary key changes.
        CardInfoEntity realmObject = realm.createObjectInternal(CardInfoEntity.class, ((CardInfoRealmAccessor) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registering in cache before the fields are written means a repeated reference to
        // newObject during this call resolves to this same managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Each value is read through the accessor interface, so newObject may be an unmanaged
        // entity or a proxy from another Realm.
        realmObject.realmSet$orderStatus(((CardInfoRealmAccessor) newObject).realmGet$orderStatus());
        realmObject.realmSet$postJson(((CardInfoRealmAccessor) newObject).realmGet$postJson());
        realmObject.realmSet$orderNo(((CardInfoRealmAccessor) newObject).realmGet$orderNo());
        realmObject.realmSet$imgUrl(((CardInfoRealmAccessor) newObject).realmGet$imgUrl());
        return realmObject;
    }

    /**
     * Writes object straight into a table row without creating a proxy, records the row index in
     * cache and returns it.
     */
    public static long insert(Realm realm, CardInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // A proxy that already lives in this Realm is not written again; its own row index is
            // returned.
            if (cachedProxy.getProxyState().getRealm() != null && cachedProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return cachedProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(CardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((CardInfoRealmAccessor) object).realmGet$id();
        // Null and non-null keys use different native searches, which matches the nullable id
        // column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // insert never overwrites: an unused key gets a new row, and a key that is already present
        // is passed to Table.throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The final false marks each write as a regular value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, ((CardInfoRealmAccessor) object).realmGet$orderStatus(), false);
        String realmGet$postJson = ((CardInfoRealmAccessor) object).realmGet$postJson();
        // Null strings are skipped, which leaves the column as the newly created row holds it.
        if (realmGet$postJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postJsonIndex, rowIndex, realmGet$postJson, false);
        }
        String realmGet$orderNo = ((CardInfoRealmAccessor) object).realmGet$orderNo();
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
        }
        String realmGet$imgUrl = ((CardInfoRealmAccessor) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped, so an object repeated in the
     * iterator is written once, and the table, pointer and column info are looked up once for the
     * whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    // A proxy of this Realm is recorded with its own row index and is not written.
                    if (cachedProxy.getProxyState().getRealm() != null && cachedProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((CardInfoRealmAccessor) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, ((CardInfoRealmAccessor) object).realmGet$orderStatus(), false);
                String realmGet$postJson = ((CardInfoRealmAccessor) object).realmGet$postJson();
                if (realmGet$postJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postJsonIndex, rowIndex, realmGet$postJson, false);
                }
                String realmGet$orderNo = ((CardInfoRealmAccessor) object).realmGet$orderNo();
                if (realmGet$orderNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
                }
                String realmGet$imgUrl = ((CardInfoRealmAccessor) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same key is reused and overwritten instead
     * of being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, CardInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.getProxyState().getRealm() != null && cachedProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return cachedProxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(CardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CardInfoRealmAccessor) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, ((CardInfoRealmAccessor) object).realmGet$orderStatus(), false);
        String realmGet$postJson = ((CardInfoRealmAccessor) object).realmGet$postJson();
        if (realmGet$postJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postJsonIndex, rowIndex, realmGet$postJson, false);
        } else {
            // Nulls are written explicitly here because a reused row may still hold an earlier
            // value; skipping them as insert does would leave that old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.postJsonIndex, rowIndex, false);
        }
        String realmGet$orderNo = ((CardInfoRealmAccessor) object).realmGet$orderNo();
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
        }
        String realmGet$imgUrl = ((CardInfoRealmAccessor) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    if (cachedProxy.getProxyState().getRealm() != null && cachedProxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((CardInfoRealmAccessor) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, ((CardInfoRealmAccessor) object).realmGet$orderStatus(), false);
                String realmGet$postJson = ((CardInfoRealmAccessor) object).realmGet$postJson();
                if (realmGet$postJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postJsonIndex, rowIndex, realmGet$postJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postJsonIndex, rowIndex, false);
                }
                String realmGet$orderNo = ((CardInfoRealmAccessor) object).realmGet$orderNo();
                if (realmGet$orderNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
                }
                String realmGet$imgUrl = ((CardInfoRealmAccessor) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CardInfoEntity with the same five values as realmObject. currentDepth
     * and maxDepth bound the walk: with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null. cache keeps one standalone object per source together with the smallest depth
     * at which that source was seen.
     */
    public static CardInfoEntity createDetachedCopy(CardInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CardInfoEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new CardInfoEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one; for example, a
                // cached minDepth of 1 and a currentDepth of 2 return it as it is.
                return (CardInfoEntity)cachedObject.object;
            }
            // A shallower visit refills the cached object and lowers minDepth; a cached minDepth
            // of 2 with a currentDepth of 1 leads here.
            standaloneObject = (CardInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.realmSet$orderStatus(((CardInfoRealmAccessor) realmObject).realmGet$orderStatus());
        // standaloneObject is a plain CardInfoEntity rather than this proxy, so the throwing id
        // setter does not apply to it.
        standaloneObject.realmSet$id(((CardInfoRealmAccessor) realmObject).realmGet$id());
        standaloneObject.realmSet$postJson(((CardInfoRealmAccessor) realmObject).realmGet$postJson());
        standaloneObject.realmSet$orderNo(((CardInfoRealmAccessor) realmObject).realmGet$orderNo());
        standaloneObject.realmSet$imgUrl(((CardInfoRealmAccessor) realmObject).realmGet$imgUrl());
        return standaloneObject;
    }

    /**
     * Copies every field except the primary key from newObject onto the managed realmObject; realm
     * and cache are not read. id is left out because the proxy's id setter throws once
     * construction has finished.
     */
    public static CardInfoEntity updateEntity(Realm realm, CardInfoEntity realmObject, CardInfoEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$orderStatus(((CardInfoRealmAccessor) newObject).realmGet$orderStatus());
        realmObject.realmSet$postJson(((CardInfoRealmAccessor) newObject).realmGet$postJson());
        realmObject.realmSet$orderNo(((CardInfoRealmAccessor) newObject).realmGet$orderNo());
        realmObject.realmSet$imgUrl(((CardInfoRealmAccessor) newObject).realmGet$imgUrl());
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: CardInfoEntity =
        // proxy[{orderStatus:2},{id:a1},{postJson:null},{orderNo:null},{imgUrl:null}].
        StringBuilder stringBuilder = new StringBuilder("CardInfoEntity = proxy[");
        stringBuilder.append("{orderStatus:");
        stringBuilder.append(realmGet$orderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postJson:");
        stringBuilder.append(realmGet$postJson() != null ? realmGet$postJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNo:");
        stringBuilder.append(realmGet$orderNo() != null ? realmGet$orderNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, the same three
        // things equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for row 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged CardInfoEntity never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        CardInfoEntityRealmProxy aCardInfoEntity = (CardInfoEntityRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aCardInfoEntity.proxyState.getRealm().getPath();
        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aCardInfoEntity.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aCardInfoEntity.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Builds or updates a managed object from a JSONObject. In update mode an existing row with
     * the JSON id is reused; otherwise a new row is created, and that requires an id key in the
     * JSON. Only keys present in the JSON are written, so absent fields keep their current or
     * default values.
     */
    public static CardInfoEntity createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        CardInfoEntity obj = null;
        if (update) {
            Table table = realm.getTable(CardInfoEntity.class);
            long pkColumnIndex = ((ColumnInfo) realm.getSchema().getColumnInfo(CardInfoEntity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // As in copyOrUpdate, the context is set only around the constructor and is
                    // cleared afterwards.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CardInfoEntity.class), false, Collections.<String> emptyList());
                    obj = new CardInfoEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has checks that the key is present and isNull checks its value: a missing id throws,
            // while an explicit null creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values from field initializers during
                    // construction.
                    obj = (CardInfoEntityRealmProxy) realm.createObjectInternal(CardInfoEntity.class, null, true, excludeFields);
                } else {
                    obj = (CardInfoEntityRealmProxy) realm.createObjectInternal(CardInfoEntity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("orderStatus")) {
            // orderStatus is a required column, so an explicit null is rejected; a missing key
            // leaves the value alone.
            if (json.isNull("orderStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderStatus' to null.");
            } else {
                ((CardInfoRealmAccessor) obj).realmSet$orderStatus((int) json.getInt("orderStatus"));
            }
        }
        if (json.has("postJson")) {
            if (json.isNull("postJson")) {
                ((CardInfoRealmAccessor) obj).realmSet$postJson(null);
            } else {
                ((CardInfoRealmAccessor) obj).realmSet$postJson((String) json.getString("postJson"));
            }
        }
        if (json.has("orderNo")) {
            if (json.isNull("orderNo")) {
                ((CardInfoRealmAccessor) obj).realmSet$orderNo(null);
            } else {
                ((CardInfoRealmAccessor) obj).realmSet$orderNo((String) json.getString("orderNo"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                ((CardInfoRealmAccessor) obj).realmSet$imgUrl(null);
            } else {
                ((CardInfoRealmAccessor) obj).realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CardInfoEntity and then stores it with
     * realm.copyToRealm; unlike createOrUpdateFromJson, it has no update mode.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        CardInfoEntity obj = new CardInfoEntity();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is not
                    // left on an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderStatus' to null.");
                } else {
                    ((CardInfoRealmAccessor) obj).realmSet$orderStatus((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null id still counts as a supplied key.
                    reader.skipValue();
                    ((CardInfoRealmAccessor) obj).realmSet$id(null);
                } else {
                    ((CardInfoRealmAccessor) obj).realmSet$id((String) reader.nextString());
                }
                // Only the presence of id is tracked; its value may be null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("postJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CardInfoRealmAccessor) obj).realmSet$postJson(null);
                } else {
                    ((CardInfoRealmAccessor) obj).realmSet$postJson((String) reader.nextString());
                }
            } else if (name.equals("orderNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CardInfoRealmAccessor) obj).realmSet$orderNo(null);
                } else {
                    ((CardInfoRealmAccessor) obj).realmSet$orderNo((String) reader.nextString());
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CardInfoRealmAccessor) obj).realmSet$imgUrl(null);
                } else {
                    ((CardInfoRealmAccessor) obj).realmSet$imgUrl((String) reader.nextString());
                }
            } else {
                // Keys that are not part of the schema are skipped, so unknown fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object has been read, because id may appear at any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }
}
