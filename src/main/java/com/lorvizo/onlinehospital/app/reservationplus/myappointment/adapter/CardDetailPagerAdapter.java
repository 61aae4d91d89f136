/*
 * Feeds a ViewPager with one detail card per reservation. instantiateItem inflates a fresh page,
 * fills it from the bean at that position, adds it to the container and returns the page view
 * itself as the key. isViewFromObject compares that key by identity, and destroyItem removes it.
 * Each page also has a grid of case images whose items open PhotoBrowserActivity at the tapped
 * index. The images, imageAdapter and imageGrid fields are overwritten on every instantiateItem
 * call, so they hold only the most recently created page's values.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean.ReservationListBean;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡牌预约列表，ViewPager适配器
 */

public class CardDetailPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Must be non-null, because getCount reads its size directly.
     */
    private List<ReservationListBean> reservations;

    private CardImageAdapter imageAdapter;
    private List<String> images;

    private SteadyGridView imageGrid;

    public CardDetailPagerAdapter(Context context, List<ReservationListBean> reservations) {
        this.context = context;
        this.reservations = reservations;

        images = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return reservations.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are never reused, so each call starts from the layout's default text and badge
        // state.
        View itemView = View.inflate(context, R.layout.adapter_appointment_card_detail_item_layout, null);

        TextView nameView = itemView.findViewById(R.id.card_detail_tv_name);
        TextView sexAgeView = itemView.findViewById(R.id.card_detail_tv_sex_age);
        TextView diagnoseView = itemView.findViewById(R.id.card_detail_tv_diagnose_state);
        TextView hospitalView = itemView.findViewById(R.id.card_detail_tv_hospital);
        TextView dateView = itemView.findViewById(R.id.card_detail_tv_date);
        TextView describeView = itemView.findViewById(R.id.card_detail_tv_describe);
        imageGrid = itemView.findViewById(R.id.card_detail_gv_image);

        if (reservations != null && reservations.size() > position) {
            ReservationListBean bean = reservations.get(position);

            // The grid field must be assigned before bindImages runs, since bindImages attaches
            // its click listener to that field.
            images = bean.getCases_img();
            imageAdapter = new CardImageAdapter(context, images);
            imageGrid.setAdapter(imageAdapter);
            bindImages(images);

            nameView.setText(bean.getPatient_name());

            if ("1".equals(bean.getSex())) {
                if (!TextUtils.isEmpty(bean.getBirth())) {
                    sexAgeView.setText("(男," + TimeUtils.getAgeText(bean.getScheduling_timestamp(), bean.getBirth()) + "岁)");
                } else {
                    sexAgeView.setText("(男)");
                }
            } else {
                if (!TextUtils.isEmpty(bean.getBirth())) {
                    sexAgeView.setText("(女," + TimeUtils.getAgeText(bean.getScheduling_timestamp(), bean.getBirth()) + "岁)");
                } else {
                    sexAgeView.setText("(女)");
                }
            }

            // Values other than "1" or "2" leave the badge as it was inflated, which is safe here
            // because the page is new.
            if ("2".equals(bean.getHave_seen())) {
                diagnoseView.setText("初诊患者");
                diagnoseView.setTextColor(context.getResources().getColor(R.color.color_9a9a9a));
                diagnoseView.setBackgroundResource(R.drawable.shape_text_circle_9a9a9a_bg);
            } else if ("1".equals(bean.getHave_seen())) {
                diagnoseView.setText("复诊患者");
                diagnoseView.setTextColor(context.getResources().getColor(R.color.color_5182fd));
                diagnoseView.setBackgroundResource(R.drawable.shape_text_circle_5182fd_bg);
            }

            hospitalView.setText(bean.getHospital_name());
            // The date text combines the scheduling timestamp with the period time.
            dateView.setText(TimeUtils.formatDatePeriod(bean.getScheduling_timestamp(), bean.getPeriod_time()));
            describeView.setText(bean.getDisease_description());
        }

        // The page must be attached here, since the pager only displays views that instantiateItem
        // adds to the container.
        container.addView(itemView);

        return itemView;
    }

    /**
     * The listener captures the images parameter, not the field, so each page opens its own list
     * even after later pages overwrite the field. The cast requires that list to be an ArrayList.
     */
    public void bindImages(List<String> images) {
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, PhotoBrowserActivity.class);
                intent.putExtra("images", (ArrayList<String>) images);
                // Opens the browser without the delete option, starting at the tapped image.
                intent.putExtra("show_delete", false);
                intent.putExtra("index", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

}
