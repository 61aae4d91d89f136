/*
 * Binds drug search results into a RecyclerView, one card per DrugInfoBean, with a picture, title,
 * stock, price, indication and, when the drug carries store details, a pharmacy block. The string
 * type passed to the constructor chooses which controls a card shows (favourite toggle,
 * preferred-list toggle, add-drug row, top or bottom price) and what a tap on the card reports.
 * Every tap goes to one DrugItemClickListener as (view, flag, position, code). The code is kept in
 * the shared clickType field, which both binding and the click handlers overwrite, so each handler
 * sets it right before calling out. Holders are created in onCreateViewHolder and refilled on
 * every bind, and most visibilities are set in both branches so recycled cards do not show
 * leftover controls.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 药品列表
 */

public class YLDrugsSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DrugInfoBean> mList;
    private Context mContext;
    private DrugItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    /**
     * Screen mode as a string. "1" shows the favourite toggle and "4" shows the preferred-list
     * toggle, while "0", "1", "2" and "5" show the add-drug row with the bottom price. The mode
     * also decides what a tap on the card reports.
     */
    private String mType;
    /**
     * Action code for the listener. One field serves every card, so its value only means something
     * right after a handler has set it. The labels tied to the codes here are: 0 "设为常用", 1 "取消常用",
     * 2 "加入我的优选", 3 "移出我的优选", and 5 for the other-pharmacy jump.
     */
    private int clickType;

    public YLDrugsSearchListAdapter(Context context, List<DrugInfoBean> mList, String type, DrugItemClickListener onItemClickListener) {
        super();
        this.mContext = context;
        this.mType = type;
        this.mList = mList;
        mOnItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Inflating against parent with attachToRoot false keeps the row's layout params from the
        // XML without adding the row to the RecyclerView. There is only one view type, so viewType
        // is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_yl_drugs_search_list_item_layout, parent, false);
        holder = new DrugsListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DrugsListHolder shCJholder = (DrugsListHolder) holder;

        // A null list, or a position past the end of the list, binds nothing and leaves the holder
        // as it was.
        if (mList != null && mList.size() > position) {
            final DrugInfoBean drugInfoBean = mList.get(position);
            //图片加载
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleAltOptions()
                    .url(drugInfoBean.getHead_pic())
                    .into(shCJholder.ivIcon)
                    .build());
            // The stock text joins quantity and cover, e.g. quantity "12" with cover "盒" gives
            // "库存：剩余12盒".
            shCJholder.tvNum.setText("库存：" + String.format("剩余%s%s", drugInfoBean.getQuantity(), drugInfoBean.getCover()));

            String title;
            // Chufang types "3" and "0" get a plain title. All other types get the
            // drugs_first_line_space string in front, and these are the same types that show
            // ivChufang further down.
            if ("3".equals(drugInfoBean.getChufang_type()) || "0".equals(drugInfoBean.getChufang_type())) {
                title = String.format("%s (%s)", drugInfoBean.getProduct_title(), drugInfoBean.getBusiness_name());
            } else {
                title = mContext.getResources().getString(R.string.drugs_first_line_space) + String.format("%s (%s)", drugInfoBean.getProduct_title(), drugInfoBean.getBusiness_name());
            }
            shCJholder.tvName.setText(title);
            shCJholder.tvPrice.setText("¥" + drugInfoBean.getStore_price());
            shCJholder.tvPriceBottom.setText("¥" + drugInfoBean.getStore_price());
            //显示适应症
            if (TextUtils.isEmpty(drugInfoBean.getIndication())) {
                // An empty indication hides the line. Otherwise types "3" and "0" label it "产品说明"
                // and every other type labels it "适应症".
                shCJholder.tvIndication.setVisibility(View.GONE);
            } else {
                shCJholder.tvIndication.setVisibility(View.VISIBLE);
                if ("3".equals(drugInfoBean.getChufang_type()) || "0".equals(drugInfoBean.getChufang_type())) {
                    shCJholder.tvIndication.setText("产品说明：" + drugInfoBean.getIndication());
                } else {
                    shCJholder.tvIndication.setText("适应症：" + drugInfoBean.getIndication());
                }
            }
            // Store details switch on the pharmacy block and make tvSet INVISIBLE, which hides it
            // but keeps its space. Without store details the block is hidden and tvSet is shown.
            if (drugInfoBean.getStore_detail() != null) {
                //店铺图标加载
                ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleAltOptions()
                        .url(drugInfoBean.getStore_detail().getStore_cover())
                        .into(shCJholder.ivOther)
                        .build());
                shCJholder.tvOtherName.setText(drugInfoBean.getStore_detail().getName());
                //如果是默认购买
                if (!TextUtils.isEmpty(drugInfoBean.getStore_detail().getDefault_store()) && "1".equals(drugInfoBean.getStore_detail().getDefault_store())) {
                    //默认购买标签
                    shCJholder.rtvStoreDefault.setVisibility(View.VISIBLE);
                } else {
                    // The default-store badge appears only when default_store is exactly "1".
                    shCJholder.rtvStoreDefault.setVisibility(View.GONE);
                }
                //判断是商城药房还是院边药房
                if (TextUtils.isEmpty(drugInfoBean.getStore_detail().getErp_orgid())) {
                    // An empty erp_orgid labels the store "商城药房", and any other value labels it
                    // "院边药房"; each label has its own background colour.
                    shCJholder.rtvStore.setText("商城药房");
                    shCJholder.rtvStore.getHelper().setBackgroundColorNormal(Color.parseColor("#ff01b488"));
                } else {
                    shCJholder.rtvStore.setText("院边药房");
                    shCJholder.rtvStore.getHelper().setBackgroundColorNormal(Color.parseColor("#ff00b7f4"));
                }
                shCJholder.tvOtherAddress.setText(drugInfoBean.getStore_detail().getAddress());
                //跳转其他药房
                shCJholder.tvOtherJump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The other-pharmacy jump always reports flag 1 with code 5.
                        clickType = 5;
                        mOnItemClickListener.onItemClick(v, 1, position, clickType);
                    }
                });
                shCJholder.tvSet.setVisibility(View.INVISIBLE);
                shCJholder.clOtherPharmacy.setVisibility(View.VISIBLE);
            } else {
                shCJholder.clOtherPharmacy.setVisibility(View.GONE);
                shCJholder.tvSet.setVisibility(View.VISIBLE);
            }
            //常用标签
            if ("1".equals(mType)) {
                //添加常用
                if (drugInfoBean.getMine_medicine() == 0) {
                    // In mode "1" the favourite button follows mine_medicine: 0 gives "设为常用" with
                    // code 0, and 1 gives "取消常用" with code 1. Any other value keeps whatever label
                    // and colours the recycled view last showed.
                    clickType = 0;
                    shCJholder.tvSet.setText("设为常用");
                    shCJholder.tvSet.getHelper().setTextColorNormal(Color.WHITE);
                    shCJholder.tvSet.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_1e6fff));
                } else if (1 == drugInfoBean.getMine_medicine()) {
                    clickType = 1;
                    shCJholder.tvSet.setText("取消常用");
                    shCJholder.tvSet.getHelper().setTextColorNormal(mContext.getResources().getColor(R.color.color_1e6fff));
                    shCJholder.tvSet.getHelper().setBackgroundColorNormal(Color.parseColor("#ffe7f1ff"));
                }
                // The handler re-reads mine_medicine instead of using clickType, because binding
                // another card may have changed the shared field since this card was bound.
                shCJholder.tvSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (drugInfoBean.getMine_medicine() == 0) {
                            clickType = 0;
                        } else if (1 == drugInfoBean.getMine_medicine()) {
                            clickType = 1;
                        }
                        mOnItemClickListener.onItemClick(v, 1, position, clickType);
                    }
                });

                shCJholder.layoutOptional.setVisibility(View.GONE);
            } else if ("4".equals(mType)) {
                // Mode "4" hides the favourite control and uses tvAddDel for the preferred list.
                // An is_youxuan of "2" shows "加入我的优选" (code 2), and "1" shows "移出我的优选" (code 3).
                shCJholder.tvCommon.setVisibility(View.GONE);
                //优选添加标签
                if ("2".equals(drugInfoBean.getIs_youxuan())) {
                    clickType = 2;
                    shCJholder.tvAddDel.setText("加入我的优选");
                    shCJholder.tvAddDel.setTextColor(mContext.getResources().getColor(R.color.white));
                    shCJholder.tvAddDel.setBackgroundResource(R.drawable.bg_1e6fff_16);
                } else if ("1".equals(drugInfoBean.getIs_youxuan())) {
                    clickType = 3;
                    shCJholder.tvAddDel.setText("移出我的优选");
                    shCJholder.tvAddDel.setTextColor(mContext.getResources().getColor(R.color.color_1e6fff));
                    shCJholder.tvAddDel.setBackgroundResource(R.drawable.bg_eff7ff_16);
                }
            } else {
                shCJholder.layoutOptional.setVisibility(View.GONE);
            }

            //库存判断
            if (TextUtils.isEmpty(drugInfoBean.getQuantity()) || "0".equals(drugInfoBean.getQuantity()) || "null".equals(drugInfoBean.getQuantity())) {
                // Stock counts as empty when quantity is empty, "0" or the literal text "null";
                // the empty-stock view is shown in that case.
                shCJholder.tvNumEmpty.setVisibility(View.VISIBLE);
            } else {
                shCJholder.tvNumEmpty.setVisibility(View.GONE);
            }
            // The empty listener makes the empty-stock view clickable, so taps on it are consumed
            // there and do not reach the card's own click handler.
            shCJholder.tvNumEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            //条目点击
            shCJholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In modes "0", "2" and "5" a tap reports flag 1, with code 5 when the drug
                    // has store details and code 2 otherwise. Every other mode reports flag 0 and
                    // code 0.
                    if ("0".equals(mType) || "2".equals(mType) || "5".equals(mType)) {
                        if (drugInfoBean.getStore_detail() != null) {
                            clickType = 5;
                            mOnItemClickListener.onItemClick(v, 1, position, clickType);
                        } else {
                            mOnItemClickListener.onItemClick(v, 1, position, 2);
                        }
                    } else {
                        mOnItemClickListener.onItemClick(v, 0, position, 0);
                    }
                }
            });

            // The prescription-type icon is hidden for types "3" and "0". Types "1", "2" and "4"
            // each pick their own drawable, and any other type keeps whatever image the view
            // already held.
            if ("3".equals(drugInfoBean.getChufang_type()) || "0".equals(drugInfoBean.getChufang_type())) {
                //处方类型标签
                shCJholder.ivChufang.setVisibility(View.GONE);
            } else {
                //处方类型标签
                shCJholder.ivChufang.setVisibility(View.VISIBLE);
            }
            //处方类型图标
            if ("1".equals(drugInfoBean.getChufang_type())) {
                shCJholder.ivChufang.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);
            } else if ("2".equals(drugInfoBean.getChufang_type())) {
                shCJholder.ivChufang.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);
            } else if ("4".equals(drugInfoBean.getChufang_type())) {
                shCJholder.ivChufang.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
            }

            // Modes "0", "1", "2" and "5" show the add-drug row and use the bottom price, while
            // other modes show the top price instead. Both price views were filled earlier, so
            // only their visibility changes here.
            if ("1".equals(mType) || "0".equals(mType) || "2".equals(mType) || "5".equals(mType)) {
                shCJholder.llAddDrug.setVisibility(View.VISIBLE);
                shCJholder.tvPriceBottom.setVisibility(View.VISIBLE);
                shCJholder.tvPrice.setVisibility(View.GONE);
            } else {
                shCJholder.llAddDrug.setVisibility(View.GONE);
                shCJholder.tvPriceBottom.setVisibility(View.GONE);
                shCJholder.tvPrice.setVisibility(View.VISIBLE);
            }
            //常用事件
            shCJholder.tvCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the same mine_medicine mapping as tvSet's handler. It is wired in
                    // every mode, although tvCommon itself is hidden in mode "4".
                    if (drugInfoBean.getMine_medicine() == 0) {
                        clickType = 0;
                    } else if (1 == drugInfoBean.getMine_medicine()) {
                        clickType = 1;
                    }
                    mOnItemClickListener.onItemClick(v, 1, position, clickType);
                }
            });
            //添加移除优选
            shCJholder.tvAddDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Modes "1" and "4" take the code from is_youxuan ("2" gives 2, "1" gives 3),
                    // and other modes take it from addType (0 gives 2, 1 gives 3). If no branch
                    // matches, the listener receives whatever clickType last held.
                    if ("1".equals(mType)) {
                        if ("2".equals(drugInfoBean.getIs_youxuan())) {
                            clickType = 2;
                        } else if ("1".equals(drugInfoBean.getIs_youxuan())) {
                            clickType = 3;
                        }
                    } else if ("4".equals(mType)) {
                        //优选点击添加移出
                        if ("2".equals(drugInfoBean.getIs_youxuan())) {
                            clickType = 2;
                        } else if ("1".equals(drugInfoBean.getIs_youxuan())) {
                            clickType = 3;
                        }
                    } else {
                        if (drugInfoBean.getAddType() == 0) {
                            clickType = 2;
                        } else if (1 == drugInfoBean.getAddType()) {
                            clickType = 3;
                        }
                    }
                    mOnItemClickListener.onItemClick(v, 1, position, clickType);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The item count is the list size, so the list passed in must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every card reports id 0, so ids do not tell cards apart.
        return 0;
    }

    /**
     * Looks up every view of a card once, when the holder is created. Several views are RTextView,
     * so their colours are changed through getHelper() and not set directly.
     */
    public static class DrugsListHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon, ivChufang, ivOther;
        private TextView tvNum, tvPrice, tvIndication, tvNumEmpty, tvPriceBottom, tvOtherAddress;
        private MediumBoldTextView tvName, tvCommon, tvAddDel, tvOtherName, tvOtherJump;
        private ConstraintLayout layoutOptional, clOtherPharmacy;
        private RTextView tvSet, rtvStore, rtvStoreDefault;
        private LinearLayout llAddDrug;

        public DrugsListHolder(View view) {
            super(view);
            ivIcon = (ImageView) view.findViewById(R.id.adapter_drugs_item_iv_icon);
            tvNum = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_num);
            tvIndication = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_indication);
            tvName = (MediumBoldTextView) view.findViewById(R.id.adapter_drugs_item_tv_name);
            tvPrice = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_price);
            tvCommon = (MediumBoldTextView) view.findViewById(R.id.adapter_drugs_item_tv_common);
            tvAddDel = (MediumBoldTextView) view.findViewById(R.id.adapter_drugs_item_tv_add_del);
            tvNumEmpty = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_num_empty);
            ivChufang = (ImageView) view.findViewById(R.id.adapter_drugs_item_iv_chufang);
            layoutOptional = (ConstraintLayout) view.findViewById(R.id.view2);
            tvSet = (RTextView) view.findViewById(R.id.tv_set);
            llAddDrug = (LinearLayout) view.findViewById(R.id.ll_add_drug_layout);
            tvPriceBottom = (TextView) view.findViewById(R.id.adapter_drugs_item_tv_price_bottom);
            //其他搜索店铺
            clOtherPharmacy = (ConstraintLayout) view.findViewById(R.id.other_pharmacy_cl);
            // The views from here on belong to the pharmacy block, which is shown only when a drug
            // has store details.
            ivOther = (ImageView) view.findViewById(R.id.other_iv);
            tvOtherName = (MediumBoldTextView) view.findViewById(R.id.other_name);
            tvOtherJump = (MediumBoldTextView) view.findViewById(R.id.other_jump);
            rtvStoreDefault = (RTextView) view.findViewById(R.id.rtv_medicine_store_default);
            rtvStore = (RTextView) view.findViewById(R.id.rtv_medicine_store);
            tvOtherAddress = (TextView) view.findViewById(R.id.other_address);
        }
    }
}
