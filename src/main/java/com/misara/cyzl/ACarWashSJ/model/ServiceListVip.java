/*
 * Tags list rows as normal (1) or member (2) for a BaseRecyclerViewAdapterHelper multi-item
 * adapter, which calls getItemType to pick a row layout. The type field is the only state and is
 * returned unchanged.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;


import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 列表条目类型（普通 / 会员）
 */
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
        // Returns the raw type, so any int given to the constructor or setType reaches the
        // adapter, not only NORMAL or VIP.
        return this.type;
    }

    static {
        // Companion holds no members; this creates its single static instance.
        Companion = new Companion(null);
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
