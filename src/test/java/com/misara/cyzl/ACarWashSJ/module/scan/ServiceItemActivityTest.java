/*
 * Drives a member card from its services screen to the saved order. open() turns a backend card
 * into JSON for CardModel and passes it as the cardModel extra. category() and services() reach
 * the ListView nested in each category row, and next() waits for the next started intent and takes
 * it. The chosen services go from ServiceItemActivity to ServiceItemConsumeActivity, whose finish
 * button saves the order on the card host and opens ServiceItemResultActivity, or first asks for a
 * plate through MemoryCameraActivity when the card needs one.
 */
package com.misara.cyzl.ACarWashSJ.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.model.CardModel;
import com.misara.cyzl.ACarWashSJ.model.ImgEntity;

import java.util.Collections;
import java.util.List;

import app.dialog.MessageDialog;
import backend.Cards;
import backend.Orders;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A member's card: its services chosen, what the cards pay, and the consumption saved on the card host. */
@RunWith(RobolectricTestRunner.class)
public class ServiceItemActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void theChosenServicesAreConsumedAndTheServerHoldsTheOrder() {
        ServiceItemActivity activity = open("6201001");
        ListView maintenance = services(activity, 1);
        // The category title keeps its leading space.
        assertEquals(" 保养(代)", ((TextView) category(activity, 1).findViewById(R.id.lv_titleBg_item)).getText().toString());
        // Clicking row 0 chooses the first maintenance service at its own price.
        maintenance.performItemClick(null, 0, 0);
        ((EditText) maintenance.getAdapter().getView(1, null, maintenance).findViewById(R.id.si_amount_et)).setText("60");
        activity.findViewById(R.id.ja_bt).performClick();

        Intent consume = next(activity);
        assertEquals(ServiceItemConsumeActivity.class.getName(), consume.getComponent().getClassName());
        // isOpenPlate arrives as 1 for this card, so the consume screen has the card's plate
        // setting.
        assertEquals(1, consume.getIntExtra("isOpenPlate", -1));
        ServiceItemConsumeActivity screen = Robolectric.buildActivity(ServiceItemConsumeActivity.class, consume)
                .setup().get();
        // The total is 100 for row 0 plus 60 for row 1. The card covers it in full, so there is no
        // cash part and the cash tip stays hidden.
        assertEquals("共1个项目合计￥160", text(screen, R.id.total));
        assertEquals("含卡扣款￥160", text(screen, R.id.count_for_cash));
        assertEquals(View.GONE, screen.findViewById(R.id.tip_to_get_money_ll).getVisibility());
        // The finish button's handler is bound through xUtils, so the helper fires it instead of
        // performClick.
        TestBackend.clickXUtilsEvent(screen.findViewById(R.id.finish));

        Intent done = next(screen);
        assertEquals(ServiceItemResultActivity.class.getName(), done.getComponent().getClassName());
        Orders.Order order = Orders.order(screen.orderNo);
        // The order holds both chosen services.
        assertEquals(2, order.items.size());
        assertEquals(160.0, order.amount(), 0.001);
        assertEquals(0.0, order.cusPayAmount, 0.001);
        // Card product CP0102 starts at 300 (see PAID in ServiceItemConsumeActivityTest), so 300 −
        // 160 leaves 140.
        assertEquals(140.0, Cards.card("6201001").products.get("CP0102").balance, 0.001);
        List<ImgEntity> kept = Realm.getDefaultInstance().where(ImgEntity.class).equalTo("orderNo", order.orderNo)
                .findAll();
        assertEquals("1001", kept.get(0).getComId());

        ServiceItemResultActivity result = Robolectric.buildActivity(ServiceItemResultActivity.class, done).setup().get();
        result.findViewById(R.id.mGoHome).performClick();
        assertTrue(result.isFinishing());
        // Going home closes the result screen and also the service screen that started the flow.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAmountTypedAndDeletedAgainIsNotOrdered() {
        ServiceItemActivity activity = open("6201001");
        ListView maintenance = services(activity, 1);
        maintenance.performItemClick(null, 0, 0);
        EditText oilChange = maintenance.getAdapter().getView(1, null, maintenance).findViewById(R.id.si_amount_et);
        oilChange.setText("60");
        // Clearing the field drops that service again, so only row 0 at 100 is ordered.
        oilChange.setText("");
        activity.findViewById(R.id.ja_bt).performClick();

        ServiceItemConsumeActivity screen = Robolectric.buildActivity(ServiceItemConsumeActivity.class,
                next(activity)).setup().get();
        assertEquals("共1个项目合计￥100", text(screen, R.id.total));
    }

    @Test
    public void openedWithoutACardItListsNothingToOrder() {
        // With no cardModel extra there is nothing to choose, so submitting meets the same local
        // refusal as choosing nothing.
        ServiceItemActivity activity = Robolectric.buildActivity(ServiceItemActivity.class).setup().get();

        assertEquals("服务项目", text(activity, R.id.tv_titleName));
        activity.findViewById(R.id.ja_bt).performClick();
        assertEquals("请至少输入一项服务项目！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingChosenIsRefusedAndAZeroAmountIsRefusedByTheCardHost() {
        ServiceItemActivity activity = open("6201001");
        // Submitting with nothing chosen is refused on the device at once, before any request.
        activity.findViewById(R.id.ja_bt).performClick();
        assertEquals("请至少输入一项服务项目！", ShadowToast.getTextOfLatestToast());

        ListView painting = services(activity, 2);
        ((EditText) painting.getAdapter().getView(0, null, painting).findViewById(R.id.si_amount_et)).setText("0");
        activity.findViewById(R.id.ja_bt).performClick();
        TestBackend.waitFor(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCardThatAsksForThePlateGoesToThePlateCameraAndWantsAPlate() {
        ServiceItemActivity activity = open("6201002");
        // The first service on card 6201002 costs more than the card covers, which leaves 5 to pay
        // in cash.
        services(activity, 0).performItemClick(null, 0, 0);
        activity.findViewById(R.id.ja_bt).performClick();
        ServiceItemConsumeActivity screen = Robolectric.buildActivity(ServiceItemConsumeActivity.class,
                next(activity)).setup().get();
        assertEquals("补现金￥5", text(screen, R.id.count_for_money));
        TestBackend.clickXUtilsEvent(screen.findViewById(R.id.finish));

        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MemoryCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The camera is started for a result with request code 30 and the card flag, and the
        // consume screen handles that result.
        assertEquals(30, camera.requestCode);
        assertTrue(camera.intent.getBooleanExtra("card", false));
        // the plate screens leave no plate: the SDK's licence refuses every recognition
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        MessageDialog tip = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先获取需要洗车的车牌!", ((TextView) tip.findViewById(R.id.content)).getText().toString());
        // With no plate the order is not saved, so product CP0201 keeps its balance of 20.
        assertEquals(20.0, Cards.card("6201002").products.get("CP0201").balance, 0.001);
    }

    private static ServiceItemActivity open(String validateCode) {
        Gson gson = new Gson();
        // The card data is wrapped under a Data key, which is the shape handed to
        // CardModel.jsonToObject.
        String json = gson.toJson(Collections.singletonMap("Data", Cards.cardData(Cards.card(validateCode))));
        return Robolectric.buildActivity(ServiceItemActivity.class,
                new Intent().putExtra("cardModel", CardModel.jsonToObject(json))).setup().get();
    }

    private static View category(ServiceItemActivity activity, int position) {
        ListView categories = activity.findViewById(R.id.ja_alv_classify);
        // Rows are taken from the adapter's getView, not from the laid-out list.
        return categories.getAdapter().getView(position, null, categories);
    }

    private static ListView services(ServiceItemActivity activity, int position) {
        return category(activity, position).findViewById(R.id.lv_titleBg_alv);
    }

    private static Intent next(Activity activity) {
        // The next screen can start only after a backend answer, so the helper polls with peek and
        // then takes the intent. Each call uses up one started intent.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
