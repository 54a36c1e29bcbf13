/*
 * Maps the ImgEntity model onto a Realm table of six columns: three nullable strings, two required
 * doubles and a nullable string primary key "id". A proxy instance reads and writes its own row
 * through proxyState, using the column indices held in columnInfo. Both fields are filled by
 * injectObjectContext from the per-thread object context, which callers set just before
 * constructing a proxy and clear right after. Static helpers build objects from a JSONObject or a
 * streamed JsonReader, and copy or upsert plain objects (copyOrUpdate chooses between copy and
 * update). Other helpers write rows straight through native table calls, or make detached plain
 * copies. Each helper takes an identity cache, so an object seen twice in one call maps to the
 * same row or copy.
 */
package app.data.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.misara.cyzl.ACarWashSJ.model.ImgEntity;

import internal.BaseColumnInfo;
import internal.RealmObjectProxy;
import internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgEntityRealmProxy extends ImgEntity
        implements RealmObjectProxy, ImgEntityRealmProxyInterface {

    /**
     * Holds the name under which the model is registered in the schema; it is the same string used
     * by createExpectedObjectSchemaInfo and getTableName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ImgEntity";
    }

    /**
     * Resolves each property name to its column index in the live schema once, so accessors index
     * the row directly instead of looking up names on every call.
     */
    public static final class ImgEntityColumnInfo extends BaseColumnInfo {
        public long orderNoIndex;
        public long imgUrlIndex;
        public long comIdIndex;
        public long orderLatIndex;
        public long orderLngIndex;
        public long idIndex;
        public ImgEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six properties declared in
            // createExpectedObjectSchemaInfo; adding a property means changing both places and
            // adding an index field here.
            super(6);
            // Looks up the object schema by the same class name the schema builder registers, so
            // the indices below belong to this model's table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImgEntity");
            this.orderNoIndex = addColumnDetails("orderNo", "orderNo", objectSchemaInfo);
            this.imgUrlIndex = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.comIdIndex = addColumnDetails("comId", "comId", objectSchemaInfo);
            this.orderLatIndex = addColumnDetails("orderLat", "orderLat", objectSchemaInfo);
            this.orderLngIndex = addColumnDetails("orderLng", "orderLng", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability; copyColumnInfo then fills the six index fields,
         * and its cast requires src to be an ImgEntityColumnInfo.
         */
        public ImgEntityColumnInfo(BaseColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        public final BaseColumnInfo copy(boolean mutable) {
            return new ImgEntityColumnInfo(this, mutable);
        }

        /**
         * Copies only the six index fields; any other column info type passed in fails the casts
         * below with a ClassCastException.
         */
        @Override
        public final void copyColumnInfo(BaseColumnInfo rawSrc, BaseColumnInfo rawDst) {
            final ImgEntityColumnInfo src = (ImgEntityColumnInfo) rawSrc;
            final ImgEntityColumnInfo dst = (ImgEntityColumnInfo) rawDst;
            dst.orderNoIndex = src.orderNoIndex;
            dst.imgUrlIndex = src.imgUrlIndex;
            dst.comIdIndex = src.comIdIndex;
            dst.orderLatIndex = src.orderLatIndex;
            dst.orderLngIndex = src.orderLngIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until injectObjectContext runs, and every accessor dereferences them,
     * so a proxy is usable only after that binding.
     */
    public ImgEntityColumnInfo columnInfo;
    public ProxyState<ImgEntity> proxyState;

    public ImgEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // The early return makes the method idempotent: a second call never replaces a row binding
        // that is already in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread holder; createOrUpdateUsingJsonObject and copyOrUpdate set
        // it just before "new ImgEntityRealmProxy()" and clear it in a finally block, so this read
        // picks up exactly the realm, row and column info chosen for this proxy.
        final BaseRealm.ObjectContext context = BaseRealm.localObjectContext.get();
        this.columnInfo = (ImgEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImgEntity>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm is still usable on this thread before reading, then reads the orderNo
     * cell of the bound row by its cached column index.
     */
    @Override
    public String realmGet$orderNo() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.orderNoIndex);
    }

    /**
     * Has two write paths. While the proxy is being built, a value is written only when default
     * values are accepted, and it goes through the table with the default flag set. After
     * construction, the realm is checked and the value is written through the row. A null argument
     * clears the cell instead of storing a string.
     */
    @Override
    public void realmSet$orderNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which is what createOrUpdateUsingJsonObject and
            // copyOrUpdate pass when wrapping an existing row, construction-time writes are
            // dropped so the stored value is not overwritten.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // The trailing true marks this write as a default value, as opposed to the
                // explicit writes on the post-construction path.
                row.getTable().setNull(columnInfo.orderNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderNoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.orderNoIndex);
        } else {
            proxyState.getRow().setString(columnInfo.orderNoIndex, value);
        }
    }

    /**
     * Same validity check and cached-index read as realmGet$orderNo, for the imgUrl column.
     */
    @Override
    public String realmGet$imgUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.imgUrlIndex);
    }

    /**
     * Same two-path write as realmSet$orderNo, for the imgUrl column: dropped, default write or
     * checked row write, with null clearing the cell.
     */
    @Override
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imgUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.imgUrlIndex);
        } else {
            proxyState.getRow().setString(columnInfo.imgUrlIndex, value);
        }
    }

    /**
     * Reads the comId column after the same realm validity check used by the other getters.
     */
    @Override
    public String realmGet$comId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.comIdIndex);
    }

    /**
     * Same two-path write as realmSet$orderNo, for the comId column.
     */
    @Override
    public void realmSet$comId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.comIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.comIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.comIdIndex);
        } else {
            proxyState.getRow().setString(columnInfo.comIdIndex, value);
        }
    }

    /**
     * Returns the stored double directly; the column is declared required, so there is no null
     * case to map.
     */
    @Override
    public double realmGet$orderLat() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.orderLatIndex);
    }

    /**
     * A primitive double has no null branch; otherwise it follows the same construction and
     * post-construction paths as the string setters.
     */
    @Override
    public void realmSet$orderLat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.orderLatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.orderLatIndex, value);
    }

    @Override
    public double realmGet$orderLng() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.orderLngIndex);
    }

    /**
     * Same as realmSet$orderLat, for the orderLng column, which is also declared required.
     */
    @Override
    public void realmSet$orderLng(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.orderLngIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.orderLngIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    /**
     * Only the construction path is silent. Once built, every call ends in a RealmException. For
     * that reason copy and update never call this method, and createDetachedCopy calls realmSet$id
     * only on a plain ImgEntity.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // Primary key field 'id' cannot be changed after object was created.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Declares six persisted properties and no computed ones. The booleans are primary key,
     * indexed and required, in that order. The three plain strings are optional, the two doubles
     * are required, and id is the indexed primary key.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImgEntity", 6, 0);
        builder.addPersistedProperty("orderNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("orderLng", RealmFieldType.DOUBLE, false, false, true);
        // Because id is the primary key but not required, null is a legal key value; this is why
        // every key lookup in this class branches to findFirstNull when the id is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given live schema; the result is what getColumnInfo
     * later returns and what injectObjectContext casts.
     */
    public static ImgEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImgEntityColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "ImgEntity";
    }

    /**
     * With update true, first looks for a row whose id matches the JSON and wraps it in a proxy.
     * Otherwise it creates a new object keyed by the JSON id, and throws if the key "id" is
     * absent. Only keys present in the JSON are applied. For example, {"id":"a1","imgUrl":null} on
     * an existing row a1 clears imgUrl and leaves orderNo, comId and the coordinates untouched.
     */
    @SuppressWarnings("cast")
    public static ImgEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded from default values when a new object is
        // created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        ImgEntity obj = null;
        if (update) {
            Table table = realm.getTable(ImgEntity.class);
            ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // JSONObject.isNull is also true when the key is missing, so an update without "id"
            // searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 is the not-found result; in that case obj stays null and the creation branch
            // below runs.
            if (rowIndex != -1L) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.localObjectContext.get();
                try {
                    // The context is set only for the proxy constructor to read. The false stops
                    // the field writes below from being treated as defaults, and clearing it in
                    // finally keeps it from leaking into a later construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ImgEntity.class), false, Collections.<String> emptyList());
                    obj = new ImgEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key, which the schema
                    // allows; the true lets construction-time writes be stored as defaults.
                    obj = (ImgEntityRealmProxy) realm.createObjectInternal(ImgEntity.class, null, true, excludeFields);
                } else {
                    obj = (ImgEntityRealmProxy) realm.createObjectInternal(ImgEntity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Writes go through the proxy interface, so each one runs the managed setter and lands in
        // the row.
        final ImgEntityRealmProxyInterface objProxy = (ImgEntityRealmProxyInterface) obj;
        if (json.has("orderNo")) {
            if (json.isNull("orderNo")) {
                objProxy.realmSet$orderNo(null);
            } else {
                objProxy.realmSet$orderNo((String) json.getString("orderNo"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                objProxy.realmSet$imgUrl(null);
            } else {
                objProxy.realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("comId")) {
            if (json.isNull("comId")) {
                objProxy.realmSet$comId(null);
            } else {
                objProxy.realmSet$comId((String) json.getString("comId"));
            }
        }
        // orderLat is a required column, so an explicit JSON null is rejected rather than stored;
        // an absent key simply leaves the current value.
        if (json.has("orderLat")) {
            if (json.isNull("orderLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderLat' to null.");
            } else {
                objProxy.realmSet$orderLat((double) json.getDouble("orderLat"));
            }
        }
        if (json.has("orderLng")) {
            if (json.isNull("orderLng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderLng' to null.");
            } else {
                objProxy.realmSet$orderLng((double) json.getDouble("orderLng"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged ImgEntity while streaming, so nothing reaches the realm until
     * copyToRealm at the end. A throw partway through leaves the realm untouched by this call.
     * Unknown keys are skipped, and a key that repeats keeps its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ImgEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ImgEntity obj = new ImgEntity();
        final ImgEntityRealmProxyInterface objProxy = (ImgEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderNo")) {
                // skipValue consumes the null token so the reader stays positioned on the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderNo(null);
                } else {
                    objProxy.realmSet$orderNo((String) reader.nextString());
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imgUrl(null);
                } else {
                    objProxy.realmSet$imgUrl((String) reader.nextString());
                }
            } else if (name.equals("comId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comId(null);
                } else {
                    objProxy.realmSet$comId((String) reader.nextString());
                }
            } else if (name.equals("orderLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left after the
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderLat' to null.");
                } else {
                    objProxy.realmSet$orderLat((double) reader.nextDouble());
                }
            } else if (name.equals("orderLng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderLng' to null.");
                } else {
                    objProxy.realmSet$orderLng((double) reader.nextDouble());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set even when the id value was null, because a null key is legal; only a missing
                // "id" name fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else {
                // Skips the whole value of an unknown name, including nested objects or arrays, so
                // the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path, and
     * throws if it belongs to a realm on another thread. Otherwise it returns a cached result,
     * updates an existing row found by id when update is true, or creates a new row through copy.
     */
    public static ImgEntity copyOrUpdate(Realm realm, ImgEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = proxyObject.getProxyState().getRealm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms share one file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm at another path falls through and is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.localObjectContext.get();
        // The cache maps each source object to its managed result, so an object met twice in one
        // operation resolves to the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImgEntity) cachedRealmObject;
        } else {
            ImgEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ImgEntity.class);
                ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((ImgEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    // No row holds this key, so the call falls back to copy, which creates one.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ImgEntity.class), false, Collections.<String> emptyList());
                        realmObject = new ImgEntityRealmProxy();
                        // The proxy is cached before update runs, so any later lookup of the same
                        // source in this operation gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // The update flag is passed on to copy, but copy's body does not read it.
            return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
            }
        }

    /**
     * The id is fixed when the row is created, so only the five other fields are copied
     * afterwards, through the managed setters. The false means these writes are not treated as
     * default values.
     */
    public static ImgEntity copy(Realm realm, ImgEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ImgEntity) realmObject;
        } else {
            ImgEntity realmObject2 = realm.createObjectInternal(ImgEntity.class,((ImgEntityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Caching before the fields are copied maps the source to its new row before any
            // setter runs.
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            realmObject2.realmSet$orderNo(((ImgEntityRealmProxyInterface) newObject).realmGet$orderNo());
            realmObject2.realmSet$imgUrl(((ImgEntityRealmProxyInterface) newObject).realmGet$imgUrl());
            realmObject2.realmSet$comId(((ImgEntityRealmProxyInterface) newObject).realmGet$comId());
            realmObject2.realmSet$orderLat(((ImgEntityRealmProxyInterface) newObject).realmGet$orderLat());
            realmObject2.realmSet$orderLng(((ImgEntityRealmProxyInterface) newObject).realmGet$orderLng());
            return realmObject2;
        }
    }

    /**
     * Writes through native table calls without building proxies. It returns the existing index
     * for an object already managed by this realm, and refuses a key that is already taken. Null
     * strings are skipped, so the new row keeps its column defaults, while both doubles are always
     * written.
     */
    public static long insert(Realm realm, ImgEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.getProxyState().getRealm() != null && proxyObject.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxyObject.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(ImgEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ImgEntityRealmProxyInterface)object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insertOrUpdate, insert never reuses an existing row; any row already holding this
        // key ends the call before a row is created.
        if (rowIndex != -1L) {
            // Throws for a duplicate primary key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        cache.put(object, rowIndex);
        String realmGet$orderNo = ((ImgEntityRealmProxyInterface)object).realmGet$orderNo();
        // The trailing false marks an explicit write rather than a default. A null value is not
        // written at all, because a freshly created row needs no clearing.
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
        }
        String realmGet$imgUrl = ((ImgEntityRealmProxyInterface)object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$comId = ((ImgEntityRealmProxyInterface)object).realmGet$comId();
        if (realmGet$comId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comIdIndex, rowIndex, realmGet$comId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.orderLatIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.orderLngIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLng(), false);
        return rowIndex;
        }

    /**
     * The table, native pointer and column info are resolved once for the whole batch. Each object
     * then goes through the same steps as insert. For example, the same instance listed twice is
     * inserted once, because the cache check skips it the second time. Two distinct objects with
     * id "x" make the second one hit the duplicate-key throw.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImgEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ImgEntity object = null;
        while (objects.hasNext()) {
            object = (ImgEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.getProxyState().getRealm() != null && proxyObject.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm records its existing row in the
                    // cache and gets no new row.
                    cache.put(object, proxyObject.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((ImgEntityRealmProxyInterface)object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                // Throws for a duplicate primary key.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            cache.put(object, rowIndex);
            String realmGet$orderNo = ((ImgEntityRealmProxyInterface)object).realmGet$orderNo();
            if (realmGet$orderNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
            }
            String realmGet$imgUrl = ((ImgEntityRealmProxyInterface)object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
            }
            String realmGet$comId = ((ImgEntityRealmProxyInterface)object).realmGet$comId();
            if (realmGet$comId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comIdIndex, rowIndex, realmGet$comId, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.orderLatIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.orderLngIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLng(), false);
        }
    }

    /**
     * Reuses the row that holds the object's key, or creates one, then overwrites every non-key
     * column. A null string is written as an explicit null, so old values on a reused row are
     * cleared. Unlike insertOrUpdateList, it does not check the cache before writing.
     */
    public static long insertOrUpdate(Realm realm, ImgEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.getProxyState().getRealm() != null && proxyObject.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxyObject.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(ImgEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ImgEntityRealmProxyInterface)object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$orderNo = ((ImgEntityRealmProxyInterface)object).realmGet$orderNo();
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
        } else {
            // The row may be an existing one with an old value, so a null field must be written as
            // null rather than skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
        }
        String realmGet$imgUrl = ((ImgEntityRealmProxyInterface)object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }
        String realmGet$comId = ((ImgEntityRealmProxyInterface)object).realmGet$comId();
        if (realmGet$comId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comIdIndex, rowIndex, realmGet$comId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.orderLatIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.orderLngIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLng(), false);
        return rowIndex;
        }

    /**
     * Batch form of insertOrUpdate with one table and column lookup. Objects already in the cache
     * are skipped, and objects managed by this realm only record their row index. The rest are
     * upserted by key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ImgEntity.class);
        long tableNativePtr = table.getNativePtr();
        ImgEntityColumnInfo columnInfo = (ImgEntityColumnInfo) realm.getSchema().getColumnInfo(ImgEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ImgEntity object = null;
        while (objects.hasNext()) {
            object = (ImgEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.getProxyState().getRealm() != null && proxyObject.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObject.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((ImgEntityRealmProxyInterface)object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row; an existing key is reused, which is what lets this
            // batch accept ids that are already stored.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$orderNo = ((ImgEntityRealmProxyInterface)object).realmGet$orderNo();
            if (realmGet$orderNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, realmGet$orderNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
            }
            String realmGet$imgUrl = ((ImgEntityRealmProxyInterface)object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
            }
            String realmGet$comId = ((ImgEntityRealmProxyInterface)object).realmGet$comId();
            if (realmGet$comId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comIdIndex, rowIndex, realmGet$comId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comIdIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.orderLatIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.orderLngIndex, rowIndex, ((ImgEntityRealmProxyInterface)object).realmGet$orderLng(), false);
        }
    }

    /**
     * Returns a plain, unmanaged copy, or null when the input is null or currentDepth exceeds
     * maxDepth. The cache stores each copy with the shallowest depth it was filled at. For
     * example, an object first copied at depth 2 and then met at depth 1 is filled again with
     * minDepth lowered to 1. Met again at depth 3, the cached copy is returned as is.
     */
    public static ImgEntity createDetachedCopy(ImgEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImgEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImgEntity();
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source during this copy returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ImgEntity)cachedObject.object;
            }
            unmanagedObject = (ImgEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$orderNo(((ImgEntityRealmProxyInterface) realmObject).realmGet$orderNo());
        unmanagedObject.realmSet$imgUrl(((ImgEntityRealmProxyInterface) realmObject).realmGet$imgUrl());
        unmanagedObject.realmSet$comId(((ImgEntityRealmProxyInterface) realmObject).realmGet$comId());
        unmanagedObject.realmSet$orderLat(((ImgEntityRealmProxyInterface) realmObject).realmGet$orderLat());
        unmanagedObject.realmSet$orderLng(((ImgEntityRealmProxyInterface) realmObject).realmGet$orderLng());
        // The id is copied here, unlike in copy and update, because the target is a plain object
        // whose key can still be set.
        unmanagedObject.realmSet$id(((ImgEntityRealmProxyInterface) realmObject).realmGet$id());
        return unmanagedObject;
    }

    /**
     * Overwrites the five non-key fields of the managed object with the source's values, nulls
     * included; id is never touched because its setter throws after construction. The realm and
     * cache parameters are not used in this body.
     */
    public static ImgEntity update(Realm realm, ImgEntity realmObject, ImgEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$orderNo(((ImgEntityRealmProxyInterface) newObject).realmGet$orderNo());
        realmObject.realmSet$imgUrl(((ImgEntityRealmProxyInterface) newObject).realmGet$imgUrl());
        realmObject.realmSet$comId(((ImgEntityRealmProxyInterface) newObject).realmGet$comId());
        realmObject.realmSet$orderLat(((ImgEntityRealmProxyInterface) newObject).realmGet$orderLat());
        realmObject.realmSet$orderLng(((ImgEntityRealmProxyInterface) newObject).realmGet$orderLng());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed marker instead of reading its
        // row, because the getters check realm validity before every read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "ImgEntity =
        // proxy[{orderNo:A1},{imgUrl:null},{comId:null},{orderLat:1.5},{orderLng:2.0},{id:x}]",
        // with null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("ImgEntity = proxy[");
        stringBuilder.append("{orderNo:");
        stringBuilder.append(realmGet$orderNo() != null ? realmGet$orderNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comId:");
        stringBuilder.append(realmGet$comId() != null ? realmGet$comId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLat:");
        stringBuilder.append(realmGet$orderLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLng:");
        stringBuilder.append(realmGet$orderLng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike. The 64-bit index is folded into an int; for example, row
     * index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ImgEntity or any subclass never equals a
        // proxy even with identical field values.
        if (o == null || ImgEntityRealmProxy.class != o.getClass()) return false;

        ImgEntityRealmProxy aImgEntity = (ImgEntityRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aImgEntity.proxyState.getRealm().getPath();
        // Compares paths with null handled on both sides; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aImgEntity.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path, table and row index means equal, so two separate proxy instances for
        // one row compare equal.
        if (proxyState.getRow().getIndex() != aImgEntity.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
