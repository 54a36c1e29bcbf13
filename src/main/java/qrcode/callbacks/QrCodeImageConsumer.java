/*
 * Puts a finished QR code bitmap into the activity's codeImg view.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;
import io.reactivex.functions.Consumer;

public final class QrCodeImageConsumer implements Consumer<Bitmap> {
    public final QRCodeActivity activity;

    public QrCodeImageConsumer(QRCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The cached view is cast to ImageView directly, so codeImg must exist in the layout when a
     * bitmap arrives; the loading layout is not changed here.
     */
    @Override
    public final void accept(Bitmap bitmap) {
        ((ImageView) this.activity.findCachedView(R.id.codeImg)).setImageBitmap(bitmap);
    }
}
