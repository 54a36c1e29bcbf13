/*
 * Lists the service categories of a scanned card and lets the user tick fixed-price services or
 * type pay amounts, then builds an order as JSON and submits it. initData takes a CardModel from
 * the intent and attaches ServiceItemAdapter, which renders each category with a nested
 * BusinessServiceAdapter whose rows show either a checkbox row (computing mode 0) or an amount
 * input (computing mode 1). The choices live in activity fields: four single slots
 * (checkedService, checkedItem, amountService, amountItem) and the lists selectedServices and
 * amountServices, which PayAmountWatcher and the listeners the adapters register can fill.
 * onResume clears all of them, and submitOrder reads them, prefers any single slot over the lists,
 * and hands the JSON to sendOrder. The static selectedColor carries the colour of the last styled
 * category into the next getView call, so colours rotate blue, purple, green, yellow.
 */
package com.misara.cyzl.ACarWashSJ.module.scan;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;
import com.misara.cyzl.ACarWashSJ.model.BusinessServiceModel;
import com.misara.cyzl.ACarWashSJ.model.CardModel;
import com.misara.cyzl.ACarWashSJ.model.ServiceItemModel;
import com.misara.cyzl.ACarWashSJ.net.NetSubmitOrder;

import java.util.ArrayList;
import java.util.List;

import listeners.FinishActivityClickListener;
import listeners.ServiceItemActionClickListener;
import listeners.ServiceItemSelectListener;
import listeners.ServiceItemTouchListener;
import listeners.SubmitOrderCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util3.PreferenceHelper;
import app.util3.StringUtils;

import app.dialog.MessageDialog;
import app.dialog.LoadingUtil;

public class ServiceItemActivity extends BaseActivity {

    /**
     * Set to the activity in initView; submitOrder uses it as the Toast context, so it holds
     * whichever instance ran initView last.
     */
    public static ServiceItemActivity instance;

    public MessageDialog loadingDialog2;

    @ViewInject(R.id.tv_titleName)
    public TextView titleText;

    public ListView categoryList;

    public Button submitButton;

    public TextView backButton;

    public EditText inputField;

    /**
     * Colour of the most recently styled category, written by applyColorStyle and read by
     * ServiceItemAdapter.getView to choose the next category's colour; reset to empty on destroy
     * and on the back key so a new screen starts again at blue.
     */
    public static String selectedColor = "";

    /**
     * Categories copied from the card in initData; null until then, and both adapters report zero
     * rows while it is null.
     */
    public List<ServiceItemModel> serviceItems;

    /**
     * Both codes come from the card and are sent unchanged as ValidateCode and ActiveCode in
     * submitOrder.
     */
    public String validateCode;
    public String activeCode;

    public ServiceItemAdapter categoryAdapter;

    public List<ServiceItemModel> pendingServiceItems = new ArrayList<>();

    /**
     * Checked fixed-price services; when no single slot is set, submitOrder sends each with Amount
     * and PayAmount 0 and its stamped PCategoryID.
     */
    public List<BusinessServiceModel> selectedServices = new ArrayList<>();

    /**
     * Services with a typed amount in categories whose flag is not 1, added once each by
     * PayAmountWatcher and removed again when their text is cleared.
     */
    public List<BusinessServiceModel> amountServices = new ArrayList<>();

    /**
     * checkedService and checkedItem are single-choice slots; submitOrder checks checkedItem
     * first, then checkedService, then amountService, then amountItem, and sends only the first
     * one set.
     */
    public BusinessServiceModel checkedService = null;

    public BusinessServiceModel checkedItem = null;

    /**
     * Latest edited amount service of a flagged category with consume model 1; a newer edit
     * replaces it.
     */
    public BusinessServiceModel amountService = null;

    /**
     * Same as amountService, but for flagged categories with consume model 2.
     */
    public BusinessServiceModel amountItem = null;

    /**
     * Set by submitOrder: true when a single slot produced the one service entry, false when the
     * lists were used.
     */
    public boolean singleSelection = false;

    /**
     * Copied from the card's getIsLicensePlate value in initData.
     */
    public int licensePlateMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_project;
    }

    @Override
    public void initView() {

        instance = this;

        // The back control is searched inside the title bar view, not in the whole layout.
        backButton = this.findViewById(R.id.titlebar).findViewById(R.id.iv_goBack);

        submitButton = findViewById(R.id.ja_bt);

        titleText = findViewById(R.id.tv_titleName);

        categoryList = findViewById(R.id.ja_alv_classify);

        titleText.setText("服务项目");

        submitButton.setOnClickListener(new ServiceItemActionClickListener(this));

        backButton.setOnClickListener(new FinishActivityClickListener(this));

    }

    @Override
    public void initData() {

        // Application status is reset to 0 each time the data is loaded.
        AWashCarApplication application = AWashCarApplication.getInstance();
        application.setStatus(0);

        CardModel cardModel = (CardModel) getIntent().getSerializableExtra("cardModel");

        // Without a card in the intent no adapter is attached and the category list stays empty.
        if (cardModel != null) {

            licensePlateMode = cardModel.getIsLicensePlate();

            serviceItems = cardModel.getListServiceInfo();

            validateCode = cardModel.getValidateCode();
            activeCode = cardModel.getActiveCode();

            categoryAdapter = new ServiceItemAdapter();

            categoryAdapter.notifyDataSetChanged();
            categoryList.setAdapter(categoryAdapter);

        }

    }

    @Override
    public void updateViews(boolean isRefresh) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetSelectedColor();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetSelectedColor();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.clearAllSelections();
        this.clearPayAmounts();
        this.clearSelections();
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    private void resetSelectedColor() {

        selectedColor = "";

    }

    /**
     * Outer adapter, one row per category; serviceAdapter always holds the nested adapter of the
     * row built last.
     */
    public class ServiceItemAdapter extends BaseAdapter {

        public BusinessServiceAdapter serviceAdapter;

        @Override
        public int getCount() {

            if (serviceItems != null) {
                return serviceItems.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (position < getCount()) {
                if (serviceItems != null) {
                    return serviceItems.get(position);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CategoryHolder holder;

            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_category, null);

                holder = new CategoryHolder();

                x.view().inject(holder, convertView);

                convertView.setTag(holder);

            } else {
                holder = (CategoryHolder) convertView.getTag();
            }

            ServiceItemModel serviceItemModel = serviceItems.get(position);

            // Title suffix depends on consume model 1 or 2; for any other value the title keeps
            // the text of the recycled view.
            if (serviceItemModel.getConsumeModel() == 1) {
                holder.titleText.setText(" " + serviceItemModel.getCategoryName() + "(代)");
            }

            if (serviceItemModel.getConsumeModel() == 2) {
                holder.titleText.setText(" " + serviceItemModel.getCategoryName() + "(次)");
            }

            // Flagged categories get a fixed colour by consume model; others get one only once, as
            // the successor of selectedColor. Example: if the previous category was styled purple,
            // this one becomes green, and the first unflagged category with no colour before it
            // becomes blue. The colour is stored on the model, so later redraws keep it.
            if (serviceItemModel.getFlag() == 1) {
                if (serviceItemModel.getConsumeModel() == 1) {
                    serviceItemModel.setBgColor("blue");
                } else if (serviceItemModel.getConsumeModel() == 2) {
                    serviceItemModel.setBgColor("purple");
                }
            } else {
                if (StringUtils.isBlank(serviceItemModel.getBgColor())) {
                    if (!StringUtils.isBlank(selectedColor)) {
                        if (selectedColor.equals("blue")) {
                            serviceItemModel.setBgColor("purple");
                        } else if (selectedColor.equals("purple")) {
                            serviceItemModel.setBgColor("green");
                        } else if (selectedColor.equals("green")) {
                            serviceItemModel.setBgColor("yellow");
                        } else if (selectedColor.equals("yellow")) {
                            serviceItemModel.setBgColor("blue");
                        }
                    } else {
                        serviceItemModel.setBgColor("blue");
                    }
                }
            }

            // A fresh nested adapter is bound to this category on every call rather than reused
            // from the holder.
            serviceAdapter = new BusinessServiceAdapter();

            serviceAdapter.bind(serviceItemModel);

            holder.serviceList.setAdapter(serviceAdapter);

            // Sizes the nested list to all its rows; this runs before applyColorStyle sets a
            // divider height of 2, so the divider term uses the list's height from before styling.
            fitListViewHeight(holder.serviceList);

            applyColorStyle(serviceItemModel, holder.titleText, holder.serviceList);

            updateIcon(serviceItemModel.getCategoryName(), holder.titleText);

            // The selection listener gets this outer adapter and the category model, so a tap
            // knows which category it belongs to.
            holder.serviceList.setOnItemClickListener(new ServiceItemSelectListener(this, serviceItemModel));

            return convertView;
        }

        private class CategoryHolder {

            @ViewInject(R.id.lv_titleBg_item)
            public TextView titleText;

            @ViewInject(R.id.lv_titleBg_alv)
            public ListView serviceList;

            @ViewInject(R.id.lv_item_body)
            public LinearLayout container;

        }

    }

    /**
     * Nested adapter for the services of one category; bind must run before it is used, because
     * getView and the watcher read services, flagMode and consumeMode.
     */
    public class BusinessServiceAdapter extends BaseAdapter {

        public ServiceItemModel category;

        public List<BusinessServiceModel> services;

        public int consumeMode;

        public int flagMode;

        /**
         * As an int field it starts at 0, so row 0's input asks for focus on each redraw until
         * something sets another value or -1.
         */
        public int focusedPosition;

        @Override
        public int getCount() {
            if (services != null) {
                return services.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (position < getCount()) {
                if (services != null) {
                    return services.get(position);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ItemHolder holder;

            BusinessServiceModel businessService = services.get(position);

            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service, null);

                holder = new ItemHolder();

                x.view().inject(holder, convertView);

                holder.amountWatcher = new PayAmountWatcher(position);

                holder.amountInput.addTextChangedListener(holder.amountWatcher);

                convertView.setTag(holder);

            } else {

                holder = (ItemHolder) convertView.getTag();
            }

            if (businessService.getComputingMode() == 1) {

                holder.fixedLayout.setVisibility(View.GONE);
                holder.amountLayout.setVisibility(View.VISIBLE);
                // The watcher is pointed at this row before setText, because setText fires
                // afterTextChanged; since the text equals the model's payAmount, the watcher's
                // equality check makes that call do nothing.
                holder.amountWatcher.setPosition(position);
                holder.amountInput.setText(businessService.getPayAmount());
                holder.amountLabel.setText(businessService.getServiceName() + "：");

            } else if (businessService.getComputingMode() == 0) {

                holder.fixedLayout.setVisibility(View.VISIBLE);
                holder.amountLayout.setVisibility(View.GONE);
                holder.nameText.setText(businessService.getServiceName());
                // Fixed-price row: name, price prefixed with the yuan sign, and a checkbox showing
                // the model's selected flag.
                holder.priceText.setText("￥" + businessService.getPrice());
                holder.selectCheck.setChecked(businessService.isSelected());

            }

            // A new touch listener per bind carries the current position and holder.
            holder.amountInput.setOnTouchListener(new ServiceItemTouchListener(this, position, holder));

            // Focus is cleared on every recycled input and then given back only to
            // focusedPosition, so focus does not follow a recycled view to another row.
            holder.amountInput.clearFocus();

            if (focusedPosition != -1 && focusedPosition == position) {
                holder.amountInput.requestFocus();
            }

            // Puts the cursor after the last character of the current text.
            holder.amountInput.setSelection(holder.amountInput.getText().length());

            return convertView;
        }

        /**
         * Keeps the category model and copies its service list, flag and consume model; the
         * watcher stamps the category's ID on services and takes its branch from flagMode and
         * consumeMode.
         */
        public void bind(ServiceItemModel item) {

            category = item;

            services = item.getListServiceItem();

            flagMode = item.getFlag();

            consumeMode = item.getConsumeModel();

            notifyDataSetChanged();

        }

        /**
         * One watcher per inflated row; setPosition moves it to whichever row the recycled view
         * now shows.
         */
        class PayAmountWatcher implements TextWatcher {

            public int position;

            public PayAmountWatcher(int position) {
                this.position = position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Looks up the model by the watcher's current position in this adapter's services.
                BusinessServiceModel businessService = services.get(position);

                // Text is trimmed before comparing and storing. Example: typing " 30 " stores
                // "30", and a later setText("30") is skipped as unchanged.
                if (!businessService.getPayAmount().equals(s.toString().trim())) {

                    businessService.setPayAmount(s.toString().trim());

                    // In a flagged category only the latest edited service is kept, in
                    // amountService for consume model 1 or amountItem for consume model 2.
                    // Otherwise every edited service is collected once in amountServices. Clearing
                    // the text takes it out again, so no empty amount is sent.
                    boolean cleared = s.toString().trim().isEmpty();
                    if (flagMode == 1) {

                        if (consumeMode == 1) {

                            if (businessService.getComputingMode() == 1) {

                                // The category ID is stamped on the service so submitOrder can
                                // send it as PCategoryID.
                                businessService.setpCategoryID(category.getCategoryID());
                                if (!cleared) {
                                    amountService = businessService;
                                } else if (amountService == businessService) {
                                    amountService = null;
                                }

                            }

                        } else if (consumeMode == 2) {
                            if (businessService.getComputingMode() == 1) {
                                businessService.setpCategoryID(category.getCategoryID());
                                if (!cleared) {
                                    amountItem = businessService;
                                } else if (amountItem == businessService) {
                                    amountItem = null;
                                }
                            }
                        }

                    } else if (cleared) {
                        amountServices.remove(businessService);
                    } else {
                        if (!amountServices.contains(businessService)) {
                            businessService.setpCategoryID(category.getCategoryID());
                            amountServices.add(businessService);
                        }
                    }
                }
            }

        }

        /**
         * Holds both layouts of a row; getView shows one and hides the other by computing mode,
         * and keeps the row's watcher so it can be moved on reuse.
         */
        public class ItemHolder {

            @ViewInject(R.id.si_fixed_layout)
            public LinearLayout fixedLayout;

            @ViewInject(R.id.si_fixed_name_tv)
            public TextView nameText;

            @ViewInject(R.id.si_fixed_name_price)
            public TextView priceText;

            @ViewInject(R.id.item_cb_select)
            public CheckBox selectCheck;

            @ViewInject(R.id.si_amount_layout)
            public LinearLayout amountLayout;

            @ViewInject(R.id.si_amount_et)
            public EditText amountInput;

            @ViewInject(R.id.si_amount_nametv)
            public TextView amountLabel;

            public PayAmountWatcher amountWatcher;

        }
    }

    /**
     * Sums the measured height of every row plus one divider between each pair. Example: 3 rows of
     * 100 px with a divider of 2 give 300 + 2 × 2 = 304 px. Rows are built fresh with getView and
     * measured with a zero, unspecified spec, so each gets its natural height.
     */
    public static void fitListViewHeight(ListView lv) {

        ListAdapter listAdapter = lv.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {

            View listItem = listAdapter.getView(i, null, lv);

            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lv.getLayoutParams();

        params.height = totalHeight + (lv.getDividerHeight() * (listAdapter.getCount() - 1));

        lv.setLayoutParams(params);

    }

    /**
     * Maps the stored colour name to title and list drawables and records it in selectedColor,
     * which picks the next category's colour; a name outside the four leaves the views unstyled
     * and selectedColor unchanged.
     */
    private void applyColorStyle(ServiceItemModel serviceItemModel, TextView titleView, ListView serviceList) {

        int category = 0;

        if (serviceItemModel.getBgColor().equals("blue")) {
            category = 1;
        } else if (serviceItemModel.getBgColor().equals("purple")) {
            category = 2;
        } else if (serviceItemModel.getBgColor().equals("green")) {
            category = 3;
        } else if (serviceItemModel.getBgColor().equals("yellow")) {
            category = 4;
        }

        switch (category) {

            case 1:

                titleView.setBackgroundResource(R.drawable.titlebg_a);

                // Padding values are raw pixels, not density-scaled.
                titleView.setPadding(16, 0, 60, 20);

                serviceList.setBackgroundResource(R.drawable.blue_bg);

                serviceList.setDivider(mContext.getResources().getDrawable(R.drawable.line_bg_b));

                serviceList.setDividerHeight(2);

                selectedColor = "blue";

                break;

            case 2:

                titleView.setBackgroundResource(R.drawable.titlebg_b);

                titleView.setPadding(16, 0, 60, 20);

                serviceList.setBackgroundResource(R.drawable.purple_bg);

                serviceList.setDivider(mContext.getResources().getDrawable(R.drawable.line_bg_c));

                serviceList.setDividerHeight(2);

                selectedColor = "purple";

                break;

            case 3:

                titleView.setBackgroundResource(R.drawable.titlebg_c);

                titleView.setPadding(16, 0, 60, 20);

                serviceList.setBackgroundResource(R.drawable.green_bg);

                serviceList.setDivider(mContext.getResources().getDrawable(R.drawable.line_bg_a));

                serviceList.setDividerHeight(2);

                selectedColor = "green";

                break;

            case 4:

                titleView.setBackgroundResource(R.drawable.titlebg_d);

                titleView.setPadding(16, 0, 60, 20);

                serviceList.setBackgroundResource(R.drawable.yellow_bg);

                serviceList.setDivider(mContext.getResources().getDrawable(R.drawable.line_bg_d));

                serviceList.setDividerHeight(2);

                selectedColor = "yellow";

                break;

        }

    }

    /**
     * Blanks the amount on every collected model before emptying the list, so redrawn inputs show
     * empty and no old amount is sent again.
     */
    private void clearPayAmounts() {

        if (amountServices != null) {

            for (BusinessServiceModel businessServiceModel : amountServices) {
                businessServiceModel.setPayAmount("");
            }

            if (!amountServices.isEmpty()) {
                amountServices.clear();
            }

        }

    }

    /**
     * Unchecks each collected model before emptying the list, so redrawn checkboxes show unticked.
     */
    private void clearSelections() {

        if (selectedServices != null) {

            for (BusinessServiceModel businessService : selectedServices) {
                businessService.setSelected(false);
            }

            if (!selectedServices.isEmpty()) {
                selectedServices.clear();
            }

        }

    }

    /**
     * Builds the order from the current choices. If any single slot is set, exactly one entry is
     * sent, taken from checkedItem, checkedService, amountService or amountItem in that order.
     * Otherwise the checked services come first and the typed amounts after them. Example: two
     * ticked services and one amount of "30" give three entries, the last with PayAmount "30".
     */
    public void submitOrder() {

        LogUtil.e("点击了提交按钮");

        JSONArray serviceArray = new JSONArray();

        try {

            if (checkedService != null || checkedItem != null || amountService != null || amountItem != null) {

                singleSelection = true;

                JSONObject service = new JSONObject();

                if (checkedItem != null) {

                    service.put("ServiceID", checkedItem.getServiceId());

                    service.put("CPID", checkedItem.getCPID());

                    service.put("PCategoryID", checkedItem.getpCategoryID());

                    // Checked services send PayAmount 0 as a number, while amount services send
                    // their stored text.
                    service.put("PayAmount", 0);

                } else if (checkedService != null) {

                    service.put("ServiceID", checkedService.getServiceId());

                    service.put("CPID", checkedService.getCPID());

                    service.put("PCategoryID", checkedService.getpCategoryID());

                    service.put("PayAmount", 0);

                } else if (amountService != null) {

                    service.put("ServiceID", amountService.getServiceId());

                    service.put("CPID", amountService.getCPID());

                    service.put("PCategoryID", amountService.getpCategoryID());

                    service.put("PayAmount", amountService.getPayAmount());

                } else if (amountItem != null) {

                    service.put("ServiceID", amountItem.getServiceId());

                    service.put("CPID", amountItem.getCPID());

                    service.put("PCategoryID", amountItem.getpCategoryID());

                    service.put("PayAmount", amountItem.getPayAmount());

                }

                service.put("Amount", 0);

                serviceArray.put(service);

            } else {

                singleSelection = false;

                // Checked services are sent with PayAmount 0, so their price is not in the
                // payload.
                if (selectedServices.size() > 0) {

                    for (BusinessServiceModel businessService : selectedServices) {

                        JSONObject service = new JSONObject();

                        service.put("ServiceID", businessService.getServiceId());
                        service.put("PCategoryID", businessService.getpCategoryID());
                        service.put("CPID", businessService.getCPID());
                        service.put("Amount", 0);
                        service.put("PayAmount", 0);

                        serviceArray.put(service);

                    }

                }

                if (amountServices.size() > 0) {

                    for (BusinessServiceModel businessService : amountServices) {

                        JSONObject service = new JSONObject();

                        service.put("ServiceID", businessService.getServiceId());
                        service.put("PCategoryID", businessService.getpCategoryID());
                        service.put("CPID", businessService.getCPID());
                        service.put("Amount", 0);
                        service.put("PayAmount", businessService.getPayAmount());


                        serviceArray.put(service);

                    }

                }

            }

            // Nothing chosen means nothing is sent; the user gets a toast, and the early return
            // also skips the printout at the end.
            if (serviceArray.length() > 0) {

                JSONObject order = new JSONObject();

                // ComID is read from preferences and defaults to 0 when unset; the list goes under
                // the key "Servieces" exactly as spelled, and renaming it changes the payload.
                int comId = (int) PreferenceHelper.getValue(mContext, "com_id", 0);

                order.put("ComID", comId);
                order.put("ValidateCode", validateCode);
                order.put("ActiveCode", activeCode);
                order.put("Servieces", serviceArray);

                sendOrder(order.toString());

            } else {
                Toast.makeText(instance, "请至少输入一项服务项目！", Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println(serviceArray);

    }

    /**
     * Shows the loading indicator, then passes the JSON to NetSubmitOrder with a callback that
     * holds this activity.
     */
    private void sendOrder(String jsonStr) {

        LoadingUtil.showLoading(this, false, "");

        new NetSubmitOrder(jsonStr, new SubmitOrderCallback(this));

    }

    /**
     * Clearing a checked slot unticks its model, while clearing an amount slot blanks its text, so
     * each redraw matches the emptied field.
     */
    private void clearCheckedItem() {

        if (checkedItem != null) {

            checkedItem.setSelected(false);

            checkedItem = null;

        }

    }

    private void clearCheckedService() {

        if (checkedService != null) {

            checkedService.setSelected(false);

            checkedService = null;

        }

    }

    private void clearAmountItem() {

        if (amountItem != null) {

            amountItem.setPayAmount("");

            amountItem = null;

        }
    }

    private void clearAmountService() {

        if (amountService != null) {

            amountService.setPayAmount("");

            amountService = null;

        }
    }

    /**
     * Empties the four single slots; onResume calls it before clearing the lists.
     */
    private void clearAllSelections() {

        this.clearCheckedService();
        this.clearCheckedItem();
        this.clearAmountService();
        this.clearAmountItem();

    }
}
