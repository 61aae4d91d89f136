/*
 * Binds the makers guide search screen layout to typed fields: the search box, the cancel and
 * clear controls, the history area with its tag layout, the result list and an empty-state layout.
 * Both inflate methods inflate the layout without attaching it, add it to the parent only on
 * request, and then hand it to bind. bind looks up nine ids one by one under the root. It builds
 * the binding only when every lookup succeeds; the first failure ends the search and throws with
 * that view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagFlowLayout;

public final class ActivityMakersGuideSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView arrowIcon;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final CleanableEditText searchEdit;

    @NonNull
    public final SearchTagFlowLayout tagLayout;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final ListView listView;

    private ActivityMakersGuideSearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView arrowIcon,
            @NonNull TextView cancelText, @NonNull ImageView clearIcon, @NonNull LinearLayout emptyLayout,
            @NonNull CleanableEditText searchEdit, @NonNull SearchTagFlowLayout tagLayout,
            @NonNull LinearLayout historyLayout, @NonNull TextView historyText, @NonNull ListView listView) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.cancelText = cancelText;
        this.clearIcon = clearIcon;
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.tagLayout = tagLayout;
        this.historyLayout = historyLayout;
        this.historyText = historyText;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMakersGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that add the root to a hierarchy themselves, for example
        // through an activity's setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakersGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false gives the root the parent's layout
        // params but returns the inflated view itself. The optional addView then attaches it
        // exactly once.
        View root = inflater.inflate(R.layout.activity_makers_guide_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMakersGuideSearchBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        String missingId;
        missingId: {
            missingId = "activityMakersGuideSearchArrowIv";
            // Each lookup searches the whole tree under rootView. A wrong widget type under an id
            // fails here with ClassCastException, not with the NullPointerException below.
            TextView arrowIcon = (TextView) rootView.findViewById(R.id.activity_makers_guide_search_arrowIv);
            if (arrowIcon == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchCancelTv";
            TextView cancelText = (TextView) rootView.findViewById(R.id.activity_makers_guide_search_cancelTv);
            if (cancelText == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchClearIv";
            ImageView clearIcon = (ImageView) rootView.findViewById(R.id.activity_makers_guide_search_clearIv);
            if (clearIcon == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchEmptyLayout";
            LinearLayout emptyLayout =
                    (LinearLayout) rootView.findViewById(R.id.activity_makers_guide_search_emptyLayout);
            if (emptyLayout == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchEt";
            CleanableEditText searchEdit =
                    (CleanableEditText) rootView.findViewById(R.id.activity_makers_guide_search_et);
            if (searchEdit == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchFl";
            // Like the search box, this is a project widget. A plain layout under this id would
            // fail the cast.
            SearchTagFlowLayout tagLayout =
                    (SearchTagFlowLayout) rootView.findViewById(R.id.activity_makers_guide_search_fl);
            if (tagLayout == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchHistoryLl";
            LinearLayout historyLayout =
                    (LinearLayout) rootView.findViewById(R.id.activity_makers_guide_search_historyLl);
            if (historyLayout == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchHistoryTv";
            TextView historyText = (TextView) rootView.findViewById(R.id.activity_makers_guide_search_historyTv);
            if (historyText == null) {
                break missingId;
            }

            missingId = "activityMakersGuideSearchLv";
            // The last required view. Reaching the constructor below means all nine lookups
            // returned non-null views.
            ListView listView = (ListView) rootView.findViewById(R.id.activity_makers_guide_search_lv);
            if (listView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which differs from the lookup
            // order in just one place: the root is cast and passed first.
            return new ActivityMakersGuideSearchBinding((LinearLayout) rootView, arrowIcon, cancelText, clearIcon,
                    emptyLayout, searchEdit, tagLayout, historyLayout, historyText, listView);
        }
        // missingId holds the name set just before the failed lookup. If the clear icon is
        // missing, the message ends in "activityMakersGuideSearchClearIv" even if later views are
        // also absent, because the break skips them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
