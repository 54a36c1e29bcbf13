/*
 * Configures a SwipeRefreshLayout. setupRefresh gives its spinner a single color from resources
 * and attaches the refresh listener, and the other two methods toggle whether pulling is allowed
 * and whether the spinner shows.
 */
package app.util3;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import com.misara.cyzl.ACarWashSJ.R;

public final class SwipeRefreshHelper {

	public static final SwipeRefreshHelper INSTANCE = new SwipeRefreshHelper();
	
	public static final void setupRefresh(Context ctx, final SwipeRefreshLayout swipeRefreshLayout,
			SwipeRefreshLayout.OnRefreshListener listener) {
		int color = ContextCompat.getColor(ctx, R.color.swipe_refresh_spinner);
		final int[] colorRes = new int[] { color };
		swipeRefreshLayout.setColorSchemeColors(colorRes);
		swipeRefreshLayout.setOnRefreshListener(listener);
	}
	
	public static final void setRefreshEnabled(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
		swipeRefreshLayout.setEnabled(enabled);
	}
	
	/**
	 * Unlike the static helpers, this is an instance method, reached through INSTANCE.
	 */
	public final void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
		// setRefreshing runs only when the requested state differs from the current one.
		if (refreshing != swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(refreshing);
		}
	}

}
