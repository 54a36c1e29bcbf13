package qrcode.callbacks;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;
import io.reactivex.functions.Consumer;

public final class AuthUrlConsumer<T> implements Consumer<String> {
    public final QRCodeActivity activity;

    public AuthUrlConsumer(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }

    @Override
    public final void accept(String str) {
        // For the value "ab", the stored auth URL is the base URL followed by "?authrandom=ab".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QRCodeActivity.getBaseUrl(this.activity));
        stringBuilder.append("?authrandom=");
        stringBuilder.append(str);
        QRCodeActivity.setAuthUrl(this.activity, stringBuilder.toString());
    }
}
