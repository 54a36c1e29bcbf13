/*
 * Receives an auth random string, appends it as the authrandom query parameter to the activity's
 * base URL and hands the result back through setAuthUrl.
 */
package qrcode.callbacks;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;
import io.reactivex.functions.Consumer;

public final class AuthUrlConsumer implements Consumer<String> {
    public final QRCodeActivity activity;

    public AuthUrlConsumer(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String authRandom) {
        // With base B and value ab12 the result is B?authrandom=ab12; the value is appended as
        // given, with no encoding.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.activity.getBaseUrl());
        stringBuilder.append("?authrandom=");
        stringBuilder.append(authRandom);
        this.activity.setAuthUrl(stringBuilder.toString());
    }
}
