/*
 * Checks that the spread-code screen shows the member QR code and that the mViewUs button switches
 * between it and an official-account picture. Each switch also changes the four tip texts and the
 * visibility of follow_us_txt. The member code's link carries the logged-in id 1002. texts() reads
 * the tip views in a fixed order, so one string comparison covers all four.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadCodeActivityTest {

    private SpreadCodeActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
    }

    @Test
    public void togglesBetweenTheMemberCodeAndTheOfficialAccount() {
        activity = Robolectric.buildActivity(SpreadCodeActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.mCode);
        TestBackend.waitFor(() -> code.getDrawable() != null);
        Bitmap memberCode = QrPictures.shown(code);
        assertEquals("https://vip.shop.example/request2/ExpandMember?ComID=1002", QrPictures.decode(memberCode));

        activity.findViewById(R.id.mViewUs).performClick();

        Bitmap officialAccount = QrPictures.shown(code);
        // The official-account picture is recognised by its centre pixel, which must be exactly
        // this opaque colour; it is not decoded.
        assertEquals(0xFF333333, officialAccount.getPixel(officialAccount.getWidth() / 2, officialAccount.getHeight() / 2));
        assertEquals("星河洗车公众号二维码|扫描关注星河洗车公众号,|享更多超值权益|关闭", texts());
        assertEquals(View.GONE, activity.findViewById(R.id.follow_us_txt).getVisibility());

        activity.findViewById(R.id.mViewUs).performClick();

        // assertSame means the second switch shows the very Bitmap object seen earlier, not a
        // newly generated code.
        assertSame(memberCode, QrPictures.shown(code));
        assertEquals("VIP会员费:每月10元|扫描上方二维码根据提示操作,|即可开通VIP会员|查看星河洗车公众号", texts());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.follow_us_txt).getVisibility());
    }

    private String texts() {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[] {R.id.mTopTip, R.id.tip, R.id.tips2, R.id.mViewUs}) {
            // The separator is added only once the builder already holds text, so the result reads
            // "a|b|c|d" with no leading bar.
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) activity.findViewById(id)).getText());
        }
        return texts.toString();
    }
}
