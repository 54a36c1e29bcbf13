/*
 * On a successful ticket check, marks CheckResultActivity as recognized and shows the returned
 * data info.
 */
package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.model.CheckTicketEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.functions.Consumer;

public final class CheckTicketShowConsumer implements Consumer<CheckTicketEntity> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(CheckTicketEntity checkTicketEntity) {
        // The flag is set before the result is shown, in the same order as the type 2 branch of
        // CheckTicketTypeConsumer.
        this.activity.setRecognized(true);
        this.activity.showTicketResult(checkTicketEntity.getDataInfo());
    }

    public CheckTicketShowConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
