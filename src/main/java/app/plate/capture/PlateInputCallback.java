/*
 * One-argument callback that receives a plate typed by hand. invoke casts its argument to String,
 * passes it to onPlateInput and returns Unit. An empty entry only shows a toast; otherwise the
 * plate source is set to "1" and the plate is stored and shown, and in card mode the activity
 * returns the plate to its caller at once.
 */
package app.plate.capture;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import app.util3.AppLogger;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PlateInputCallback extends Lambda implements Function1 {

   public final MemoryResultActivity activity;

   public final void onPlateInput(@NotNull String input) {
      // TextUtils.isEmpty treats null and "" alike, so neither one changes any state.
      if(TextUtils.isEmpty(input)) {
         AppLogger.showToast(activity, "请输入车牌号码");
      } else {
         MemoryResultActivity.setPlateSource(activity, "1");
         MemoryResultActivity.setPlateNo(activity, input);
         TextView plateView = (TextView)activity.findCachedView(R.id.mRecogPlate);
         plateView.setText("手动输入车牌:" + MemoryResultActivity.getPlateNo(activity));
         // Outside card mode the activity stays open with the new plate shown; in card mode the
         // plate goes back through the static returnedPlateNo field with RESULT_OK.
         if(MemoryResultActivity.isCard(activity)) {
            Intent resultIntent = new Intent(MemoryResultActivity.getContext(activity), ServiceItemConsumeActivity.class);
            ServiceItemConsumeActivity.returnedPlateNo = MemoryResultActivity.getPlateNo(activity);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
         }
      }
   }

   @Override
   public Object invoke(Object value) {
      this.onPlateInput((String)value);
      return Unit.INSTANCE;
   }

   public PlateInputCallback(MemoryResultActivity activity) {
      // Arity 1 is passed to Lambda to match Function1.
      super(1);
      this.activity = activity;
   }
}
