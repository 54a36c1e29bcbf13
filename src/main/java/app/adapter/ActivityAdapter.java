package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ActivityEntity;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class ActivityAdapter extends l_2<ActivityEntity, p_2> {

    public ActivityAdapter() {
        super(R.layout.item_activity);
    }

    /**
     * Only the title is read from the entity; no other field is shown in this row.
     */
    @Override
    public void a(@d_2 p_2 helper, @d_2 ActivityEntity item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        helper.a(R.id.item_activity_title, item.getTitle());
    }
}
