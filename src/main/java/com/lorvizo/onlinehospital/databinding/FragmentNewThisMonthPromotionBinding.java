/*
 * Exposes the views of the monthly promotion layout. Its RelativeLayout root holds 44 required
 * children: 29 TextViews, one ImageView, four RelativeLayouts, five LinearLayouts and five views
 * typed only as View. inflate builds the tree from fragment_new_this_month_promotion without
 * attaching it, attaches it when asked, and hands the root to bind. bind looks the children up one
 * at a time in field order, each lookup nested inside the success of the one before, and builds
 * the instance only at the innermost level. The first absent ID stops the chain and is named in a
 * NullPointerException. Every ID here comes from this module's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentNewThisMonthPromotionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the view handed to bind, cast there to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under iv_promotion_num, a separate ID from tv_promotion_num used for the TextView
   * tvPromotionNum. The two have different types, so pointing either field at the other's ID fails
   * the cast in bind.
   */
  @NonNull
  public final ImageView ivPromotionNum;

  /**
   * The fields line and lineView through lineView3 are held as plain View, with no cast in bind,
   * so their IDs may belong to any view class; only absence can fail them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  /**
   * Despite its name this field is a RelativeLayout, and bind casts the view under linearLayout1
   * to RelativeLayout. Declaring that ID as a LinearLayout in the layout would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  /**
   * linearLayout2, linearLayout3 and linearLayout6 are cast to LinearLayout. Changing any of them
   * to a RelativeLayout in the layout requires changing the field type, the constructor parameter
   * and the cast together.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Like linearLayout1, this is typed and cast as RelativeLayout, so the layout must declare
   * linearLayout4 with that class or a subclass.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * relativeLayout and relativeLayout1 are also RelativeLayouts, which gives four RelativeLayout
   * fields in all; the other containers are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Looked up right after relativeLayout1. If textView1 is absent, the message names textView1 and
   * none of the text fields after it are looked up.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * thisMothPromotionTvDay and thisMothPromotionTvDay2 come from two separate IDs checked back to
   * back. A layout that keeps only the first fails with "thisMothPromotionTvDay2".
   */
  @NonNull
  public final TextView thisMothPromotionTvDay;

  @NonNull
  public final TextView thisMothPromotionTvDay2;

  /**
   * Its ID, this_new_month_promotion_tv_interaction_rate, is the last check before the tv1 to tv5
   * run, and it reports "thisNewMonthPromotionTvInteractionRate" when absent.
   */
  @NonNull
  public final TextView thisNewMonthPromotionTvInteractionRate;

  /**
   * tv1 to tv5 are checked consecutively. A layout missing tv3 fails with "tv3" only if every
   * earlier ID, including tv1 and tv2, is present.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * tvPromotionDhzx and tvPromotionOrderNumDhzx come from different IDs, tv_promotion_dhzx and
   * tv_promotion_order_num_dhzx, and each is checked on its own.
   */
  @NonNull
  public final TextView tvPromotionDhzx;

  @NonNull
  public final TextView tvPromotionNum;

  /**
   * The four order-count views are checked as a group in the order dhzx, twzx, yyjy, yymz. With
   * both twzx and yymz missing, the message names tvPromotionOrderNumTwzx.
   */
  @NonNull
  public final TextView tvPromotionOrderNumDhzx;

  @NonNull
  public final TextView tvPromotionOrderNumTwzx;

  @NonNull
  public final TextView tvPromotionOrderNumYyjy;

  @NonNull
  public final TextView tvPromotionOrderNumYymz;

  /**
   * tvPromotionProgress and tvRegisterProgress are separate TextViews from different IDs; the
   * promotion one is checked much earlier in the chain.
   */
  @NonNull
  public final TextView tvPromotionProgress;

  @NonNull
  public final TextView tvPromotionRule;

  @NonNull
  public final TextView tvPromotionTwzx;

  @NonNull
  public final TextView tvPromotionUserMoney;

  /**
   * tvPromotionUserNum and tvPromotionUserNumReward are separate IDs. The plain one is checked
   * first, so losing both reports "tvPromotionUserNum".
   */
  @NonNull
  public final TextView tvPromotionUserNum;

  @NonNull
  public final TextView tvPromotionUserNumReward;

  /**
   * The seven tvRegister fields form the tail of the chain. They are looked up only once every
   * promotion-related view before them has been found.
   */
  @NonNull
  public final TextView tvRegisterAddUser;

  @NonNull
  public final TextView tvRegisterNum;

  @NonNull
  public final TextView tvRegisterProgress;

  @NonNull
  public final TextView tvRegisterReward;

  @NonNull
  public final TextView tvRegisterRule;

  @NonNull
  public final TextView tvRegisterUserMoney;

  /**
   * Last field and last lookup in bind, so it is reached only when the other 43 children were all
   * found.
   */
  @NonNull
  public final TextView tvRegisterUserNum;

  /**
   * Private and called only from bind, so each constructed instance holds views that were all
   * found non-null, which keeps the NonNull annotations true.
   */
  private FragmentNewThisMonthPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPromotionNum, @NonNull View line, @NonNull View lineView,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull RelativeLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView thisMothPromotionTvDay, @NonNull TextView thisMothPromotionTvDay2,
      @NonNull TextView thisNewMonthPromotionTvInteractionRate, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvPromotionDhzx, @NonNull TextView tvPromotionNum,
      @NonNull TextView tvPromotionOrderNumDhzx, @NonNull TextView tvPromotionOrderNumTwzx,
      @NonNull TextView tvPromotionOrderNumYyjy, @NonNull TextView tvPromotionOrderNumYymz,
      @NonNull TextView tvPromotionProgress, @NonNull TextView tvPromotionRule,
      @NonNull TextView tvPromotionTwzx, @NonNull TextView tvPromotionUserMoney,
      @NonNull TextView tvPromotionUserNum, @NonNull TextView tvPromotionUserNumReward,
      @NonNull TextView tvRegisterAddUser, @NonNull TextView tvRegisterNum,
      @NonNull TextView tvRegisterProgress, @NonNull TextView tvRegisterReward,
      @NonNull TextView tvRegisterRule, @NonNull TextView tvRegisterUserMoney,
      @NonNull TextView tvRegisterUserNum) {
    this.rootView = rootView;
    this.ivPromotionNum = ivPromotionNum;
    this.line = line;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.thisMothPromotionTvDay = thisMothPromotionTvDay;
    this.thisMothPromotionTvDay2 = thisMothPromotionTvDay2;
    this.thisNewMonthPromotionTvInteractionRate = thisNewMonthPromotionTvInteractionRate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvPromotionDhzx = tvPromotionDhzx;
    this.tvPromotionNum = tvPromotionNum;
    this.tvPromotionOrderNumDhzx = tvPromotionOrderNumDhzx;
    this.tvPromotionOrderNumTwzx = tvPromotionOrderNumTwzx;
    this.tvPromotionOrderNumYyjy = tvPromotionOrderNumYyjy;
    this.tvPromotionOrderNumYymz = tvPromotionOrderNumYymz;
    this.tvPromotionProgress = tvPromotionProgress;
    this.tvPromotionRule = tvPromotionRule;
    this.tvPromotionTwzx = tvPromotionTwzx;
    this.tvPromotionUserMoney = tvPromotionUserMoney;
    this.tvPromotionUserNum = tvPromotionUserNum;
    this.tvPromotionUserNumReward = tvPromotionUserNumReward;
    this.tvRegisterAddUser = tvRegisterAddUser;
    this.tvRegisterNum = tvRegisterNum;
    this.tvRegisterProgress = tvRegisterProgress;
    this.tvRegisterReward = tvRegisterReward;
    this.tvRegisterRule = tvRegisterRule;
    this.tvRegisterUserMoney = tvRegisterUserMoney;
    this.tvRegisterUserNum = tvRegisterUserNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind. When the instance comes from inflate, that is the
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentNewThisMonthPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewThisMonthPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while the root
    // stays detached until the check below.
    View root = inflater.inflate(R.layout.fragment_new_this_month_promotion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the same method callers use on a view they inflated themselves, so both paths share
    // its checks and its exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. findViewById also matches the view
   * itself, and the root is later cast to RelativeLayout, so a root of another type fails there.
   */
  @NonNull
  public static FragmentNewThisMonthPromotionBinding bind(@NonNull View rootView) {
    String missingId;
    // The chain starts here, and each later lookup runs only if this one returned non-null. A
    // missing iv_promotion_num is therefore reported no matter what else is absent.
    ImageView ivPromotionNum = (ImageView) rootView.findViewById(R.id.iv_promotion_num);
    if (ivPromotionNum != null) {
      // Stored as plain View without a cast, so only a null result can stop the chain at this
      // step.
      View line = rootView.findViewById(R.id.line);
      if (line != null) {
        View lineView = rootView.findViewById(R.id.line_view);
        if (lineView != null) {
          View lineView1 = rootView.findViewById(R.id.line_view1);
          if (lineView1 != null) {
            View lineView2 = rootView.findViewById(R.id.line_view2);
            if (lineView2 != null) {
              View lineView3 = rootView.findViewById(R.id.line_view3);
              if (lineView3 != null) {
                // The cast to RelativeLayout throws ClassCastException if linearLayout1 has
                // another class in the layout; that happens before any null check.
                RelativeLayout linearLayout1 = (RelativeLayout) rootView.findViewById(R.id.linearLayout1);
                if (linearLayout1 != null) {
                  LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
                  if (linearLayout2 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
                    if (linearLayout3 != null) {
                      RelativeLayout linearLayout4 = (RelativeLayout) rootView.findViewById(R.id.linearLayout4);
                      if (linearLayout4 != null) {
                        // linearLayout6 is checked directly after linearLayout4.
                        LinearLayout linearLayout6 = (LinearLayout) rootView.findViewById(R.id.linearLayout6);
                        if (linearLayout6 != null) {
                          // ll1 and ll2 are cast to LinearLayout and checked right after
                          // linearLayout6.
                          LinearLayout ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);
                          if (ll1 != null) {
                            LinearLayout ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
                            if (ll2 != null) {
                              RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
                              if (relativeLayout != null) {
                                RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(R.id.relativeLayout1);
                                if (relativeLayout1 != null) {
                                  // The text views start here. If any container above was missing,
                                  // this lookup never runs.
                                  TextView textView1 = (TextView) rootView.findViewById(R.id.textView1);
                                  if (textView1 != null) {
                                    TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
                                    if (textView2 != null) {
                                      TextView thisMothPromotionTvDay = (TextView) rootView.findViewById(R.id.this_moth_promotion_tv_day);
                                      if (thisMothPromotionTvDay != null) {
                                        TextView thisMothPromotionTvDay2 = (TextView) rootView.findViewById(R.id.this_moth_promotion_tv_day2);
                                        if (thisMothPromotionTvDay2 != null) {
                                          TextView thisNewMonthPromotionTvInteractionRate = (TextView) rootView.findViewById(R.id.this_new_month_promotion_tv_interaction_rate);
                                          if (thisNewMonthPromotionTvInteractionRate != null) {
                                            // Start of the tv1 to tv5 run. Each is a TextView
                                            // cast, so an ImageView placed under one of these IDs
                                            // would throw ClassCastException.
                                            TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
                                            if (tv1 != null) {
                                              TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
                                              if (tv2 != null) {
                                                TextView tv3 = (TextView) rootView.findViewById(R.id.tv3);
                                                if (tv3 != null) {
                                                  TextView tv4 = (TextView) rootView.findViewById(R.id.tv4);
                                                  if (tv4 != null) {
                                                    TextView tv5 = (TextView) rootView.findViewById(R.id.tv5);
                                                    if (tv5 != null) {
                                                      TextView tvPromotionDhzx = (TextView) rootView.findViewById(R.id.tv_promotion_dhzx);
                                                      if (tvPromotionDhzx != null) {
                                                        TextView tvPromotionNum = (TextView) rootView.findViewById(R.id.tv_promotion_num);
                                                        if (tvPromotionNum != null) {
                                                          // First of the four order-count lookups. A failure
                                                          // here means tvPromotionDhzx and tvPromotionNum were
                                                          // both found.
                                                          TextView tvPromotionOrderNumDhzx = (TextView) rootView.findViewById(R.id.tv_promotion_order_num_dhzx);
                                                          if (tvPromotionOrderNumDhzx != null) {
                                                            TextView tvPromotionOrderNumTwzx = (TextView) rootView.findViewById(R.id.tv_promotion_order_num_twzx);
                                                            if (tvPromotionOrderNumTwzx != null) {
                                                              TextView tvPromotionOrderNumYyjy = (TextView) rootView.findViewById(R.id.tv_promotion_order_num_yyjy);
                                                              if (tvPromotionOrderNumYyjy != null) {
                                                                TextView tvPromotionOrderNumYymz = (TextView) rootView.findViewById(R.id.tv_promotion_order_num_yymz);
                                                                if (tvPromotionOrderNumYymz != null) {
                                                                  TextView tvPromotionProgress = (TextView) rootView.findViewById(R.id.tv_promotion_progress);
                                                                  if (tvPromotionProgress != null) {
                                                                    // tv_promotion_rule is looked up only after
                                                                    // tv_promotion_progress succeeds, even though the
                                                                    // two fields are otherwise independent.
                                                                    TextView tvPromotionRule = (TextView) rootView.findViewById(R.id.tv_promotion_rule);
                                                                    if (tvPromotionRule != null) {
                                                                      TextView tvPromotionTwzx = (TextView) rootView.findViewById(R.id.tv_promotion_twzx);
                                                                      if (tvPromotionTwzx != null) {
                                                                        TextView tvPromotionUserMoney = (TextView) rootView.findViewById(R.id.tv_promotion_user_money);
                                                                        if (tvPromotionUserMoney != null) {
                                                                          TextView tvPromotionUserNum = (TextView) rootView.findViewById(R.id.tv_promotion_user_num);
                                                                          if (tvPromotionUserNum != null) {
                                                                            // Last promotion lookup; the register group follows
                                                                            // only if this view exists.
                                                                            TextView tvPromotionUserNumReward = (TextView) rootView.findViewById(R.id.tv_promotion_user_num_reward);
                                                                            if (tvPromotionUserNumReward != null) {
                                                                              // Start of the register group. Reaching it means 37
                                                                              // lookups have already succeeded.
                                                                              TextView tvRegisterAddUser = (TextView) rootView.findViewById(R.id.tv_register_add_user);
                                                                              if (tvRegisterAddUser != null) {
                                                                                TextView tvRegisterNum = (TextView) rootView.findViewById(R.id.tv_register_num);
                                                                                if (tvRegisterNum != null) {
                                                                                  TextView tvRegisterProgress = (TextView) rootView.findViewById(R.id.tv_register_progress);
                                                                                  if (tvRegisterProgress != null) {
                                                                                    TextView tvRegisterReward = (TextView) rootView.findViewById(R.id.tv_register_reward);
                                                                                    if (tvRegisterReward != null) {
                                                                                      TextView tvRegisterRule = (TextView) rootView.findViewById(R.id.tv_register_rule);
                                                                                      if (tvRegisterRule != null) {
                                                                                        TextView tvRegisterUserMoney = (TextView) rootView.findViewById(R.id.tv_register_user_money);
                                                                                        if (tvRegisterUserMoney != null) {
                                                                                          // The deepest lookup. A null here is the only way to
                                                                                          // reach the first else branch below.
                                                                                          TextView tvRegisterUserNum = (TextView) rootView.findViewById(R.id.tv_register_user_num);
                                                                                          if (tvRegisterUserNum != null) {
                                                                                            // Reached only after all lookups succeed. The
                                                                                            // argument order must match the constructor's
                                                                                            // parameter order exactly; since most parameters are
                                                                                            // TextView, a swap would still compile but wire
                                                                                            // fields to the wrong views.
                                                                                            return new FragmentNewThisMonthPromotionBinding((RelativeLayout) rootView,
                                                                                                ivPromotionNum, line, lineView, lineView1, lineView2, lineView3,
                                                                                                linearLayout1, linearLayout2, linearLayout3, linearLayout4,
                                                                                                linearLayout6, ll1, ll2, relativeLayout, relativeLayout1,
                                                                                                textView1, textView2, thisMothPromotionTvDay,
                                                                                                thisMothPromotionTvDay2, thisNewMonthPromotionTvInteractionRate,
                                                                                                tv1, tv2, tv3, tv4, tv5, tvPromotionDhzx, tvPromotionNum,
                                                                                                tvPromotionOrderNumDhzx, tvPromotionOrderNumTwzx,
                                                                                                tvPromotionOrderNumYyjy, tvPromotionOrderNumYymz,
                                                                                                tvPromotionProgress, tvPromotionRule, tvPromotionTwzx,
                                                                                                tvPromotionUserMoney, tvPromotionUserNum,
                                                                                                tvPromotionUserNumReward, tvRegisterAddUser, tvRegisterNum,
                                                                                                tvRegisterProgress, tvRegisterReward, tvRegisterRule,
                                                                                                tvRegisterUserMoney, tvRegisterUserNum);
                                                                                          }
                                                                                          else {
                                                                                            // Reached when only tv_register_user_num is absent,
                                                                                            // after all 43 other children were found.
                                                                                            missingId = "tvRegisterUserNum";
                                                                                          }
                                                                                        }
                                                                                        else {
                                                                                          missingId = "tvRegisterUserMoney";
                                                                                        }
                                                                                      }
                                                                                      else {
                                                                                        // Reached when tv_register_rule is null;
                                                                                        // tv_register_user_money and tv_register_user_num
                                                                                        // are never checked in that case.
                                                                                        missingId = "tvRegisterRule";
                                                                                      }
                                                                                    }
                                                                                    else {
                                                                                      missingId = "tvRegisterReward";
                                                                                    }
                                                                                  }
                                                                                  else {
                                                                                    missingId = "tvRegisterProgress";
                                                                                  }
                                                                                }
                                                                                else {
                                                                                  missingId = "tvRegisterNum";
                                                                                }
                                                                              }
                                                                              else {
                                                                                missingId = "tvRegisterAddUser";
                                                                              }
                                                                            }
                                                                            else {
                                                                              missingId = "tvPromotionUserNumReward";
                                                                            }
                                                                          }
                                                                          else {
                                                                            // Reached when tv_promotion_user_num returns null
                                                                            // after the 35 earlier lookups succeeded.
                                                                            missingId = "tvPromotionUserNum";
                                                                          }
                                                                        }
                                                                        else {
                                                                          missingId = "tvPromotionUserMoney";
                                                                        }
                                                                      }
                                                                      else {
                                                                        missingId = "tvPromotionTwzx";
                                                                      }
                                                                    }
                                                                    else {
                                                                      missingId = "tvPromotionRule";
                                                                    }
                                                                  }
                                                                  else {
                                                                    missingId = "tvPromotionProgress";
                                                                  }
                                                                }
                                                                else {
                                                                  // Reached when tv_promotion_order_num_yymz is null
                                                                  // while the other three order-count views exist.
                                                                  missingId = "tvPromotionOrderNumYymz";
                                                                }
                                                              }
                                                              else {
                                                                missingId = "tvPromotionOrderNumYyjy";
                                                              }
                                                            }
                                                            else {
                                                              missingId = "tvPromotionOrderNumTwzx";
                                                            }
                                                          }
                                                          else {
                                                            missingId = "tvPromotionOrderNumDhzx";
                                                          }
                                                        }
                                                        else {
                                                          missingId = "tvPromotionNum";
                                                        }
                                                      }
                                                      else {
                                                        missingId = "tvPromotionDhzx";
                                                      }
                                                    }
                                                    else {
                                                      // Reached when tv5 is absent with tv1 to tv4
                                                      // present, so the message reads "Missing required
                                                      // view with ID: tv5".
                                                      missingId = "tv5";
                                                    }
                                                  }
                                                  else {
                                                    missingId = "tv4";
                                                  }
                                                }
                                                else {
                                                  missingId = "tv3";
                                                }
                                              }
                                              else {
                                                missingId = "tv2";
                                              }
                                            }
                                            else {
                                              missingId = "tv1";
                                            }
                                          }
                                          else {
                                            // Reached when
                                            // this_new_month_promotion_tv_interaction_rate is
                                            // absent; none of the tv1 to tv5 lookups have run yet.
                                            missingId = "thisNewMonthPromotionTvInteractionRate";
                                          }
                                        }
                                        else {
                                          missingId = "thisMothPromotionTvDay2";
                                        }
                                      }
                                      else {
                                        missingId = "thisMothPromotionTvDay";
                                      }
                                    }
                                    else {
                                      missingId = "textView2";
                                    }
                                  }
                                  else {
                                    // Reached when textView1 is null. Every container view was
                                    // found by then, but no text view has been checked.
                                    missingId = "textView1";
                                  }
                                }
                                else {
                                  missingId = "relativeLayout1";
                                }
                              }
                              else {
                                missingId = "relativeLayout";
                              }
                            }
                            else {
                              // Reached when ll2 is absent but ll1 exists.
                              missingId = "ll2";
                            }
                          }
                          else {
                            missingId = "ll1";
                          }
                        }
                        else {
                          missingId = "linearLayout6";
                        }
                      }
                      else {
                        missingId = "linearLayout4";
                      }
                    }
                    else {
                      missingId = "linearLayout3";
                    }
                  }
                  else {
                    missingId = "linearLayout2";
                  }
                }
                else {
                  // Reached when the view under linearLayout1 is missing. A present view of the
                  // wrong class would instead have thrown ClassCastException at the cast.
                  missingId = "linearLayout1";
                }
              }
              else {
                missingId = "lineView3";
              }
            }
            else {
              missingId = "lineView2";
            }
          }
          else {
            missingId = "lineView1";
          }
        }
        else {
          missingId = "lineView";
        }
      }
      else {
        // Reached when line is absent; only iv_promotion_num was checked before it.
        missingId = "line";
      }
    }
    else {
      // Outermost else. A missing iv_promotion_num lands here first, even if many other IDs are
      // also absent.
      missingId = "ivPromotionNum";
    }
    // Exactly one missingId is set on each failing path, so the message names a single ID, for
    // example "Missing required view with ID: tv3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
