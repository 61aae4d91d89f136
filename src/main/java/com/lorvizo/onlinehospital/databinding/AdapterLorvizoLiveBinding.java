/*
 * Gives adapter code typed access to the views of one inflated adapter_lorvizo_live tree, so each
 * view is found once instead of on every use. Both inflate overloads create the tree from the
 * layout resource and pass its root to bind. bind resolves each child id under that root and
 * either throws on the first miss or passes every view to the private constructor. The fields are
 * final, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.LiveImageView;

/**
 * Binding for adapter_lorvizo_live with a LinearLayout root. bind requires all fifteen child
 * views.
 */
public final class AdapterLorvizoLiveBinding implements ViewBinding {
    /**
     * Typed as a ConstraintLayout Group, a helper that is not drawn itself; bind still requires
     * its id to resolve and casts the result, so the layout must declare a Group there.
     */
    public final Group liveStatusView;
    public final View liveStokeBg;
    public final ConstraintLayout liveTagCl;
    public final ImageView liveTagIv;
    public final TextView liveTagTv;
    /**
     * Custom widget type: bind casts the found view to LiveImageView, so a layout that declares
     * another class under this id fails with ClassCastException rather than with the missing-view
     * exception.
     */
    public final LiveImageView lorvizoLiveIvAnimHead;
    /**
     * Same cast rule as the field above, with CircleImageView.
     */
    public final CircleImageView lorvizoLiveIvCircleHead;
    public final ImageView lorvizoLiveIvNum;
    public final TextView lorvizoLiveTvLiveNum;
    public final TextView lorvizoLiveTvName;
    public final TextView lorvizoLiveTvNum;
    public final TextView lorvizoLiveTvPeople;
    public final ConstraintLayout rlHead;
    public final RelativeLayout rlNum;
    /**
     * Not found by id: it is the view bind received, cast to LinearLayout, and it is exposed only
     * through getRoot.
     */
    private final LinearLayout rootLayout;
    /**
     * Kept as a plain View, so bind makes no cast for it and any view class under the id "view" is
     * accepted.
     */
    public final View view;

    /**
     * Only bind calls this, and only after every argument came back non-null, so no field of a
     * built binding is null.
     */
    private AdapterLorvizoLiveBinding(LinearLayout rootLayout, Group liveStatusView, View liveStokeBg, ConstraintLayout liveTagCl, ImageView liveTagIv, TextView liveTagTv, LiveImageView lorvizoLiveIvAnimHead, CircleImageView lorvizoLiveIvCircleHead, ImageView lorvizoLiveIvNum, TextView lorvizoLiveTvLiveNum, TextView lorvizoLiveTvName, TextView lorvizoLiveTvNum, TextView lorvizoLiveTvPeople, ConstraintLayout rlHead, RelativeLayout rlNum, View view) {
        this.rootLayout = rootLayout;
        this.liveStatusView = liveStatusView;
        this.liveStokeBg = liveStokeBg;
        this.liveTagCl = liveTagCl;
        this.liveTagIv = liveTagIv;
        this.liveTagTv = liveTagTv;
        this.lorvizoLiveIvAnimHead = lorvizoLiveIvAnimHead;
        this.lorvizoLiveIvCircleHead = lorvizoLiveIvCircleHead;
        this.lorvizoLiveIvNum = lorvizoLiveIvNum;
        this.lorvizoLiveTvLiveNum = lorvizoLiveTvLiveNum;
        this.lorvizoLiveTvName = lorvizoLiveTvName;
        this.lorvizoLiveTvNum = lorvizoLiveTvNum;
        this.lorvizoLiveTvPeople = lorvizoLiveTvPeople;
        this.rlHead = rlHead;
        this.rlNum = rlNum;
        this.view = view;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes a null parent and no attach, so the inflater has no parent to build layout params
     * from; the root's layout_ attributes are not turned into params, and the returned view is
     * detached.
     */
    public static AdapterLorvizoLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterLorvizoLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, even when attachToParent is true,
        // because with true inflate would return parent instead of the new root and bind would
        // then search and cast the parent. If attachToParent is true and parent is null, the
        // addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_lorvizo_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView and finds the same child views either way, because every
        // lookup starts at root.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order, each check nested in the success branch of the
     * previous one; the first lookup that returns null stops the chain, and its field name becomes
     * the exception message. For example, if both rl_num and view are absent, the message ends in
     * "rlNum", because rlNum is checked before view. findViewById matches rootView itself as well
     * as its descendants.
     */
    public static AdapterLorvizoLiveBinding bind(View rootView) {
        String missingId;
        // Each cast runs before its null check, so a view of the wrong class under this id throws
        // ClassCastException, not the missing-view NullPointerException.
        Group liveStatusView = (Group) rootView.findViewById(R.id.live_status_view);
        if (liveStatusView != null) {
            View liveStokeBg = rootView.findViewById(R.id.live_stoke_bg);
            if (liveStokeBg != null) {
                ConstraintLayout liveTagCl = (ConstraintLayout) rootView.findViewById(R.id.live_tag_cl);
                if (liveTagCl != null) {
                    // This lookup and the next three use ids from com.selrero.perfectdoctor.R, not
                    // from the app's R. The layout's views must carry those id values, or the
                    // lookup returns null and bind throws for that field.
                    ImageView liveTagIv = (ImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_iv);
                    if (liveTagIv != null) {
                        TextView liveTagTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.live_tag_tv);
                        if (liveTagTv != null) {
                            LiveImageView lorvizoLiveIvAnimHead = (LiveImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_anim_head);
                            if (lorvizoLiveIvAnimHead != null) {
                                CircleImageView lorvizoLiveIvCircleHead = (CircleImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_iv_circle_head);
                                if (lorvizoLiveIvCircleHead != null) {
                                    // From here on the ids come from the app's own R again.
                                    ImageView lorvizoLiveIvNum = (ImageView) rootView.findViewById(R.id.lorvizo_live_iv_num);
                                    if (lorvizoLiveIvNum != null) {
                                        TextView lorvizoLiveTvLiveNum = (TextView) rootView.findViewById(R.id.lorvizo_live_tv_live_num);
                                        if (lorvizoLiveTvLiveNum != null) {
                                            TextView lorvizoLiveTvName = (TextView) rootView.findViewById(R.id.lorvizo_live_tv_name);
                                            if (lorvizoLiveTvName != null) {
                                                TextView lorvizoLiveTvNum = (TextView) rootView.findViewById(R.id.lorvizo_live_tv_num);
                                                if (lorvizoLiveTvNum != null) {
                                                    TextView lorvizoLiveTvPeople = (TextView) rootView.findViewById(R.id.lorvizo_live_tv_people);
                                                    if (lorvizoLiveTvPeople != null) {
                                                        ConstraintLayout rlHead = (ConstraintLayout) rootView.findViewById(R.id.rl_head);
                                                        if (rlHead != null) {
                                                            RelativeLayout rlNum = (RelativeLayout) rootView.findViewById(R.id.rl_num);
                                                            if (rlNum != null) {
                                                                View liveView = rootView.findViewById(R.id.view);
                                                                if (liveView != null) {
                                                                    // rootView is cast to LinearLayout only here, after
                                                                    // every child lookup has passed, so a root of
                                                                    // another class throws ClassCastException only once
                                                                    // all children were found.
                                                                    return new AdapterLorvizoLiveBinding((LinearLayout) rootView, liveStatusView, liveStokeBg, liveTagCl, liveTagIv, liveTagTv, lorvizoLiveIvAnimHead, lorvizoLiveIvCircleHead, lorvizoLiveIvNum, lorvizoLiveTvLiveNum, lorvizoLiveTvName, lorvizoLiveTvNum, lorvizoLiveTvPeople, rlHead, rlNum, liveView);
                                                                }
                                                                // Reached only when every earlier lookup succeeded
                                                                // and just the last one failed.
                                                                missingId = "view";
                                                            } else {
                                                                missingId = "rlNum";
                                                            }
                                                        } else {
                                                            missingId = "rlHead";
                                                        }
                                                    } else {
                                                        missingId = "lorvizoLiveTvPeople";
                                                    }
                                                } else {
                                                    missingId = "lorvizoLiveTvNum";
                                                }
                                            } else {
                                                missingId = "lorvizoLiveTvName";
                                            }
                                        } else {
                                            missingId = "lorvizoLiveTvLiveNum";
                                        }
                                    } else {
                                        missingId = "lorvizoLiveIvNum";
                                    }
                                } else {
                                    missingId = "lorvizoLiveIvCircleHead";
                                }
                            } else {
                                missingId = "lorvizoLiveIvAnimHead";
                            }
                        } else {
                            missingId = "liveTagTv";
                        }
                    } else {
                        missingId = "liveTagIv";
                    }
                } else {
                    missingId = "liveTagCl";
                }
            } else {
                missingId = "liveStokeBg";
            }
        } else {
            // liveStatusView is checked first, so a root without that id reports this name
            // whatever else is missing.
            missingId = "liveStatusView";
        }
        // The message carries the Java field name, not the XML id: "rlNum" corresponds to
        // R.id.rl_num.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
