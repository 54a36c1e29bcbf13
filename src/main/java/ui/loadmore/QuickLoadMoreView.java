/*
 * Concrete load-more footer using the library's quick_view_load_more layout and its loading, fail
 * and end view ids.
 */
package ui.loadmore;

import com.chad.library.R;

public final class QuickLoadMoreView extends LoadMoreView {

        @Override
        public int getLayoutId() {
            return R.layout.quick_view_load_more;
        }

        @Override
        public int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        public int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        public int getLoadEndViewId() {
            // A generated resource id, never 0, so isLoadEndGone returns the loadEndMoreGone flag
            // for this footer.
            return R.id.load_more_load_end_view;
        }

}
