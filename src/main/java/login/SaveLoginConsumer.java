/*
 * Success handler for the login chain: it copies the fetched ComInfo fields, the login flag and
 * the password typed at login into preferences, then starts the login log upload. The upload reads
 * com_name, com_id and login_name back from these preferences, so every write must come before the
 * call at the end.
 */
package login;

import app.util3.PreferenceHelper;

import com.misara.cyzl.ACarWashSJ.model.ComInfo;

import io.reactivex.functions.Consumer;

public final class SaveLoginConsumer implements Consumer<ComInfo>
{
    public final LoginPresenterImpl presenter;
    /**
     * Taken from login, because the stream delivers only the ComInfo.
     */
    public final String password;

    @Override
    public final void accept(ComInfo info)
    {
        PreferenceHelper.putValue(presenter.getView(), "avatar", info.getPicUrl());
        PreferenceHelper.putValue(presenter.getView(), "com_id", info.getComID());
        PreferenceHelper.putValue(presenter.getView(), "login_name", info.getLoginName());
        PreferenceHelper.putValue(presenter.getView(), "com_name", info.getShopName());
        PreferenceHelper.putValue(presenter.getView(), "com_lat", info.getGaodeLat());
        PreferenceHelper.putValue(presenter.getView(), "com_lng", info.getGaodeLng());
        // Set to true only here; LoginErrorConsumer sets it to false.
        PreferenceHelper.putValue(presenter.getView(), "login_status", true);
        PreferenceHelper.putValue(presenter.getView(), "com_pwd", password);
        PreferenceHelper.putValue(presenter.getView(), "price_img", info.getPriceImageUrl());
        PreferenceHelper.putValue(presenter.getView(), "com_head_img", info.getComHeadUrl());
        PreferenceHelper.putValue(presenter.getView(), "station_img", info.getStationImageUrl());
        PreferenceHelper.putValue(presenter.getView(), "check_out_img", info.getCheckoutImageUrl());
        PreferenceHelper.putValue(presenter.getView(), "pin_an", info.getPingAnAudit());
        LoginPresenterImpl.uploadLoginInfo(presenter);
    }

    public SaveLoginConsumer(LoginPresenterImpl presenter, String password)
    {
        this.presenter = presenter;
        this.password = password;
    }
}
