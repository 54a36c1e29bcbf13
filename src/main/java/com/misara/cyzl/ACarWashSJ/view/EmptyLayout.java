/*
 * Overlay that shows one of three page states over a content container: loading spinner, empty
 * message, or content. It can also hide itself entirely. Its children come from layout_empty_view,
 * inflated in the constructor, which then applies the background colour and empty text from the
 * EmptyLayout styleable and starts in the loading state. Callers switch state through hide or
 * setCurrentStatus, and both route through changeLayoutStatus. Child lookups go through
 * findCachedView, so each id is found only once per cache lifetime.
 */
package com.misara.cyzl.ACarWashSJ.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;

import com.misara.cyzl.ACarWashSJ.R;

import java.util.HashMap;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面状态布局
 */
public final class EmptyLayout extends FrameLayout {
    /**
     * The four status codes are the only values changeLayoutStatus acts on. Any other value is
     * stored but changes nothing on screen.
     */
    public static final int STATUS_HIDE = 1001;
    public static final int STATUS_LOADING = 1002;
    public static final int STATUS_EMPTY = 1003;
    public static final int STATUS_CONTENT = 1004;
    public static final Companion Companion = new Companion(null);
    public FrameLayout emptyLayout;
    /**
     * Stored by onRetryListener; the shown code never calls it.
     */
    public Function0<Unit> mRetryListener;
    /**
     * Tracks the last status requested. It starts at LOADING, matching the constructor's initial
     * call.
     */
    public int mCurrentStatus = STATUS_LOADING;
    public ProgressBar pbLoading;
    public int mBgColor;
    public String emptyStr = "暂时没有数据";

    /**
     * Passes mask 4, so the full constructor receives defStyleAttr 0 and keeps the given attrs.
     */
    @JvmOverloads
    public EmptyLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public EmptyLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Lazily creates the map, then looks the id up. On a miss it calls findViewById and stores the
     * result, including null. A stored null reads as a miss, so it is looked up again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Needed if children are replaced, or the cache keeps handing back the old views.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Styleable index 0 is the background colour (white by default) and index 1 is the empty text.
     */
    @JvmOverloads
    public EmptyLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
        mBgColor = a.getColor(0, Color.WHITE);
        String str = a.getString(1);
        // Without the attribute (a view built in code) the default text stays.
        if (str != null) {
            emptyStr = str;
        }
        // The TypedArray is recycled before inflation because nothing more is read from it.
        a.recycle();

        // Inflation must come before the findViewById calls, which fail their not-null checks
        // otherwise.
        View.inflate(context, R.layout.layout_empty_view, this);
        View emptyView = findViewById(R.id.empty_layout);
        Intrinsics.checkExpressionValueIsNotNull(emptyView, "findViewById(R.id.empty_layout)");
        emptyLayout = (FrameLayout) emptyView;
        View loadingView = findViewById(R.id.pb_loading);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "findViewById(R.id.pb_loading)");
        pbLoading = (ProgressBar) loadingView;
        FrameLayout frameLayout = emptyLayout;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmptyLayout");
        }
        // The colour goes on the inner empty_layout frame, not on this view.
        frameLayout.setBackgroundColor(mBgColor);

        TextView mEmptyText = (TextView) findCachedView(R.id.mEmptyText);
        Intrinsics.checkExpressionValueIsNotNull(mEmptyText, "mEmptyText");
        mEmptyText.setText(emptyStr);
        // Applied directly, so a fresh view shows the spinner with the container invisible.
        changeLayoutStatus(STATUS_LOADING);
    }

    public final void onRetryListener(@NotNull Function0<Unit> listener) {
        mRetryListener = listener;
    }

    public final void hide() {
        mCurrentStatus = STATUS_HIDE;
        changeLayoutStatus(mCurrentStatus);
    }

    public final void setCurrentStatus(int status) {
        mCurrentStatus = status;
        changeLayoutStatus(mCurrentStatus);
    }

    /**
     * Changes only the TextView, not the emptyStr field.
     */
    public final void setEmptyStr(@NotNull String str) {
        TextView mEmptyText = (TextView) findCachedView(R.id.mEmptyText);
        if (mEmptyText != null) {
            mEmptyText.setText(str);
        }

    }

    public HashMap viewCache;

    @JvmOverloads
    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void changeLayoutStatus(int status) {
        switch (status) {
            case STATUS_LOADING: {
                setVisibility(View.VISIBLE);
                FrameLayout container = (FrameLayout) findCachedView(R.id.fl_container);
                Intrinsics.checkExpressionValueIsNotNull(container, "fl_container");
                // INVISIBLE rather than GONE keeps the container's space, so the spinner sits over
                // an unchanged layout.
                container.setVisibility(View.INVISIBLE);
                ProgressBar progressBar = pbLoading;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPbLoading");
                }
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case STATUS_EMPTY: {
                setVisibility(View.VISIBLE);
                findCachedView(R.id.fl_container).setVisibility(View.VISIBLE);

                // Only this state makes the no-data container visible, and CONTENT and LOADING
                // leave it as it is.
                ConstraintLayout noDataContainer = (ConstraintLayout) findCachedView(R.id.page_no_data_container);
                Intrinsics.checkExpressionValueIsNotNull(noDataContainer, "page_no_data_container");
                noDataContainer.setVisibility(View.VISIBLE);

                ProgressBar progressBar = pbLoading;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPbLoading");
                }
                progressBar.setVisibility(View.GONE);
                return;
            }
            case STATUS_HIDE: {
                // Hides the whole overlay. Child visibilities are kept for the next state.
                setVisibility(View.GONE);
                return;
            }
            case STATUS_CONTENT: {
                setVisibility(View.VISIBLE);
                FrameLayout container = (FrameLayout) findCachedView(R.id.fl_container);
                Intrinsics.checkExpressionValueIsNotNull(container, "fl_container");
                container.setVisibility(View.VISIBLE);
                ProgressBar progressBar = pbLoading;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPbLoading");
                }
                progressBar.setVisibility(View.GONE);
            }
            // Unknown status values end here with no visible change.
            default:
        }
    }

    /**
     * Holds no members; it exists only as the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
