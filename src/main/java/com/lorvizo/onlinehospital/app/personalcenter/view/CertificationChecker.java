/*
 * Decides whether the logged-in doctor may go on, using status fields from
 * LoginInfoHolder.getLoginInfo(). It returns true in two cases: is_hospital_auth is 2 and
 * sign_auth is not "0", "1" or "3", or is_hospital_auth is not 2 and isauth is "2". In every other
 * case it returns false and may first show a DialogHelper or CertifiedSelectDialog prompt, whose
 * click listener can start a certification activity. Some combinations return false with no prompt
 * at all. For example, is_hospital_auth 0, isauth "4" and title_level "1" shows nothing. Callers
 * therefore cannot assume the user was told why they were stopped.
 */
package com.lorvizo.onlinehospital.app.personalcenter.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommonCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SignatureCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.CertifiedSelectDialog;
import com.lorvizo.onlinehospital.utils.DialogHelper;

public class CertificationChecker {

    public static boolean isCertified(final Activity activity){
        // is_hospital_auth is an int, while the other status fields are compared as strings. When
        // it equals 2, only sign_auth decides the result; isauth and title_level are never read on
        // this path.
        if(2==LoginInfoHolder.getLoginInfo().getIs_hospital_auth()){
            //认证通过可编辑
            if("0".equals(LoginInfoHolder.getLoginInfo().getSign_auth())){
                //未提交签名认证
                DialogHelper.buildTitleDialog(activity,"签名提示","您尚未认证安和互联网医生签名请签名","去认证签名","", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button opens the signature screen. Any other view id
                        // routed here matches no case and does nothing.
                        switch (v.getId()) {
                            case R.id.positive_btn_layout:
                                Intent intent = new Intent(activity, SignatureCertifiedActivity.class);
                                activity.startActivity(intent);
                                break;
                        }
                    }
                }, false,false);
            }else if("1".equals(LoginInfoHolder.getLoginInfo().getSign_auth())){
                //签名认证中
                DialogHelper.buildTitleDialog(activity,"签名提示","您的互联网医生认证签名申请中","我知道了","", new View.OnClickListener() {
                    // An empty listener, so the dialog only informs and launches nothing.
                    @Override
                    public void onClick(View v) {
                    }
                }, false,false);
            }else if("3".equals(LoginInfoHolder.getLoginInfo().getSign_auth())){
                //签名认证失败
                DialogHelper.buildTitleDialog(activity,"签名提示","您的互联网医生认证签名未通过请重新签名认证","去认证签名","", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.positive_btn_layout:
                                Intent intent = new Intent(activity, SignatureCertifiedActivity.class);
                                activity.startActivity(intent);
                                break;
                        }
                    }
                }, false,false);
            }else{
                //签名认证成功
                return true;
            }

            // Reached after any of the three sign_auth dialogs. The dialog is shown without
            // waiting for a click, so false is returned at once, before the user has answered.
            return false;
        }else {
            // An isauth of "2" wins before title_level is checked. So is_hospital_auth 1 with
            // isauth "2" returns true, with no dialog.
            if ("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                return true;
            } else {
                //判断是否有处方权
                if ("1".equals(LoginInfoHolder.getLoginInfo().getTitle_level())) {
                    //has permisition
                    if (LoginInfoHolder.getLoginInfo().getIs_hospital_auth()==0&&"0".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                        //未认证过
                        CertifiedSelectDialog.showCertifiedSelectDialog(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both choices pass input_type 1. The later launches of
                                // CommonCertifiedActivity add no extra, so the target can tell the
                                // two entry paths apart.
                                switch (v.getId()) {
                                    case R.id.dialog_internet_certified:
                                        Intent intent0 = new Intent(activity, InternetCertifiedActivity.class);
                                        intent0.putExtra("input_type",1);
                                        activity.startActivity(intent0);
                                        break;
                                    case R.id.dialog_certified:
                                        Intent intent = new Intent(activity, CommonCertifiedActivity.class);
                                        intent.putExtra("input_type",1);
                                        activity.startActivity(intent);
                                        break;
                                }
                            }
                        });
                    } else if (LoginInfoHolder.getLoginInfo().getIs_hospital_auth()==0) {
                        //普通认证
                        if ("1".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                            // Reached only for title_level "1" with is_hospital_auth 0 and isauth
                            // not "0". Only isauth "1" or "3" shows a dialog here; any other value
                            // falls through to return false silently.
                            DialogHelper.buildTitleDialog(activity,"普通医生认证中","您提交的安和互联网医院平台普通医生认证，正在认证中。","我知道了","", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, true,false);
                        } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                            DialogHelper.buildTitleDialog(activity,"普通医生认证失败","您向安和互联网医院平台提交的医生认证资料不符合认证要求，认证失败。","去认证","", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // As elsewhere, only the positive button starts
                                    // CommonCertifiedActivity, this time without the input_type
                                    // extra.
                                    switch (v.getId()){
                                        case R.id.positive_btn_layout:
                                            Intent intent = new Intent(activity,CommonCertifiedActivity.class);
                                            activity.startActivity(intent);
                                            break;
                                    }
                                }
                            }, true,false);
                        }
                    } else {
                        //互联网医院认证
                        if(1==LoginInfoHolder.getLoginInfo().getIs_hospital_auth()){
                            // At this point is_hospital_auth is neither 0 nor 2. Only 1 and 3
                            // produce a dialog; any other value, such as 4, shows nothing.
                            DialogHelper.buildTitleDialog(activity,"互联网医生认证中","请稍等！我们正在根据国家规定，进行互联网医生的处方权资格审核","我知道了","", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, false,false);
                        }else if(3==LoginInfoHolder.getLoginInfo().getIs_hospital_auth()){
                            DialogHelper.buildTitleDialog(activity,"认证资质失败","根据国家互联网医院法规，进行互联网多点执业资质申请与处方开通，认证失败。","去查看","", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the other listeners this one checks no view id, so
                                    // any click delivered to it opens InternetCertifiedActivity.
                                    Intent intent = new Intent(activity,InternetCertifiedActivity.class);
                                    activity.startActivity(intent);
                                }
                            }, false,false);
                        }
                    }
                } else if ("0".equals(LoginInfoHolder.getLoginInfo().getTitle_level())) {
                    //无处方权
                    if ("0".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                        //未提交普通认证
                        DialogHelper.buildTitleDialog(activity,"普通医生认证","您尚未提交安和互联网医院平台普通医生认证资料，请去认证。","去认证","", new View.OnClickListener() {
                            // Reached for title_level "0" with isauth "0". Title levels other than
                            // "0" and "1" skip both blocks and return false with no prompt.
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()){
                                    case R.id.positive_btn_layout:
                                        Intent intent0 = new Intent(activity, CommonCertifiedActivity.class);
                                        activity.startActivity(intent0);
                                        break;
                                }
                            }
                        }, true,false);
                    } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                        //普通医生认证中
                        DialogHelper.buildTitleDialog(activity,"普通医生认证中","您提交的安和互联网医院平台普通医生认证，正在认证中。","我知道了","", new View.OnClickListener() {
                            // Same message and flags as the matching title_level "1" case, but
                            // reached for doctors whose title_level is "0".
                            @Override
                            public void onClick(View v) {
                            }
                        }, true,false);
                    } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
                        //普通认证失败
                        DialogHelper.buildTitleDialog(activity,"普通医生认证失败","您向安和互联网医院平台提交的医生认证资料不符合认证要求，认证失败。","去认证","", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The positive button reopens CommonCertifiedActivity for
                                // resubmission; other buttons do nothing.
                                switch (v.getId()){
                                    case R.id.positive_btn_layout:
                                        Intent intent0 = new Intent(activity, CommonCertifiedActivity.class);
                                        activity.startActivity(intent0);
                                        break;
                                }
                            }
                        }, true,false);
                    }
                }
                // Covers every path under the outer else except isauth "2". Example:
                // is_hospital_auth 3, isauth "0" and title_level "1" shows the dialog at 116, then
                // returns false.
                return false;
            }
        }

    }


}
