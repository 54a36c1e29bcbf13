package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.model.CheckTicketEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.functions.Consumer;

/**
 * Marks the ticket as recognized before showing its result details.
 */
public final class CheckTicketShowConsumer<T> implements Consumer<CheckTicketEntity> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(CheckTicketEntity checkTicketEntity) {
        CheckResultActivity.access$setIsRecgnized$p(this.activity, true);
        CheckResultActivity.access$showTicketResultFor(this.activity, checkTicketEntity.getDataInfo());
    }

    public CheckTicketShowConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
