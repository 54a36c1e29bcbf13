package com.misara.cyzl.ACarWashSJ.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 列表条目类型（普通 / 会员）
 */
@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\b\u0018\0 \n2\u00020\u0001:\u0001\nB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\t\u001a\u00020\u0003H\u0016R\u001a\u0010\u0005\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\u0004\u00a8\u0006\u000b" }, d2 = { "Lcom/misara/cyzl/ACarWashSJ/model/ServiceListVip;", "Lcom/chad/library/adapter/base/entity/MultiItemEntity;", "typeItem", "", "(I)V", "type", "getType", "()I", "setType", "getItemType", "Companion", "app_release" }, k = 1, mv = { 1, 1, 13 })
public final class ServiceListVip implements MultiItemEntity {
    public static final int NORMAL = 1;
    public static final int VIP = 2;
    public static final Companion Companion;
    public int type = 1;

    public final int getType() {
        return this.type;
    }

    public final void setType(final int i) {
        this.type = i;
    }

    public ServiceListVip(final int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    static {
        Companion = new Companion(null);
    }

    @Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006" }, d2 = { "Lcom/misara/cyzl/ACarWashSJ/model/ServiceListVip$Companion;", "", "()V", "NORMAL", "", "VIP", "app_release" }, k = 1, mv = { 1, 1, 13 })
    public static final class Companion
    {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
