/*
 * Binds a list of DrugInfoBean to list rows that show a picture, remaining stock, name, format,
 * business name and price, plus an action button. The button's label and colours come from the
 * adapter's mode and from two per-drug flags: getMine_medicine in mode 0, and getAddType in modes
 * 1 and 2. Each row view is inflated once, and its child views are kept in a holder stored as the
 * view's tag for reuse. A button click works out an action-state code from the same flags and
 * hands it, with the row position, to the listener. The adapter itself never changes a drug's
 * flags, so a label only changes after the host updates the bean and the list is redrawn.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的常用药 & 处方单的适配器
 */
public class DrugListAdapter extends BaseAdapter {

    /**
     * Picks which flag drives the button. Mode 2 also takes its wording from AppConstants.sMode.
     * With any other value no branch runs, so the button keeps whatever text it had before, either
     * from the layout or from a recycled row.
     */
    private int mode;   //0:常用药   1 ：处方单   2:订单详情
    private Context context;
    private List<DrugInfoBean> drugs;
    /**
     * Only controls visibility. The click listener is still attached to the button when it is
     * hidden.
     */
    private boolean showActionButton = false;
    /**
     * Gets every action-button click, even though the callback method is onItemLongClick.
     */
    private OnItemLongClickListener listener;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    /*
    * 控制按钮的状态
    * 0 显示：添加常用药
    * 1 显示：已添加常用药
    * 2 显示：加入处方笺 / 加入常用处方
    * 3 显示：移除处方笺
    * -1 显示：已加入处方笺 / 已加入常用处方
    * */
    private int actionState;

    /**
     * The list is stored by reference, so the caller's later edits show up once the list view
     * redraws. The image loader is fetched once here and shared by all rows.
     */
    public DrugListAdapter(Context context, int mode, List<DrugInfoBean> drugs, OnItemLongClickListener listener, boolean isShowItemButton) {
        this.context = context;
        this.mode = mode;
        this.drugs = drugs;
        this.showActionButton = isShowItemButton;
        this.listener = listener;
        imageLoader = ImageLoaderProvider.getImageLoader();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Needs drugs to be non-null. The null check in getView does not protect this call.
        return drugs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DrugListViewHolder holder;
        View view = convertView;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // children are looked up once. Otherwise the holder saved in the tag is reused.
        if (view == null) {
            holder = new DrugListViewHolder();
            view = this.inflater.inflate(R.layout.adapter_drugs_list_item_layout, null);
            holder.icon = (ImageView) view.findViewById(R.id.adapter_drugs_item_iv_icon);
            holder.num = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_num);
            holder.name = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_name);
            holder.spec = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_spec);
            holder.company = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_company);
            holder.price = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_price);
            holder.addDelButton = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_add_del);
            view.setTag(holder);
        } else {
            holder = (DrugListViewHolder) convertView.getTag();
        }
        // Visibility is reset on every bind because a recycled row keeps whatever state it had for
        // its previous position.
        if (showActionButton) {
            holder.addDelButton.setVisibility(View.VISIBLE);
        } else {
            holder.addDelButton.setVisibility(View.GONE);
        }

        // If position is past the end of the list, only the button visibility changes, and the row
        // keeps its old content and its old click listener.
        if (drugs != null && drugs.size() > position) {
            final DrugInfoBean drug = drugs.get(position);
            // The image loads asynchronously with the drug-icon display options, so a recycled row
            // can briefly show the previous drug's picture.
            imageLoader.displayImage(drug.getHead_pic(), holder.icon, ImageUtils.getDrugIconOptions());
            holder.num.setText("剩余" + drug.getQuantity() + "件");
            holder.name.setText(drug.getCn_comm_name());
            holder.spec.setText(drug.getFormat());
            holder.company.setText(drug.getBusiness_name());
            holder.price.setText("￥" + drug.getStore_price());

            if (0 == mode) {
                //常用药
                if (0 == drug.getMine_medicine()) {
                    actionState = 0;
                    holder.addDelButton.setText("添加常用药");
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_add_common_drug_btn_bg);
                } else if (1 == drug.getMine_medicine()) {
                    actionState = 1;
                    holder.addDelButton.setText("已添加常用药");
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_999));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                }

            } else if (1 == mode) {
                //处方单
                if (0 == drug.getAddType()) {
                    // In prescription mode, addType 0 offers adding the drug (state 2) and addType
                    // 1 offers removing it (state 3).
                    actionState = 2;
                    holder.addDelButton.setText("加入处方笺");
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_add_common_drug_btn_bg);
                } else if (1 == drug.getAddType()) {
                    actionState = 3;
                    holder.addDelButton.setText("移除处方笺");
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_999));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                }
            } else if (2 == mode) {
                /**从详情跳入添加到处方笺*/
                if (0 == drug.getAddType()) {
                    actionState = 2;
                    // AppConstants.sMode is global static state that is read each time a row
                    // binds. A value of 0 chooses the common-prescription wording, and any other
                    // value chooses the prescription-slip wording. Rows bound before it changes
                    // keep the old text until they are redrawn.
                    if (0 == AppConstants.sMode) {
                        //常用处方
                        holder.addDelButton.setText("加入常用处方");
                    } else {
                        //处方单
                        holder.addDelButton.setText("加入处方笺");
                    }
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_add_common_drug_btn_bg);
                } else if (1 == drug.getAddType()) {
                    // State -1 marks an item already added while coming from the detail screen.
                    // Its label is only informational, but a click is still reported.
                    actionState = -1;
                    if (0 == AppConstants.sMode) {
                        //常用处方
                        holder.addDelButton.setText("已加入常用处方");
                    } else {
                        //处方单
                        holder.addDelButton.setText("已加入处方笺");
                    }
                    holder.addDelButton.setTextColor(context.getResources().getColor(R.color.color_999));
                    holder.addDelButton.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                }
            }

            // A new listener replaces the old one on every bind. It captures this binding's
            // position and drug, so a recycled button reports the row it currently shows.
            holder.addDelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // actionState is one field shared by every row, so after binding it holds the
                    // last-bound row's value. Working it out again here makes sure the clicked
                    // row's own flags are reported. For example, if row 3 bound last with state 1,
                    // clicking row 0 whose getMine_medicine() is 0 still reports 0.
                    if (mode == 0) {
                        //常用药
                        if (0 == drug.getMine_medicine()) {
                            actionState = 0;
                        } else if (1 == drug.getMine_medicine()) {
                            actionState = 1;
                        }
                    } else if (1 == mode) {
                        //处方单
                        if (0 == drug.getAddType()) {
                            actionState = 2;
                        } else if (1 == drug.getAddType()) {
                            actionState = 3;
                        }
                    } else if (2 == mode) {
                        /**从详情跳入添加到处方笺*/
                        if (0 == drug.getAddType()) {
                            actionState = 2;
                        } else if (1 == drug.getAddType()) {
                            actionState = -1;
                        }
                    }
                    // If none of the flag branches matched, whatever value actionState already
                    // held is sent.
                    listener.onItemLongClick(v, position, actionState);
                }
            });
        }
        return view;
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    class DrugListViewHolder {
        private ImageView icon;
        private TextView addDelButton;
        private TextView num;
        private TextView name;
        private TextView spec;
        private TextView company;
        private TextView price;

    }
}
