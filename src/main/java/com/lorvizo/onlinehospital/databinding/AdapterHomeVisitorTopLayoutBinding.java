/*
 * Holds direct references to the views of the adapter_home_visitor_top_layout layout, so callers
 * can reach each one without repeated lookups. Both inflate overloads inflate the layout and hand
 * the new root to bind. bind looks up every required child by id in a fixed order, then either
 * builds the holder through the private constructor or throws a NullPointerException naming the
 * first child it could not find. getRoot and getRootLayout return the same ConstraintLayout root,
 * and every field is final, so a built holder never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.LineIndicatorView;
import com.lorvizo.onlinehospital.widget.loopermessage.XMarqueeView;

/**
 * 首页游客视图顶部布局
 */
public final class AdapterHomeVisitorTopLayoutBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; kept private so callers reach it only
     * through getRootLayout or getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public view field below is final and set once by the constructor; because bind calls
     * the constructor only after checking every lookup against null, none of them is null on an
     * instance bind returns.
     */
    public final RelativeLayout agentInfoLay;

    /**
     * agentInfoLay and doctorInfoLay are the first two lookups in bind, so a layout missing either
     * one fails before any other id is searched.
     */
    public final RelativeLayout doctorInfoLay;

    /**
     * homeFunctionPatientSquare, homeTopLlKpzx and homeTopLlYzzb are typed ConstraintLayout, so
     * the views behind their ids must be ConstraintLayout instances or subclasses, or bind stops
     * with a ClassCastException instead of the missing-view message.
     */
    public final ConstraintLayout homeFunctionPatientSquare;

    public final ConstraintLayout homeTopLlKpzx;

    public final ConstraintLayout homeTopLlYzzb;

    /**
     * Declared as the project's XMarqueeView type, so the view with id
     * home_top_patient_message_view must be of that class for bind to assign it.
     */
    public final XMarqueeView homeTopPatientMessageView;

    /**
     * The ImageView fields are found by snake_case ids such as iv_agent_arrow, and each must
     * resolve to an ImageView or a subclass.
     */
    public final ImageView ivAgentArrow;

    public final ImageView ivAgentHead;

    public final ImageView ivAgentPhone;

    public final ImageView ivBlueTv;

    public final ImageView ivDoctorHead;

    public final ImageView ivGreenBook;

    /**
     * The four jrDoctor text fields come from ids starting jr_doctor_ and are separate views from
     * the tvDoctor fields further down, which use tv_doctor_ ids.
     */
    public final TextView jrDoctorBd;

    public final TextView jrDoctorYp;

    public final TextView jrDoctorYy;

    public final TextView jrDoctorZx;

    /**
     * lineIndicatorView and lineIndicatorViewClinic share the project's LineIndicatorView type but
     * come from two different ids, line_indicator_view and line_indicator_view_clinic.
     */
    public final LineIndicatorView lineIndicatorView;

    public final LineIndicatorView lineIndicatorViewClinic;

    /**
     * Declared as a RelativeLayout, so the view with id linearLayout5 must be a RelativeLayout for
     * bind to accept it.
     */
    public final RelativeLayout linearLayout5;

    /**
     * Each LinearLayout field from llDoctorBd through nameLay must resolve to a LinearLayout or a
     * subclass.
     */
    public final LinearLayout llDoctorBd;

    public final LinearLayout llDoctorDrugs;

    public final LinearLayout llDoctorYy;

    public final LinearLayout llDoctorZx;

    public final LinearLayout llOrder;

    public final LinearLayout llRobOrderTitle;

    public final LinearLayout llWhiteTop;

    public final LinearLayout nameLay;

    /**
     * recyclerViewFunctionButton and rvHomeClinic are only found and stored here; this class sets
     * no adapter or layout manager on either.
     */
    public final RecyclerView recyclerViewFunctionButton;

    public final RelativeLayout rlDoctor;

    public final RecyclerView rvHomeClinic;

    /**
     * The TextView fields from tvAct onward are the last lookups in bind, run in the same order as
     * they are declared here.
     */
    public final TextView tvAct;

    public final TextView tvAgent1;

    public final TextView tvAgentName;

    /**
     * Unlike most fields, tvAssistLine is found by the camelCase id tvAssistLine rather than a
     * snake_case one, so renaming that id in the layout means changing the lookup in bind too.
     */
    public final TextView tvAssistLine;

    public final TextView tvDoctorBd;

    public final TextView tvDoctorName;

    public final TextView tvDoctorTitle;

    public final TextView tvDoctorYp;

    public final TextView tvDoctorYy;

    public final TextView tvDoctorZx;

    /**
     * tvYzzbAppointmentAndHistory is the final lookup in bind, and its null check is the last gate
     * before the constructor runs.
     */
    public final TextView tvKphjArticleAndVideo;

    public final TextView tvYzzbAppointmentAndHistory;

    /**
     * Private, so bind is the only path that creates an instance. It only copies references, so
     * bind's call must list arguments in exactly this order; many neighbouring parameters share a
     * type, so a swap there would still compile and silently bind fields to the wrong views.
     */
    private AdapterHomeVisitorTopLayoutBinding(ConstraintLayout rootView, RelativeLayout agentInfoLay, RelativeLayout doctorInfoLay, ConstraintLayout homeFunctionPatientSquare, ConstraintLayout homeTopLlKpzx, ConstraintLayout homeTopLlYzzb, XMarqueeView homeTopPatientMessageView, ImageView ivAgentArrow, ImageView ivAgentHead, ImageView ivAgentPhone, ImageView ivBlueTv, ImageView ivDoctorHead, ImageView ivGreenBook, TextView jrDoctorBd, TextView jrDoctorYp, TextView jrDoctorYy, TextView jrDoctorZx, LineIndicatorView lineIndicatorView, LineIndicatorView lineIndicatorViewClinic, RelativeLayout linearLayout5, LinearLayout llDoctorBd, LinearLayout llDoctorDrugs, LinearLayout llDoctorYy, LinearLayout llDoctorZx, LinearLayout llOrder, LinearLayout llRobOrderTitle, LinearLayout llWhiteTop, LinearLayout nameLay, RecyclerView recyclerViewFunctionButton, RelativeLayout rlDoctor, RecyclerView rvHomeClinic, TextView tvAct, TextView tvAgent1, TextView tvAgentName, TextView tvAssistLine, TextView tvDoctorBd, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvDoctorYp, TextView tvDoctorYy, TextView tvDoctorZx, TextView tvKphjArticleAndVideo, TextView tvYzzbAppointmentAndHistory) {
        // rootView is stored under the name rootLayout, which getRootLayout returns as the typed
        // ConstraintLayout.
        this.rootLayout = rootView;
        this.agentInfoLay = agentInfoLay;
        this.doctorInfoLay = doctorInfoLay;
        this.homeFunctionPatientSquare = homeFunctionPatientSquare;
        this.homeTopLlKpzx = homeTopLlKpzx;
        this.homeTopLlYzzb = homeTopLlYzzb;
        this.homeTopPatientMessageView = homeTopPatientMessageView;
        this.ivAgentArrow = ivAgentArrow;
        this.ivAgentHead = ivAgentHead;
        this.ivAgentPhone = ivAgentPhone;
        this.ivBlueTv = ivBlueTv;
        this.ivDoctorHead = ivDoctorHead;
        this.ivGreenBook = ivGreenBook;
        this.jrDoctorBd = jrDoctorBd;
        this.jrDoctorYp = jrDoctorYp;
        this.jrDoctorYy = jrDoctorYy;
        this.jrDoctorZx = jrDoctorZx;
        this.lineIndicatorView = lineIndicatorView;
        this.lineIndicatorViewClinic = lineIndicatorViewClinic;
        this.linearLayout5 = linearLayout5;
        this.llDoctorBd = llDoctorBd;
        this.llDoctorDrugs = llDoctorDrugs;
        this.llDoctorYy = llDoctorYy;
        this.llDoctorZx = llDoctorZx;
        this.llOrder = llOrder;
        this.llRobOrderTitle = llRobOrderTitle;
        this.llWhiteTop = llWhiteTop;
        this.nameLay = nameLay;
        this.recyclerViewFunctionButton = recyclerViewFunctionButton;
        this.rlDoctor = rlDoctor;
        this.rvHomeClinic = rvHomeClinic;
        this.tvAct = tvAct;
        this.tvAgent1 = tvAgent1;
        this.tvAgentName = tvAgentName;
        this.tvAssistLine = tvAssistLine;
        this.tvDoctorBd = tvDoctorBd;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvDoctorYp = tvDoctorYp;
        this.tvDoctorYy = tvDoctorYy;
        this.tvDoctorZx = tvDoctorZx;
        this.tvKphjArticleAndVideo = tvKphjArticleAndVideo;
        this.tvYzzbAppointmentAndHistory = tvYzzbAppointmentAndHistory;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both getters return the same
     * object, only with different static types.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for the root, for callers that need ConstraintLayout methods without casting
     * the View from getRoot.
     */
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static AdapterHomeVisitorTopLayoutBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with a null parent the inflater has no parent to
        // build LayoutParams from, so the root's layout_ attributes from the XML are not turned
        // into LayoutParams, and the root comes back detached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called
     * directly; with false the parent may be null, and the root comes back unattached for the
     * caller to place.
     */
    public static AdapterHomeVisitorTopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching was asked for. The parent is
        // still given so that LayoutParams are built from it, and attaching is done by hand below
        // so that inflate returns the root itself, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.adapter_home_visitor_top_layout, parent, false);
        if (attachToParent) {
            // Adds the root after the parent's existing children, using the LayoutParams the
            // inflater built from that parent.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Public, so callers can wrap a view they inflated some other way; rootView must be a
     * ConstraintLayout holding every required id. Lookups stop at the first null. For example, if
     * iv_blue_tv is absent, id was just set to "ivBlueTv", every later lookup is skipped, and
     * control falls out of the nested ifs to the throw with the message "Missing required view
     * with ID: ivBlueTv". The cast of rootView happens only at the end, so a root of the wrong
     * class with all ids present fails with a ClassCastException after every lookup has run.
     */
    public static AdapterHomeVisitorTopLayoutBinding bind(View rootView) {
        // id always names the view looked up last, so the error names the first missing one
        String id;
        // findViewById searches rootView and all of its descendants, so each id only has to appear
        // somewhere inside this layout, not as a direct child; if an id appears twice, only one
        // match is returned.
        id = "agentInfoLay";
        // Each result is assigned to a local of the field's type, so a view of an unrelated class
        // under the expected id fails with a ClassCastException at that lookup rather than falling
        // through to the missing-view message.
        RelativeLayout agentInfoLay = rootView.findViewById(R.id.agent_info_lay);
        if (agentInfoLay != null) {
            id = "doctorInfoLay";
            RelativeLayout doctorInfoLay = rootView.findViewById(R.id.doctor_info_lay);
            if (doctorInfoLay != null) {
                id = "homeFunctionPatientSquare";
                ConstraintLayout homeFunctionPatientSquare = rootView.findViewById(R.id.home_function_patient_square);
                if (homeFunctionPatientSquare != null) {
                    id = "homeTopLlKpzx";
                    ConstraintLayout homeTopLlKpzx = rootView.findViewById(R.id.home_top_ll_kpzx);
                    if (homeTopLlKpzx != null) {
                        id = "homeTopLlYzzb";
                        ConstraintLayout homeTopLlYzzb = rootView.findViewById(R.id.home_top_ll_yzzb);
                        if (homeTopLlYzzb != null) {
                            id = "homeTopPatientMessageView";
                            XMarqueeView homeTopPatientMessageView = rootView.findViewById(R.id.home_top_patient_message_view);
                            if (homeTopPatientMessageView != null) {
                                id = "ivAgentArrow";
                                ImageView ivAgentArrow = rootView.findViewById(R.id.iv_agent_arrow);
                                if (ivAgentArrow != null) {
                                    id = "ivAgentHead";
                                    ImageView ivAgentHead = rootView.findViewById(R.id.iv_agent_head);
                                    if (ivAgentHead != null) {
                                        id = "ivAgentPhone";
                                        ImageView ivAgentPhone = rootView.findViewById(R.id.iv_agent_phone);
                                        if (ivAgentPhone != null) {
                                            id = "ivBlueTv";
                                            ImageView ivBlueTv = rootView.findViewById(R.id.iv_blue_tv);
                                            if (ivBlueTv != null) {
                                                id = "ivDoctorHead";
                                                ImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
                                                if (ivDoctorHead != null) {
                                                    id = "ivGreenBook";
                                                    ImageView ivGreenBook = rootView.findViewById(R.id.iv_green_book);
                                                    if (ivGreenBook != null) {
                                                        id = "jrDoctorBd";
                                                        TextView jrDoctorBd = rootView.findViewById(R.id.jr_doctor_bd);
                                                        if (jrDoctorBd != null) {
                                                            id = "jrDoctorYp";
                                                            TextView jrDoctorYp = rootView.findViewById(R.id.jr_doctor_yp);
                                                            if (jrDoctorYp != null) {
                                                                id = "jrDoctorYy";
                                                                TextView jrDoctorYy = rootView.findViewById(R.id.jr_doctor_yy);
                                                                if (jrDoctorYy != null) {
                                                                    id = "jrDoctorZx";
                                                                    TextView jrDoctorZx = rootView.findViewById(R.id.jr_doctor_zx);
                                                                    if (jrDoctorZx != null) {
                                                                        // The two LineIndicatorView lookups use separate
                                                                        // ids, and either one missing stops bind with its
                                                                        // own field name in the message.
                                                                        id = "lineIndicatorView";
                                                                        LineIndicatorView lineIndicatorView = rootView.findViewById(R.id.line_indicator_view);
                                                                        if (lineIndicatorView != null) {
                                                                            id = "lineIndicatorViewClinic";
                                                                            LineIndicatorView lineIndicatorViewClinic = rootView.findViewById(R.id.line_indicator_view_clinic);
                                                                            if (lineIndicatorViewClinic != null) {
                                                                                id = "linearLayout5";
                                                                                // The lookup id here is R.id.linearLayout5, spelled
                                                                                // the same as the field, unlike the snake_case ids
                                                                                // used by most other lookups.
                                                                                RelativeLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
                                                                                if (linearLayout5 != null) {
                                                                                    id = "llDoctorBd";
                                                                                    LinearLayout llDoctorBd = rootView.findViewById(R.id.ll_doctor_bd);
                                                                                    if (llDoctorBd != null) {
                                                                                        id = "llDoctorDrugs";
                                                                                        LinearLayout llDoctorDrugs = rootView.findViewById(R.id.ll_doctor_drugs);
                                                                                        if (llDoctorDrugs != null) {
                                                                                            id = "llDoctorYy";
                                                                                            LinearLayout llDoctorYy = rootView.findViewById(R.id.ll_doctor_yy);
                                                                                            if (llDoctorYy != null) {
                                                                                                id = "llDoctorZx";
                                                                                                LinearLayout llDoctorZx = rootView.findViewById(R.id.ll_doctor_zx);
                                                                                                if (llDoctorZx != null) {
                                                                                                    id = "llOrder";
                                                                                                    LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
                                                                                                    if (llOrder != null) {
                                                                                                        id = "llRobOrderTitle";
                                                                                                        LinearLayout llRobOrderTitle = rootView.findViewById(R.id.ll_rob_order_title);
                                                                                                        if (llRobOrderTitle != null) {
                                                                                                            id = "llWhiteTop";
                                                                                                            LinearLayout llWhiteTop = rootView.findViewById(R.id.ll_white_top);
                                                                                                            if (llWhiteTop != null) {
                                                                                                                id = "nameLay";
                                                                                                                LinearLayout nameLay = rootView.findViewById(R.id.name_lay);
                                                                                                                if (nameLay != null) {
                                                                                                                    id = "recyclerViewFunctionButton";
                                                                                                                    RecyclerView recyclerViewFunctionButton = rootView.findViewById(R.id.recycler_view_function_button);
                                                                                                                    if (recyclerViewFunctionButton != null) {
                                                                                                                        id = "rlDoctor";
                                                                                                                        RelativeLayout rlDoctor = rootView.findViewById(R.id.rl_doctor);
                                                                                                                        if (rlDoctor != null) {
                                                                                                                            id = "rvHomeClinic";
                                                                                                                            RecyclerView rvHomeClinic = rootView.findViewById(R.id.rv_home_clinic);
                                                                                                                            if (rvHomeClinic != null) {
                                                                                                                                id = "tvAct";
                                                                                                                                TextView tvAct = rootView.findViewById(R.id.tv_act);
                                                                                                                                if (tvAct != null) {
                                                                                                                                    id = "tvAgent1";
                                                                                                                                    TextView tvAgent1 = rootView.findViewById(R.id.tv_agent1);
                                                                                                                                    if (tvAgent1 != null) {
                                                                                                                                        id = "tvAgentName";
                                                                                                                                        TextView tvAgentName = rootView.findViewById(R.id.tv_agent_name);
                                                                                                                                        if (tvAgentName != null) {
                                                                                                                                            id = "tvAssistLine";
                                                                                                                                            TextView tvAssistLine = rootView.findViewById(R.id.tvAssistLine);
                                                                                                                                            if (tvAssistLine != null) {
                                                                                                                                                id = "tvDoctorBd";
                                                                                                                                                TextView tvDoctorBd = rootView.findViewById(R.id.tv_doctor_bd);
                                                                                                                                                if (tvDoctorBd != null) {
                                                                                                                                                    id = "tvDoctorName";
                                                                                                                                                    // This id and the next come from
                                                                                                                                                    // com.selrero.perfectdoctor.R, not this package's R.
                                                                                                                                                    // The lookups succeed only if the views in this
                                                                                                                                                    // layout carry those id values. Renaming either id
                                                                                                                                                    // means changing the layout and these references
                                                                                                                                                    // together.
                                                                                                                                                    TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
                                                                                                                                                    if (tvDoctorName != null) {
                                                                                                                                                        id = "tvDoctorTitle";
                                                                                                                                                        TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
                                                                                                                                                        if (tvDoctorTitle != null) {
                                                                                                                                                            id = "tvDoctorYp";
                                                                                                                                                            // From tv_doctor_yp to the end, lookups use this
                                                                                                                                                            // package's R again.
                                                                                                                                                            TextView tvDoctorYp = rootView.findViewById(R.id.tv_doctor_yp);
                                                                                                                                                            if (tvDoctorYp != null) {
                                                                                                                                                                id = "tvDoctorYy";
                                                                                                                                                                TextView tvDoctorYy = rootView.findViewById(R.id.tv_doctor_yy);
                                                                                                                                                                if (tvDoctorYy != null) {
                                                                                                                                                                    id = "tvDoctorZx";
                                                                                                                                                                    TextView tvDoctorZx = rootView.findViewById(R.id.tv_doctor_zx);
                                                                                                                                                                    if (tvDoctorZx != null) {
                                                                                                                                                                        id = "tvKphjArticleAndVideo";
                                                                                                                                                                        TextView tvKphjArticleAndVideo = rootView.findViewById(R.id.tv_kphj_article_and_video);
                                                                                                                                                                        if (tvKphjArticleAndVideo != null) {
                                                                                                                                                                            id = "tvYzzbAppointmentAndHistory";
                                                                                                                                                                            TextView tvYzzbAppointmentAndHistory = rootView.findViewById(R.id.tv_yzzb_appointment_and_history);
                                                                                                                                                                            if (tvYzzbAppointmentAndHistory != null) {
                                                                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                                                                // non-null; the cast of rootView is the one check
                                                                                                                                                                                // left, and the arguments must line up one for one
                                                                                                                                                                                // with the constructor's parameters.
                                                                                                                                                                                return new AdapterHomeVisitorTopLayoutBinding((ConstraintLayout) rootView, agentInfoLay, doctorInfoLay, homeFunctionPatientSquare, homeTopLlKpzx, homeTopLlYzzb, homeTopPatientMessageView, ivAgentArrow, ivAgentHead, ivAgentPhone, ivBlueTv, ivDoctorHead, ivGreenBook, jrDoctorBd, jrDoctorYp, jrDoctorYy, jrDoctorZx, lineIndicatorView, lineIndicatorViewClinic, linearLayout5, llDoctorBd, llDoctorDrugs, llDoctorYy, llDoctorZx, llOrder, llRobOrderTitle, llWhiteTop, nameLay, recyclerViewFunctionButton, rlDoctor, rvHomeClinic, tvAct, tvAgent1, tvAgentName, tvAssistLine, tvDoctorBd, tvDoctorName, tvDoctorTitle, tvDoctorYp, tvDoctorYy, tvDoctorZx, tvKphjArticleAndVideo, tvYzzbAppointmentAndHistory);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, because each null check just skips its block.
        // id is always assigned by this point, since its first assignment comes before any branch.
        // A caller that wants to survive a layout missing a view has to catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
