package app.dialog;

import com.misara.cyzl.ACarWashSJ.R;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.lang.reflect.Field;

/**
 * Date dialog that can hide the day spinner, or both the month and day spinners. Only the positive
 * button reports the chosen date.
 */
public class DateQueryDialog extends AlertDialog implements
        DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    public static final String YEAR_KEY = "year";
    public static final String MONTH_KEY = "month";
    public static final String DAY_KEY = "day";

    public final DatePicker datePicker;
    public final DateQueryDialog.DateSelectedListener dateListener;

    /**
     * Looks the spinner up by the platform's private field name. If no field has that name,
     * nothing is hidden by reflection.
     */
    private void hideDaySpinner(DatePicker picker, boolean isEmpty) {
        /*
         * 利用反射获取年月日选择框的私有属性并设置为不显示
         */
        Field[] datePickerfFields = picker.getClass().getDeclaredFields();
        for (Field datePickerField : datePickerfFields) {
            if ("mDaySpinner".equals(datePickerField.getName())) {
                datePickerField.setAccessible(true);
                Object mDayPicker = new Object();
                try {
                    mDayPicker = datePickerField.get(picker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) mDayPicker).setVisibility(View.GONE);
            }
        }
        // The second hiding step picks a child by position in the picker's nested layout, so it
        // depends on the platform's spinner order.
        if (isEmpty) {
            ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(
                    View.GONE);
        }
    }

    /**
     * Same reflection lookup as hideDaySpinner, applied to both the day and month fields.
     */
    private void hideDayAndMonthSpinners(DatePicker picker, boolean isEmpty) {
        /*
         * 利用反射获取年月日选择框的私有属性并设置为不显示
         */
        Field[] datePickerfFields = picker.getClass().getDeclaredFields();
        for (Field datePickerField : datePickerfFields) {
            if ("mDaySpinner".equals(datePickerField.getName())) {
                datePickerField.setAccessible(true);
                Object mDayPicker = new Object();
                try {
                    mDayPicker = datePickerField.get(picker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) mDayPicker).setVisibility(View.GONE);
            }
            if ("mMonthSpinner".equals(datePickerField.getName())) {
                datePickerField.setAccessible(true);
                Object mMonthPicker = new Object();
                try {
                    mMonthPicker = datePickerField.get(picker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) mMonthPicker).setVisibility(View.GONE);
            }

        }
        // Hides children 1 and 2 by position. This holds only while the platform keeps that child
        // order.
        if (isEmpty) {
            ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(
                    View.GONE);
            ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(
                    View.GONE);
        }
    }

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface DateSelectedListener {

        /**
         * @param view        The view associated with this listener.
         * @param yearOfYear  The year that was set.
         * @param monthOfYear The month that was set (0-11) for compatibility
         *                    with {@link java.util.Calendar}.
         * @param dayOfMonth  The day of the month that was set.
         */
        void onDateSet(DatePicker view, int yearOfYear, int monthOfYear,
                       int dayOfMonth);
    }

    /**
     * @param context      The context the dialog is to run in.
     * @param callBack     How the parent is notified that the date is set.
     * @param year         The initial year of the dialog.
     * @param monthOfYear  The initial month of the dialog.
     * @param dayOfMonth   The initial day of the dialog.
     */
    public DateQueryDialog(Context context,
                        DateQueryDialog.DateSelectedListener callBack, int year,
                        int monthOfYear, int dayOfMonth) {
        // Both hide flags end up true through the next constructor, so only the year is shown.
        this(context, 0, callBack, year, monthOfYear, dayOfMonth);
    }

    /**
     * @param context      The context the dialog is to run in.
     * @param theme        unused; the default theme is applied
     * @param callBack     How the parent is notified that the date is set.
     * @param year         The initial year of the dialog.
     * @param monthOfYear  The initial month of the dialog.
     * @param dayOfMonth   The initial day of the dialog.
     */
    public DateQueryDialog(Context context, int theme,
                        DateQueryDialog.DateSelectedListener callBack, int year,
                        int monthOfYear, int dayOfMonth) {
        // The theme argument is not forwarded. 0 is always passed.
        this(context, 0, callBack, year, monthOfYear, dayOfMonth, true, true);
    }

    /**
     * @param context      The context the dialog is to run in.
     * @param theme        the theme to apply to this dialog
     * @param callBack     How the parent is notified that the date is set.
     * @param year         The initial year of the dialog.
     * @param monthOfYear  The initial month of the dialog.
     * @param dayOfMonth   The initial day of the dialog.
     * @param hideDay      是否隐藏日期
     * @param isYearMonth  是否同时隐藏月份和日期
     */
    @SuppressLint("InflateParams")
    public DateQueryDialog(Context context, int theme,
                        DateQueryDialog.DateSelectedListener callBack, int year,
                        int monthOfYear, int dayOfMonth, boolean hideDay, boolean isYearMonth) {
        super(context, theme);

        dateListener = callBack;

        Context themeContext = getContext();
        // Both buttons report to onClick. The negative one only lets the dialog close.
        setButton(BUTTON_POSITIVE, "查 询", this);
        setButton(BUTTON_NEGATIVE, "关 闭", this);
        setIcon(0);

        LayoutInflater inflater = (LayoutInflater) themeContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fcm40_date_dialog, null);
        setView(view);

        datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        // initialize state
        datePicker.init(year, monthOfYear, dayOfMonth, this);

        // isYearMonth takes precedence. hideDay is used only when it is false.
        if (isYearMonth) {
            hideDayAndMonthSpinners(datePicker, isYearMonth);
        } else {
            hideDaySpinner(datePicker, hideDay);
        }
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // Re-registers this dialog as the listener with the new values. Only the picker with id
        // datePicker is handled.
        if (view.getId()==R.id.datePicker){
            datePicker.init(year, month, day, this);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button has no case. AlertDialog dismisses after the click anyway.
        switch (which) {
            case BUTTON_POSITIVE:
                dispatchDateSet();
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key reads as 0.
        int year = savedInstanceState.getInt(YEAR_KEY);
        int month = savedInstanceState.getInt(MONTH_KEY);
        int day = savedInstanceState.getInt(DAY_KEY);
        datePicker.init(year, month, day, this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Stored under YEAR_KEY, MONTH_KEY and DAY_KEY so onRestoreInstanceState can put the
        // picker back.
        state.putInt(YEAR_KEY, datePicker.getYear());
        state.putInt(MONTH_KEY, datePicker.getMonth());
        state.putInt(DAY_KEY, datePicker.getDayOfMonth());
        return state;
    }

    private void dispatchDateSet() {
        // With no listener, confirming only closes the dialog.
        if (dateListener != null) {
            // Clear the DatePicker's focus before reading the selected date
            datePicker.clearFocus();
            dateListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
