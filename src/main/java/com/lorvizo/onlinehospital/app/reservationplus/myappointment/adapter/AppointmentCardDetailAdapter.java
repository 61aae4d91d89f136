/*
 * Pager adapter that renders one full reservation card per ReservationListBean. Each page inflates
 * a fresh detail layout and fills in the patient, sex and age, the visit badge, the hospital, the
 * date with period, the description, the order status, the fee with a refund label, and a grid of
 * case images. instantiateItem adds the page view to the container and returns that same view as
 * the key, which isViewFromObject and destroyItem rely on. Tapping an image opens
 * PhotoBrowserActivity on the tapped image.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.util.ArrayList;
import java.util.List;

public class AppointmentCardDetailAdapter extends PagerAdapter {
    private Context mContext;
    private CardImageAdapter imageAdapter;
    private List<ReservationListBean> mList;
    /**
     * imageGrid and imageList are replaced on every instantiateItem, so they hold only the page
     * built last.
     */
    private SteadyGridView imageGrid;
    private List<String> imageList;

    public AppointmentCardDetailAdapter(Context mContext, List<ReservationListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.imageList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // mList must not be null here, although instantiateItem checks for it.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, then added to the container at the end of this method.
        View view = View.inflate(mContext, R.layout.adapter_appointment_card_detail_item_layout, null);
        TextView tvPatientName = (TextView) view.findViewById(R.id.card_detail_tv_name);
        TextView tvSex = (TextView) view.findViewById(R.id.card_detail_tv_sex_age);
        TextView tvDiagnoseState = (TextView) view.findViewById(R.id.card_detail_tv_diagnose_state);

        TextView tvHospital = (TextView) view.findViewById(R.id.card_detail_tv_hospital);
        TextView tvDate = (TextView) view.findViewById(R.id.card_detail_tv_date);
        TextView tvDescribe = (TextView) view.findViewById(R.id.card_detail_tv_describe);
        TextView tvOrderStatus = (TextView) view.findViewById(R.id.card_detail_tv_state);
        TextView tv_Order_money = (TextView) view.findViewById(R.id.card_detail_tv_money);
        TextView tvOrderMoneyType = (TextView) view.findViewById(R.id.card_detail_tv_moneyType);
        imageGrid = (SteadyGridView) view.findViewById(R.id.card_detail_gv_image);

        // An out-of-range position still adds an empty inflated page, so the pager keeps its
        // count.
        if (mList != null && mList.size() > position) {
            ReservationListBean itemBean = mList.get(position);
            // The bean's list is used directly; a null list gives a zero-cell grid through
            // CardImageAdapter.
            imageList = itemBean.getCases_img();
            imageAdapter = new CardImageAdapter(mContext, imageList);
            imageGrid.setAdapter(imageAdapter);
            // Must follow the imageGrid assignment above, since bindImageClick sets the listener
            // on the field, which is the current page's grid.
            bindImageClick(imageList);
            tvPatientName.setText(itemBean.getPatient_name());
            // "1" means male, and any other value, null included, shows female; for example sex
            // "1" with age "30" gives "(男,30)", and an empty age gives "(男)".
            if ("1".equals(itemBean.getSex())) {
                if (!TextUtils.isEmpty(itemBean.getAge())) {
                    tvSex.setText("(男," + itemBean.getAge() + ")");
                } else {
                    tvSex.setText("(男)");
                }
            } else {
                if (!TextUtils.isEmpty(itemBean.getAge())) {
                    tvSex.setText("(女," + itemBean.getAge() + ")");
                } else {
                    tvSex.setText("(女)");
                }
            }

            // Values other than "2" and "1" leave the badge as the layout defines it, since every
            // page is freshly inflated.
            if ("2".equals(itemBean.getHave_seen())) {
                tvDiagnoseState.setText("初诊患者");
                tvDiagnoseState.setTextColor(mContext.getResources().getColor(R.color.color_9a9a9a));
                tvDiagnoseState.setBackgroundResource(R.drawable.shape_text_circle_9a9a9a_bg);
            } else if ("1".equals(itemBean.getHave_seen())) {
                tvDiagnoseState.setText("复诊患者");
                tvDiagnoseState.setTextColor(mContext.getResources().getColor(R.color.color_5182fd));
                tvDiagnoseState.setBackgroundResource(R.drawable.shape_text_circle_5182fd_bg);
            }

            tvHospital.setText(itemBean.getHospital_name());
            tvDate.setText(DateTimeUtils.formatDateDashWithPeriod(itemBean.getScheduling_timestamp(),
                    itemBean.getPeriod_time()));
            tvDescribe.setText(itemBean.getDisease_description());

            // A null status is turned into "" before the switch, because switching on a null
            // String throws NullPointerException; unknown codes leave the status text unchanged.
            switch (itemBean.getStatus() == null ? "" : itemBean.getStatus()) {
                case "0":// 审核中
                    tvOrderStatus.setText("审核中");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_0ba29a));
                    break;
                case "1":// 已预约成功
                    tvOrderStatus.setText("预约成功");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_3880e7));
                    break;
                case "2":// 预约失败
                // Codes 2, 3 and 4 share the same failure text and grey colour.
                case "3":
                case "4":
                    tvOrderStatus.setText("预约失败");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "5":// 取消预约
                    tvOrderStatus.setText("患者取消预约");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "6":// 取消预约
                    tvOrderStatus.setText("预约已取消");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                case "7":// 取消预约
                    tvOrderStatus.setText("医生停诊取消预约");
                    tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    break;
                default:
                    break;
            }

            tv_Order_money.setText("门诊费用：" + itemBean.getVisit_cost() + "元");
            // The refund label shows only for pay status "2" or "3"; otherwise it is GONE so it
            // takes no space.
            if ("2".equals(itemBean.getPay_status())) { //支付状态 2已退费
                tvOrderMoneyType.setText("已退费");
                tvOrderMoneyType.setVisibility(View.VISIBLE);
            } else if ("3".equals(itemBean.getPay_status())) { //支付状态 3退费失败
                tvOrderMoneyType.setText("退费失败");
                tvOrderMoneyType.setVisibility(View.VISIBLE);
            } else {
                tvOrderMoneyType.setVisibility(View.GONE);
            }
        }
        container.addView(view);
        return view;
    }

    /**
     * The listener keeps the list it is given, and the cast to ArrayList needs that list to be an
     * ArrayList at runtime.
     */
    public void bindImageClick(final List<String> list) {
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(mContext, PhotoBrowserActivity.class);
                it.putExtra("images", (ArrayList<String>) list);
                it.putExtra("show_delete", false);
                // The tapped cell's position becomes the browser's starting index, and deletion is
                // turned off.
                it.putExtra("index", position);
                mContext.startActivity(it);
            }
        });

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }


}
