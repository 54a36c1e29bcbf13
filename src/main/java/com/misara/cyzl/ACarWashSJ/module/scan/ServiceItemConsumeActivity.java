/*
 * Shows the card deductions and cash top-ups for one card-based service consumption, then submits
 * them as a single order. initData reads the per-card payment results from the launching Intent,
 * sums the cash and card amounts into the header, and fills a list with one row per card, each
 * holding its own nested list of services. Confirming either opens the plate-recognition camera
 * first (plateMode 0) or submits at once; submitServices flattens every card's services into one
 * JSON array and saveOrder posts it, handing this activity to the callback. The static
 * lastBgColor, returnedPlateNo and sourceCode outlive any single instance, so resetState clears
 * them on back and on destroy. The public methods that take an order number (requestOrderNo,
 * saveConsumeRecordAndNext, uploadOrderImage, saveCoordinate, uploadImage) are not called in this
 * class; each either sends a request whose callback is given this activity or writes local
 * records.
 */
package com.misara.cyzl.ACarWashSJ.module.scan;

import app.data.realm.RealmManager;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.model.BusinessServiceModel;
import com.misara.cyzl.ACarWashSJ.model.CardPayResultModel;
import com.misara.cyzl.ACarWashSJ.model.ImgEntity;
import com.misara.cyzl.ACarWashSJ.model.OrderModel;
import com.misara.cyzl.ACarWashSJ.net.NetGetOrderNo;
import com.misara.cyzl.ACarWashSJ.net.NetSaveCoordinate;
import com.misara.cyzl.ACarWashSJ.net.NetSaveOrder;
import com.misara.cyzl.ACarWashSJ.net.NetUploadImage;
import com.misara.cyzl.ACarWashSJ.view.FontFitTextView;
import com.misara.cyzl.ACarWashSJ.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import listeners.ConsumeCancelClickListener;
import listeners.ConsumeFinishClickListener;
import listeners.DialogBackKeyListener;
import listeners.OrderNoCallback;
import listeners.SaveCoordinateCallback;
import listeners.SaveOrderCallback;
import listeners.UploadImageCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import util.CodeGenerator;
import app.util3.FileStorage;
import app.util3.FileUtils;
import app.util3.Logger;
import app.util3.PreferenceHelper;
import app.util3.StringUtils;

import dao.ImgEntityDao;

import app.dialog.LoadingUtil;
import app.dialog.MessageDialog;

/**
 * 确认本次卡项服务消费：展示消费明细，提交并保存订单
 */
public class ServiceItemConsumeActivity extends BaseActivity {

    //返回按钮
    public TextView backButton;
    //标题
    public TextView titleView;
    //合计项目数及总金额
    public TextView totalView;
    //含卡扣款
    public TextView cardDeductView;
    //补现金
    public TextView cashView;
    //注意收现金布局
    public LinearLayout cashLayout;
    //注意收现金
    public TextView cashNoticeView;
    //卡列表控件
    public MyListView serviceListView;
    //卡列表
    public List<CardPayResultModel> cardPayResults = new ArrayList<>();
    /**
     * Built in initData over cardPayResults; it reads the outer list directly rather than holding
     * its own copy.
     */
    public CardPayAdapter cardAdapter;
    //上一张卡的背景色
    public static String lastBgColor = "";

    /**
     * Holds the prompt shown when the plate camera returns without a plate, so it can be referred
     * to after show().
     */
    public MessageDialog tipDialog;
    public String carPlate;
    //0：需拍照识别车牌后再提交，其他：直接提交
    public int plateMode = 0;

    /**
     * Static, so it survives this activity being recreated; it is read in onActivityResult and
     * sent as CarNo, but this class only ever clears it, in resetState.
     */
    public static String returnedPlateNo = "";
    /**
     * Filled lazily by submitServices and kept until resetState, so every resubmission from the
     * same screen sends the same SourceCode.
     */
    public static String sourceCode = "";
    //订单编号
    public String orderNo;
    //经纬度
    public String longitude;
    /**
     * Kept as strings; saveConsumeRecordAndNext parses them and stores 0 for both when either is
     * empty. Nothing in this class assigns them.
     */
    public String latitude;
    /**
     * Taken from the "ValidateCode" and "ActiveCode" extras and passed unchanged into the order
     * JSON.
     */
    public String validateCode;
    public String activeCode;
    //对应的订单
    public OrderModel order;

    //重试次数
    public int retryCount = 0;

    public DialogInterface.OnKeyListener keyListener = new DialogBackKeyListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.rd_activity_consume_service_item;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 30 is the plate camera started from onClick. resultCode and data are
        // ignored, so the outcome depends only on the static returnedPlateNo: a cancelled camera
        // leaves it blank and the tip dialog appears instead of a submission.
        if (requestCode == 30) {
            Logger.debug("AWashCarBusiness", "洗车卡返回的车牌号:--->" + returnedPlateNo);
            if (!StringUtils.isBlank(returnedPlateNo)) {
                submitServices();
            } else {
                View parentContentView = LayoutInflater.from(getMContext()).inflate(R.layout.rd_dialog_confirm_cut_card_train, null);
                TextView messageView = parentContentView.findViewById(R.id.content);
                messageView.setText("请先获取需要洗车的车牌!");
                // Two-button prompt labelled 确认/取消; the cancel button is handled by
                // ConsumeCancelClickListener, which is given this activity.
                tipDialog = new MessageDialog(getMContext(), "温馨提示", parentContentView, 2, new ConsumeCancelClickListener(ServiceItemConsumeActivity.this), "确认", "取消");
                tipDialog.show();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @Event onClick handler through xUtils; the other views are found by hand in
        // initView.
        x.view().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static card colour, plate and source code so the next instance neither
        // continues the colour rotation nor reuses an old plate.
        resetState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the shared state and finishes, but the event is still passed on to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetState();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        //得到上级传来的参数
        Intent intent = getIntent();
        validateCode = intent.getStringExtra("ValidateCode");
        activeCode = intent.getStringExtra("ActiveCode");
        plateMode = intent.getIntExtra("isOpenPlate", 0);
        // Each element carries one card's totals and its service list; everything below reads
        // these models.
        cardPayResults = CardPayResultModel.jsonArrToList(intent.getStringExtra("cprmList"));

        // Amounts arrive as strings and are parsed with Integer.valueOf, so a non-integer value
        // throws NumberFormatException. Example: cash "10" and "0", card pay "50" and "30" give
        // countAllCash 10 and countForMoney 80.
        Integer countAllCash = 0;
        Integer countForMoney = 0;
        //遍历到每次消费的项目
        for (CardPayResultModel cpr : cardPayResults) {
            Integer eachCash = Integer.valueOf(cpr.getTotalCash());
            countAllCash += eachCash;
            countForMoney += Integer.valueOf(cpr.getTotalPayAmount());
        }
        //是否显示注意收现金
        if (countAllCash == 0) {
            // With no cash to collect, the whole notice row is hidden rather than showing 0 元.
            cashLayout.setVisibility(View.GONE);
        } else {
            cashLayout.setVisibility(View.VISIBLE);
            String tipToGetMoney = "请注意需向用户收取现金<font color='#fd6f37'><big>"
                    + countAllCash + "</big></font>元";
            cashNoticeView.setText(Html.fromHtml(tipToGetMoney));
        }

        // The grand total is card deductions plus cash; with the numbers above, 80 + 10 = 90, and
        // the header reads "共2个项目合计￥90". The item count is the number of cards, not the number of
        // services.
        Integer countAll = countForMoney + countAllCash;
        String strCountAll = String.valueOf(countAll);
        //共几个项目，合计多少元
        String strTotal = "共<font color='#fd6f37'>" + cardPayResults.size() + "</font>个项目合计<font color='#fd6f37'>￥"
                + strCountAll + "</font>";
        totalView.setText(Html.fromHtml(strTotal));

        //含卡扣款
        String cardDeductText = "含卡扣款<font>￥" + countForMoney + "</font>";
        cardDeductView.setText(Html.fromHtml(cardDeductText));
        String cashText = "补现金<font>￥" + countAllCash + "</font>";
        cashView.setText(Html.fromHtml(cashText));

        cardAdapter = new CardPayAdapter();
        cardAdapter.notifyDataSetChanged();
        // Relies on initView having already assigned serviceListView and the text views; otherwise
        // these calls fail on null.
        serviceListView.setAdapter(cardAdapter);
    }

    @Override
    public void initView() {
        //得到上面的标题栏
        View header = findViewById(R.id.rl_header);
        //返回按钮
        backButton = header.findViewById(R.id.back_button);
        //标题
        titleView = findViewById(R.id.Title);
        totalView = findViewById(R.id.total);
        cardDeductView = findViewById(R.id.count_for_cash);
        cashView = findViewById(R.id.count_for_money);
        cashLayout = findViewById(R.id.tip_to_get_money_ll);
        cashNoticeView = findViewById(R.id.tip_to_get_money);
        serviceListView = findViewById(R.id.consumeLv);
        titleView.setText("消费项目");

        // The header back button also gets a listener here, as well as the @Event binding on
        // R.id.back_button.
        backButton.setOnClickListener(new ConsumeFinishClickListener(ServiceItemConsumeActivity.this));
    }

    @Override
    public void updateViews(boolean isRefresh) {

    }

    @Event(value = {R.id.back_button, R.id.finish}, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                LogUtil.e("点击了返回按钮");
                resetState();
                finish();
                break;
            case R.id.finish:
                LogUtil.e("点击了确认按钮");
                // plateMode comes from the "isOpenPlate" extra; only 0 routes through the camera,
                // and any other value submits with no CarNo.
                if (plateMode == 0) {
                    //先拍照识别车牌
                    Intent recogIntent = new Intent();
                    // Sets the static recognition flag on RecogService before the camera activity
                    // starts.
                    RecogService.recogModel = true;
                    recogIntent.putExtra("camera", true);
                    recogIntent.putExtra("card", true);
                    recogIntent.setClass(ServiceItemConsumeActivity.this, MemoryCameraActivity.class);
                    // Request code 30 must match the check in onActivityResult, or the returned
                    // plate is never submitted.
                    startActivityForResult(recogIntent, 30);
                } else {
                    submitServices();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将要消费的储值卡和服务信息，合并为一个 json 数组，调用保存订单接口提交数据
     */
    private void submitServices() {
        // Flattens cards into one row per service, repeating the card's CardProductID on each row.
        // Example: card A with two services and card B with one give three entries.
        JSONArray cardJson = new JSONArray();
        try {
            for (CardPayResultModel cprm : cardPayResults) {
                List<BusinessServiceModel> servicesList = cprm.getListServiceInfo();
                for (BusinessServiceModel service : servicesList) {
                    JSONObject cardObj = new JSONObject();
                    cardObj.put("CardProductID", cprm.getCardProductID());
                    cardObj.put("ServiceID", service.getServiceId());
                    cardObj.put("PayAmount", service.getPayAmount());
                    cardObj.put("CashAmount", service.getCashAmount());
                    cardObj.put("PayTimes", service.getPayTimes());
                    cardJson.put(cardObj);
                }
            }

            // When no card has any service, only a toast is shown and no request is made.
            if (cardJson.length() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ComID",
                        (int) PreferenceHelper.getValue(getMContext(), "com_id", 0));
                jsonObject.put("ActiveCode", activeCode);
                jsonObject.put("ValidateCode", validateCode);
                if (plateMode == 0) {
                    // CarNo is added only in camera mode, using the static plate set before
                    // onActivityResult calls this.
                    jsonObject.put("CarNo", returnedPlateNo);
                }
                if (StringUtils.isBlank(sourceCode)) {
                    // Generated only when blank, so retries keep the first code; resetState is the
                    // only place it is cleared.
                    sourceCode = CodeGenerator.generate();
                }
                jsonObject.put("SourceCode", sourceCode);
                jsonObject.put("Services", cardJson);

                //保存订单
                saveOrder(jsonObject.toString());
            } else {
                Toast.makeText(mContext, "请至少输入一项服务项目！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A JSON failure is only printed; no order is sent and no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * 清空静态保存的卡背景色、车牌号和来源码
     */
    private void resetState() {
        // Empty strings, not null, so the isBlank checks elsewhere treat them as unset.
        lastBgColor = "";
        returnedPlateNo = "";
        sourceCode = "";
    }

    /**
     * 请求订单号
     */
    public void requestOrderNo(String sourceCode) {
        // Shows the loading dialog and starts the order-number request; OrderNoCallback is given
        // this activity to report back.
        LoadingUtil.showLoading(this, false, "");
        new NetGetOrderNo(sourceCode, "1", new OrderNoCallback(this));
    }

    /**
     * 保存消费记录
     */
    private void saveOrder(String consumeRecord) {
        //发送请求
        LoadingUtil.showLoading(this, false, "");
        // The loading dialog opened here is not dismissed in this class.
        new NetSaveOrder(consumeRecord, new SaveOrderCallback(ServiceItemConsumeActivity.this));
    }

    /**
     * 将消费记录写入文件并保存记录信息，然后跳转到结果界面
     */
    public void saveConsumeRecordAndNext(String consumeRecord, String orderNo, OrderModel model) {
        // The consume record is written under "<orderNo>.txt"; the stored path below joins
        // FileStorage's directory with the same name.
        String fileName = orderNo + ".txt";
        FileUtils.writeFile(fileName, consumeRecord);

        RealmManager realmManager = RealmManager.getInstance();
        final ImgEntityDao imgEntityDao = new ImgEntityDao(realmManager);

        int comId = (int) PreferenceHelper.getValue(getMContext(), "com_id", 0);
        ImgEntity imgEntity = new ImgEntity();
        // A random UUID makes each saved record distinct, even for a repeated order number.
        imgEntity.setId(UUID.randomUUID().toString());
        imgEntity.setComId(String.valueOf(comId));
        //备用消费记录
        imgEntity.setImgUrl(FileStorage.getInstance().getFilePath() + orderNo + ".txt");
        imgEntity.setOrderNo(orderNo);
        // Both coordinates fall back to 0 if either string is empty; a non-numeric value makes
        // parseDouble throw.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            imgEntity.setOrderLat(0);
            imgEntity.setOrderLng(0);
        } else {
            imgEntity.setOrderLat(Double.parseDouble(latitude));
            imgEntity.setOrderLng(Double.parseDouble(longitude));
        }

        imgEntityDao.save(imgEntity);
        Intent intent = new Intent(ServiceItemConsumeActivity.this,
                ServiceItemResultActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so back from the result screen does not return here.
        finish();
    }

    /**
     * 保存洗车图片
     */
    public void uploadOrderImage(String base64, String orderNo, OrderModel order) {
        // Delegates directly to uploadImage with the same arguments.
        uploadImage(base64, orderNo, order);
    }

    /**
     * 保存位置信息
     */
    public void saveCoordinate(String orderNo, double latitude, double longitude) {
        // The company's saved coordinates default to 0 when absent and are sent along with the
        // order's position.
        float comLat = (float) PreferenceHelper.getValue(getMContext(), "com_lat", 0f);
        float comLng = (float) PreferenceHelper.getValue(getMContext(), "com_lng", 0f);
        int comId = (int) PreferenceHelper.getValue(getMContext(), "com_id", 0);
        new NetSaveCoordinate(orderNo, latitude, longitude, comLat, comLng, comId, new SaveCoordinateCallback(ServiceItemConsumeActivity.this));
    }

    /**
     * 设置每一张卡的背景色、间距和分割线
     */
    private void applyCardStyle(CardPayResultModel cpr, TextView cardNameView, MyListView serviceListView) {
        // Maps the colour name to 1–4. Any other name leaves 0, no case matches, and a recycled
        // row keeps its previous styling; lastBgColor is not updated either. A null colour would
        // throw here.
        int bgColor = 0;
        if (cpr.getBgColor().equals("blue")) {
            bgColor = 1;
        } else if (cpr.getBgColor().equals("purple")) {
            bgColor = 2;
        } else if (cpr.getBgColor().equals("green")) {
            bgColor = 3;
        } else if (cpr.getBgColor().equals("yellow")) {
            bgColor = 4;
        }

        switch (bgColor) {
            case 1:
                cardNameView.setBackgroundResource(R.drawable.rd_bg_card_blue);
                // Padding is passed in raw pixels, not density-scaled units.
                cardNameView.setPadding(16, 0, 60, 20);
                serviceListView.setBackgroundResource(R.drawable.rd_bg_item_blue);
                serviceListView.setDivider(getMContext().getResources().getDrawable(R.color.rd_divider_color_blue));
                serviceListView.setDividerHeight(2);
                // Each case records its colour in the static lastBgColor, which getView reads to
                // pick the next uncoloured card's colour.
                lastBgColor = "blue";
                break;
            case 2:
                cardNameView.setBackgroundResource(R.drawable.rd_bg_card_purple);
                cardNameView.setPadding(16, 0, 60, 20);
                serviceListView.setBackgroundResource(R.drawable.rd_bg_item_purple);
                serviceListView.setDivider(getMContext().getResources().getDrawable(R.color.rd_divider_color_purple));
                serviceListView.setDividerHeight(2);
                lastBgColor = "purple";
                break;
            case 3:
                cardNameView.setBackgroundResource(R.drawable.rd_bg_card_green);
                cardNameView.setPadding(16, 0, 60, 20);
                serviceListView.setBackgroundResource(R.drawable.rd_bg_item_green);
                serviceListView.setDivider(getMContext().getResources().getDrawable(R.color.rd_divider_color_green));
                serviceListView.setDividerHeight(2);
                lastBgColor = "green";
                break;
            case 4:
                cardNameView.setBackgroundResource(R.drawable.rd_bg_card_yellow);
                cardNameView.setPadding(16, 0, 60, 20);
                serviceListView.setBackgroundResource(R.drawable.rd_bg_item_yellow);
                serviceListView.setDivider(getMContext().getResources().getDrawable(R.color.rd_divider_color_yellow));
                serviceListView.setDividerHeight(2);
                lastBgColor = "yellow";
                break;
        }
    }

    /**
     * 卡列表适配器
     */
    private class CardPayAdapter extends BaseAdapter {

        public ServiceItemAdapter serviceAdapter;

        @Override
        public int getCount() {
            // Reports 0 for a null list so the ListView still draws.
            return cardPayResults != null ? cardPayResults.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end give null instead of throwing.
            if (position < getCount()) {
                if (cardPayResults != null) {
                    return cardPayResults.get(position);
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CardPayHolder holder;
            // Standard holder reuse: inflate and inject once, then keep the holder in the view's
            // tag for recycled rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(getMContext()).inflate(R.layout.rd_item_card_pay_x1, null);
                holder = new CardPayHolder();
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (CardPayHolder) convertView.getTag();
            }

            CardPayResultModel cpr = cardPayResults.get(position);
            holder.cardNameView.setText(cpr.getCardProductName());

            //消费模式  1：按金额扣款  2：按次扣款
            Integer consumeModel = Integer.valueOf(cpr.getConsumeModel());
            String infoText = "";
            if (consumeModel == 1) {
                infoText = "卡上余额 " + cpr.getCardBalance()
                        + "，合计扣款  " + cpr.getTotalPayAmount()
                        + "，补现金  " + cpr.getTotalCash();
            } else if (consumeModel == 2) {
                // By-count cards show total and remaining uses; a mode other than 1 or 2 leaves
                // infoText empty.
                infoText = "共计 " + Integer.valueOf(cpr.getTotalTimes())
                        + " 次，剩余  " + Integer.valueOf(cpr.getSurplusTimes())
                        + " 次，补现金  " + cpr.getTotalCash();
            }
            holder.infoView.setText(Html.fromHtml(infoText));
            //如果卡的背景色为空，给卡设置背景
            if (StringUtils.isBlank(cpr.getBgColor())) {
                //如果上一张卡的颜色为空，把默认颜色设为蓝色
                //如果上一张卡的背景色不为空，则把此卡设为与上一张卡不同的颜色
                if (StringUtils.isBlank(lastBgColor)) {
                    cpr.setBgColor("blue");
                } else {
                    if (lastBgColor.equals("blue")) {
                        cpr.setBgColor("purple");
                    } else if (lastBgColor.equals("purple")) {
                        cpr.setBgColor("green");
                    } else if (lastBgColor.equals("green")) {
                        cpr.setBgColor("yellow");
                    } else if (lastBgColor.equals("yellow")) {
                        cpr.setBgColor("blue");
                    }
                }
            }
            // Applies the colour chosen above and advances lastBgColor.
            ServiceItemConsumeActivity.this.applyCardStyle(cpr, holder.cardNameView, holder.serviceListView);
            //每张卡的服务项适配器和设置
            serviceAdapter = new ServiceItemAdapter();
            serviceAdapter.setItems(cpr.getListServiceInfo(), consumeModel);
            holder.serviceListView.setAdapter(serviceAdapter);
            return convertView;
        }

        private class CardPayHolder {
            @ViewInject(R.id.card_name)
            public TextView cardNameView;

            @ViewInject(R.id.card_pay_info)
            public FontFitTextView infoView;

            @ViewInject(R.id.consume_item_service)
            public MyListView serviceListView;
        }
    }

    /**
     * 服务项列表适配器
     */
    private class ServiceItemAdapter extends BaseAdapter {

        public List<BusinessServiceModel> serviceList;
        public int consumeType;

        @SuppressLint("UseSparseArrays")
        public void setItems(List<BusinessServiceModel> serviceList, Integer consumeType) {
            this.consumeType = consumeType;
            this.serviceList = serviceList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return serviceList != null ? serviceList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            if (position < getCount()) {
                if (serviceList != null) {
                    return serviceList.get(position);
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Assumes setItems has supplied a non-null list covering this position.
            BusinessServiceModel service = serviceList.get(position);

            ServiceItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getMContext()).inflate(R.layout.rd_item_service_item, null);
                holder = new ServiceItemHolder();
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ServiceItemHolder) convertView.getTag();
            }

            holder.nameView.setText(service.getServiceName() + ":");

            //消费类型不同
            if (consumeType == 1) {
                String cardDeductText = "<font color='#fd6f37'>卡上扣款：" + service.getPayAmount() + "</font>";
                holder.detailView.setText(Html.fromHtml(cardDeductText));
            } else if (consumeType == 2) {
                String cardDeductText = "<font color='#fd6f37'>卡上减扣：" + service.getPayTimes() + "次</font>";
                holder.detailView.setText(Html.fromHtml(cardDeductText));
            }

            // The sale price is shown for every mode.
            holder.priceView.setText("销售价 ￥" + service.getDiscountPrice());
            return convertView;
        }

        private class ServiceItemHolder {
            @ViewInject(R.id.service_name)
            public TextView nameView;

            @ViewInject(R.id.item_detail)
            public TextView detailView;

            @ViewInject(R.id.discount_price)
            public TextView priceView;
        }
    }

    /**
     * 上传图片到服务器
     *
     * @param imageStr 图片数据
     * @param orderNo  订单号
     */
    @SuppressLint({"ResourceAsColor", "InflateParams"})
    public void uploadImage(String imageStr, String orderNo, final OrderModel order) {
        // Company ID defaults to 0; UploadImageCallback receives the order number, image data and
        // order, enough to make the same request again.
        int comId = (int) PreferenceHelper.getValue(getMContext(), "com_id", 0);
        new NetUploadImage(orderNo, imageStr, comId, new UploadImageCallback(this, orderNo, imageStr, order));
    }
}
