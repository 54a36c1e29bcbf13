/*
 * Write-only DAO: save inserts or updates one ImgEntity in the Realm that RealmManager returns,
 * inside a transaction.
 */
package dao;

import com.misara.cyzl.ACarWashSJ.model.ImgEntity;

import app.data.realm.RealmManager;
import io.realm.Realm;

/**
 * Keeps the order photos that wait for upload (ImgEntity) in the upload Realm; ImageCheckService sends them.
 */
public final class ImgEntityDao {
    public final RealmManager realmManager;

    public ImgEntityDao(RealmManager realmManager) {
        this.realmManager = realmManager;
    }

    public final void save(final ImgEntity imgEntity) {
        realmManager.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // If ImgEntity has a primary key, insertOrUpdate replaces a stored entity with the
                // same key. executeTransaction commits when execute returns and cancels the
                // transaction if it throws.
                realm.insertOrUpdate(imgEntity);
            }
        });
    }
}
