/*
 * Binds a list of CameraListBean records into adapter rows, each with a status label, up to three
 * photos or up to two drugs, and a time. getView reuses a row's CameraListViewHolder through the
 * view tag and picks the layout by valet_status: "0" and "2" show photos, while "1" shows drugs
 * and a detail link. Click listeners are rebound on each in-range bind, so they act on the bean at
 * that position. They open PhotoBrowserActivity for one photo, SplitOrderListActivity for the
 * sub-orders, or RecipePhotoDetailActivity for the detail.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.RecipePhotoDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.SplitOrderListActivity;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍录关联列表
 */
public class CameraListAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, reading color resources and starting every activity the row's
     * listeners open.
     */
    private Context        context;
    private LayoutInflater inflater;
    private ImageLoader           imageLoader;
    /**
     * Holds the caller's list itself rather than a copy; getCount and getView both read it
     * directly.
     */
    private List<CameraListBean> cameraList;
    public CameraListAdapter(Context context, List<CameraListBean> list) {
        this.context = context;
        this.cameraList = list;
        this.inflater = LayoutInflater.from(this.context);
        this.imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public int getCount() {
        return cameraList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data is reached only through cameraList inside
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CameraListViewHolder holder;
        // With no row to recycle, this inflates one, looks up each child once into a holder and
        // stores the holder in the tag, so rebinding a recycled row skips the findViewById calls.
        if (convertView == null) {
            holder = new CameraListViewHolder();
            convertView = inflater.inflate(R.layout.adapter_camera_list_item_layout, null);

            holder.stateText = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_state);
            //药品
            holder.drugsLayout = (LinearLayout) convertView.findViewById(R.id.adapter_camera_list_ll_drugs);
            holder.drugOneLayout = (LinearLayout) convertView.findViewById(R.id.adapter_camera_list_ll_drug_one);
            holder.drugOneName = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_one_name);
            holder.drugOneNum = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_one_num);
            holder.drugTwoLayout = (LinearLayout) convertView.findViewById(R.id.adapter_camera_list_ll_drug_two);
            holder.drugTwoName = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_two_name);
            holder.drugTwoNum = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_two_num);
            //图片
            holder.pictureLayout = (LinearLayout) convertView.findViewById(R.id.adapter_camera_list_ll_picture);
            holder.pictureOneLayout = (RelativeLayout) convertView.findViewById(R.id.adapter_camera_list_rl_picture_one);
            holder.pictureOne = (ImageView) convertView.findViewById(R.id.adapter_camera_list_iv_picture_one);
            holder.pictureTwoLayout = (RelativeLayout) convertView.findViewById(R.id.adapter_camera_list_rl_picture_two);
            holder.pictureTwo = (ImageView) convertView.findViewById(R.id.adapter_camera_list_iv_picture_two);
            holder.pictureThreeLayout = (RelativeLayout) convertView.findViewById(R.id.adapter_camera_list_rl_picture_three);
            // This cast must match the layout, since the third photo view is a BorderImageView
            // while the first two are plain ImageViews.
            holder.pictureThree = (BorderImageView) convertView.findViewById(R.id.adapter_camera_list_iv_picture_three);

            holder.timeText = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_time);
            holder.detailText = (TextView) convertView.findViewById(R.id.adapter_camera_list_tv_detail);

            convertView.setTag(holder);
        } else {
            holder = (CameraListViewHolder) convertView.getTag();
        }
        // A position at or past the list's end skips all binding, so the row keeps whatever
        // content and listeners it last had.
        if (cameraList != null && cameraList.size() > position) {
            final CameraListBean cameraBean =  cameraList.get(position);
            // Rows with status "0" or "2" show photos and hide the drugs and the detail link; "1"
            // rows do the reverse. Because rows are recycled, each branch sets both groups'
            // visibility. A status outside these three values skips both branches.
            if ("0".equals(cameraBean.getValet_status()) || "2".equals(cameraBean.getValet_status())) {
                //0待确认、2 已取消
                if (cameraBean.getSub_orders() != null && cameraBean.getSub_orders().size() != 0) {
                    holder.stateText.setClickable(true);
                    holder.stateText.setText("已拆单");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_5184f7));
                    holder.stateText.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
                } else {
                    holder.stateText.setClickable(false);
                    if ("0".equals(cameraBean.getValet_status())) {
                        holder.stateText.setText("待确认");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_5184f7));
                        holder.stateText.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
                    } else if ("2".equals(cameraBean.getValet_status())) {
                        holder.stateText.setText("已取消");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_999));
                        holder.stateText.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                    }
                }
                //拍图
                holder.drugsLayout.setVisibility(View.GONE);
                List<String> picList = cameraBean.getPic_attr();
                if (picList != null && picList.size() > 0) {
                    holder.pictureLayout.setVisibility(View.VISIBLE);
                    // At most three photos are shown; any beyond the third are not displayed.
                    if (1 == picList.size()) {
                        holder.pictureOneLayout.setVisibility(View.VISIBLE);
                        holder.pictureTwoLayout.setVisibility(View.GONE);
                        holder.pictureThreeLayout.setVisibility(View.GONE);
                        imageLoader.displayImage(picList.get(0), holder.pictureOne, ImageUtils.drugsMiddleOptions());
                    } else if (2 == picList.size()) {
                        holder.pictureOneLayout.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(picList.get(0), holder.pictureOne, ImageUtils.drugsMiddleOptions());
                        holder.pictureTwoLayout.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(picList.get(1), holder.pictureTwo, ImageUtils.drugsMiddleOptions());
                        holder.pictureThreeLayout.setVisibility(View.GONE);
                    } else {
                        holder.pictureOneLayout.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(picList.get(0), holder.pictureOne, ImageUtils.drugsMiddleOptions());
                        holder.pictureTwoLayout.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(picList.get(1), holder.pictureTwo, ImageUtils.drugsMiddleOptions());
                        holder.pictureThreeLayout.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(picList.get(2), holder.pictureThree, ImageUtils.drugsMiddleOptions());
                    }
                } else {
                    holder.pictureLayout.setVisibility(View.GONE);
                }

                // The detail link belongs only to status "1" rows, so it is hidden here in case a
                // recycled row left it shown.
                holder.detailText.setVisibility(View.GONE);
                //时间
                holder.timeText.setText(TimeUtils.formatDate(cameraBean.getTimeline()));
            } else if ("1".equals(cameraBean.getValet_status())) {
                // Status "1" rows show the drug list and the detail link instead of photos.
                holder.pictureLayout.setVisibility(View.GONE);
                holder.detailText.setVisibility(View.VISIBLE);
                if (cameraBean.getSub_orders() != null && cameraBean.getSub_orders().size() != 0) {
                    holder.stateText.setText("已拆单");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_5184f7));
                    holder.stateText.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
                    holder.stateText.setClickable(true);
                } else {
                    holder.stateText.setClickable(false);
                    // Only the exact text "已完成" gets the color_999 style with the circle
                    // background. Any other status_desc uses the color_5184f7 framed style. In
                    // both cases the text is shown as given.
                    if ("已完成".equals(cameraBean.getStatus_desc())) {
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_999));
                        holder.stateText.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                        holder.stateText.setText(cameraBean.getStatus_desc());
                    } else {
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_5184f7));
                        holder.stateText.setText(cameraBean.getStatus_desc());
                        holder.stateText.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
                    }
                }
                // 药品信息
                List<DrugProductsBean> drugList = cameraBean.getProducts();
                if (drugList != null && drugList.size() > 0) {
                    holder.drugsLayout.setVisibility(View.VISIBLE);
                    // One product fills only the first row; two or more fill the first two.
                    // Example: four products show indices 0 and 1, and the rest are not displayed.
                    if (1 == drugList.size()) {
                        holder.drugOneLayout.setVisibility(View.VISIBLE);
                        holder.drugOneName.setText(drugList.get(0).getProduct_name());
                        // The quantity is shown after an "X", so a product_sum of 3 reads "X3".
                        holder.drugOneNum.setText("X" + drugList.get(0).getProduct_sum());
                        holder.drugTwoLayout.setVisibility(View.GONE);
                    } else {
                        holder.drugOneLayout.setVisibility(View.VISIBLE);
                        holder.drugOneName.setText(drugList.get(0).getProduct_name());
                        holder.drugOneNum.setText("X" + drugList.get(0).getProduct_sum());
                        holder.drugTwoLayout.setVisibility(View.VISIBLE);
                        holder.drugTwoName.setText(drugList.get(1).getProduct_name());
                        holder.drugTwoNum.setText("X" + drugList.get(1).getProduct_sum());
                    }
                } else {
                    holder.drugsLayout.setVisibility(View.GONE);
                }
                //时间
                holder.timeText.setText(TimeUtils.formatDate(cameraBean.getTimeline()));
            }


            //点击拍录图片
            holder.pictureOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pic_attr is re-read at click time and its size is checked against this
                    // slot's index, so a tap never reads past the list. The browser receives a
                    // one-element list holding just this photo, with delete turned off.
                    if (cameraBean.getPic_attr() != null && cameraBean.getPic_attr().size() > 0) {
                        List<String> imageUrls = new ArrayList<String>();
                        imageUrls.add(cameraBean.getPic_attr().get(0));
                        Intent intent = new Intent(context, PhotoBrowserActivity.class);
                        // The cast selects the Serializable putExtra overload; it holds because
                        // imageUrls was built as an ArrayList.
                        intent.putExtra("images", (ArrayList<String>)imageUrls);
                        intent.putExtra("show_delete", false);
                        context.startActivity(intent);
                    }
                }
            });

            holder.pictureTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The second slot opens index 1 and needs at least two photos.
                    if (cameraBean.getPic_attr() != null && cameraBean.getPic_attr().size() > 1) {
                        List<String> imageUrls = new ArrayList<String>();
                        imageUrls.add(cameraBean.getPic_attr().get(1));
                        Intent intent = new Intent(context, PhotoBrowserActivity.class);
                        intent.putExtra("images", (ArrayList<String>)imageUrls);
                        intent.putExtra("show_delete", false);
                        context.startActivity(intent);
                    }
                }
            });

            holder.pictureThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The third slot opens index 2 and needs at least three photos.
                    if (cameraBean.getPic_attr() != null && cameraBean.getPic_attr().size() > 2) {
                        List<String> imageUrls = new ArrayList<String>();
                        imageUrls.add(cameraBean.getPic_attr().get(2));
                        Intent intent = new Intent(context, PhotoBrowserActivity.class);
                        intent.putExtra("images", (ArrayList<String>)imageUrls);
                        intent.putExtra("show_delete", false);
                        context.startActivity(intent);
                    }
                }
            });

            //点击已拆单
            holder.stateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cameraBean != null) {
                        List<SplitOrderBean> splitList = cameraBean.getSub_orders();
                        // The split-order list opens only when sub_orders is non-empty, the same
                        // condition that sets the "已拆单" label.
                        if (splitList != null && splitList.size() > 0) {
                            Intent intent = new Intent(context, SplitOrderListActivity.class);
                            // The list goes in as a Serializable extra, so this cast succeeds only
                            // if the list object returned by getSub_orders is itself Serializable.
                            intent.putExtra(SplitOrderListActivity.listKey, (Serializable) splitList);
                            context.startActivity(intent);
                        }
                    }
                }
            });
            //点击查看拍录详情
            holder.detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cameraBean != null) {
                        // Hands the whole bean to RecipePhotoDetailActivity.start; the link is
                        // visible only on status "1" rows.
                        RecipePhotoDetailActivity.start(context, cameraBean);
                    }
                }
            });
        }

        // The row is returned whether or not binding ran, so an out-of-range position still yields
        // a view.
        return convertView;
    }
    /**
     * Caches one row's child views; it is created only when a row is inflated and is kept in that
     * row's tag.
     */
    class CameraListViewHolder {
        private TextView stateText;
        //药品信息
        private LinearLayout drugsLayout;
        private LinearLayout drugOneLayout;
        private TextView drugOneName;
        private TextView drugOneNum;
        private LinearLayout drugTwoLayout;
        private TextView drugTwoName;
        private TextView drugTwoNum;
        //图片信息
        private LinearLayout pictureLayout;
        private RelativeLayout pictureOneLayout;
        private ImageView pictureOne;
        private RelativeLayout pictureTwoLayout;
        private ImageView pictureTwo;
        private RelativeLayout pictureThreeLayout;
        private BorderImageView pictureThree;

        private TextView timeText;
        private TextView detailText;

    }

}
