/*
 * Binds drug rows from DrugInfoBean. A source flag chosen at construction decides which controls a
 * row shows: "1" gives a set-or-cancel-common button, "4" gives an add-or-remove-preferred bottom
 * bar worded by isStoreMode, and "HB" shows out-of-stock or in-use states. Any other source gets
 * the default styling. A second pass then greys rows with no stock and shows a stock-up reminder,
 * except for "HB". Every tap goes to one DrugItemClickListener as (view, 1 or 2, position, type).
 * The type comes from the shared clickType field, which is worked out again from the bean before
 * each call.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Has a single row type, DrugsListHolder, so onBindViewHolder casts without checking.
 */
public class YLDrugsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context mContext;
    private List<DrugInfoBean> mList;
    private LayoutInflater mInflater;
    //用于标记哪个界面加载药品列表
    private String source;
    //是否为药店
    private boolean isStoreMode;
    /**
     * Receives every tap. Its second argument is 1 for button actions and 2 for the stock reminder
     * and whole-row taps.
     */
    private DrugItemClickListener clickListener;
    //点击类型
    private int clickType;
    
    
    /**
     * The flag is stored as source and compared as plain strings such as "1", "4" and "HB";
     * isStoreMode only changes the wording used for source "4".
     */
    public YLDrugsListAdapter(Context context, String flag, boolean isStoreMode, List<DrugInfoBean> list, DrugItemClickListener clickListener) {
        mContext = context;
        source = flag;
        mList = list;
        this.isStoreMode = isStoreMode;
        this.clickListener = clickListener;
        mInflater = LayoutInflater.from(context);
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself.
        return new DrugsListHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_yl_drugs_list_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes DrugsListHolder.
        DrugsListHolder myHolder = (DrugsListHolder) holder;
        // Checks the position against the size, so a list shorter than the bound position leaves
        // the row unbound instead of failing in get.
        if (mList != null && mList.size() > position) {
            DrugInfoBean bean = mList.get(position);
            
            //图标
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleOptions()
                    .url(bean.getHead_pic())
                    .imageView(myHolder.drugIcon)
                    .build());
            
            //库存
            myHolder.quantityText.setText("库存：剩余" + bean.getQuantity() + bean.getCover());
            
            //药品名字
            String name;
            // Prescription types "3" and "0" have no prescription icon (see the icon block below),
            // so the name is not indented. Title "X" with business name "Y" becomes "X (Y)".
            if ("3".equals(bean.getChufang_type()) || "0".equals(bean.getChufang_type())) {
                //处方类型为3/0时不缩进
                name = String.format("%s (%s)", bean.getProduct_title(), bean.getBusiness_name());
            } else {
                //第一行缩进
                name = mContext.getResources().getString(R.string.drugs_first_line_space) + String.format("%s (%s)", bean.getProduct_title(), bean.getBusiness_name());
            }
            // For any other type, the drugs_first_line_space string is put in front of the same "X
            // (Y)" text.
            myHolder.nameText.setText(name);
            
            //价格
            myHolder.priceText.setText("" + bean.getStore_price());
            // The bottom price gets a "¥" prefix only when a price exists; the top price shows the
            // raw value and has a separate money unit view.
            if (TextUtils.isEmpty(bean.getStore_price())) {
                myHolder.bottomPriceText.setText("");
            } else {
                myHolder.bottomPriceText.setText("¥" + bean.getStore_price());
            }
            
            //适应症
            if (TextUtils.isEmpty(bean.getIndication())) {
                // An empty indication hides the line entirely; for types "3" and "0" the same
                // field is labelled as a product description instead.
                myHolder.indicationText.setVisibility(View.GONE);
            } else {
                myHolder.indicationText.setVisibility(View.VISIBLE);
                if ("3".equals(bean.getChufang_type()) || "0".equals(bean.getChufang_type())) {
                    //处方类型为3/0时显示产品说明
                    myHolder.indicationText.setText("产品说明：" + bean.getIndication());
                } else {
                    myHolder.indicationText.setText("适应症：" + bean.getIndication());
                }
            }
            
            //出现不同按钮
            if ("1".equals(source)) {
                
                // A mine_medicine of 0 offers "设为常用" (type 0) and 1 offers "取消常用" (type 1). Any
                // other value leaves the button's text and colours as a recycled row had them. The
                // two helper calls restyle the button for each state.
                if (0 == bean.getMine_medicine()) {
                    //常用
                    clickType = 0;
                    myHolder.setButton.setText("设为常用");
                    myHolder.setButton.getHelper().setTextColorNormal(Color.WHITE);
                    myHolder.setButton.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_1e6fff));
                } else if (1 == bean.getMine_medicine()) {
                    clickType = 1;
                    //取消常用
                    myHolder.setButton.setText("取消常用");
                    myHolder.setButton.getHelper().setTextColorNormal(mContext.getResources().getColor(R.color.color_1e6fff));
                    myHolder.setButton.getHelper().setBackgroundColorNormal(Color.parseColor("#ffe7f1ff"));
                }
                //点击事件
                myHolder.setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clickType is one field shared by every row and is overwritten by the
                        // last row bound, so it is read again from this row's bean at tap time.
                        if (bean.getMine_medicine() == 0) {
                            //常用
                            clickType = 0;
                        } else if (1 == bean.getMine_medicine()) {
                            //取消常用
                            clickType = 1;
                        }
                        // Reports type 0 or 1 for this row's position, under group 1.
                        clickListener.onItemClick(v, 1, position, clickType);
                    }
                });
                
                // Source "1" never shows the preferred bottom bar.
                myHolder.bottomLayout.setVisibility(View.GONE);
            } else if ("4".equals(source)) {
                
                // An is_youxuan of "2" means the drug can be added (type 2) and "1" means it can
                // be removed (type 3); the wording depends on isStoreMode.
                if ("2".equals(bean.getIs_youxuan())) {
                    clickType = 2;
                    String addstr;
                    if (isStoreMode) {
                        addstr = "加入优选药房";
                    } else {
                        addstr = "加入我的优选";
                    }
                    myHolder.addDelButton.setText(addstr);
                    myHolder.addDelButton.setTextColor(mContext.getResources().getColor(R.color.white));
                    myHolder.addDelButton.setBackgroundResource(R.drawable.bg_1e6fff_16);
                } else if ("1".equals(bean.getIs_youxuan())) {
                    clickType = 3;
                    String movestr;
                    if (isStoreMode) {
                        movestr = "移出优选药房";
                    } else {
                        movestr = "移出我的优选";
                    }
                    myHolder.addDelButton.setText(movestr);
                    myHolder.addDelButton.setTextColor(mContext.getResources().getColor(R.color.color_1e6fff));
                    myHolder.addDelButton.setBackgroundResource(R.drawable.bg_eff7ff_16);
                }
                // For source "4", the common control is hidden and the bottom bar carries the add
                // or remove button instead.
                myHolder.commonText.setVisibility(View.GONE);
                myHolder.bottomLayout.setVisibility(View.VISIBLE);
                
            } else if ("HB".equals(source)) {
                // Stock counts as empty when the quantity is empty, "0", or the literal text
                // "null"; the same test is repeated below.
                if (TextUtils.isEmpty(bean.getQuantity()) || "0".equals(bean.getQuantity()) || "null".equals(bean.getQuantity())) {
                    //无货
                    myHolder.emptyMedicineText.setText("无货");
                    // Sizes are read as pixels from dimen resources, so COMPLEX_UNIT_PX is used to
                    // avoid scaling them a second time.
                    myHolder.emptyMedicineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_40px));
                    myHolder.emptyMedicineText.setVisibility(View.VISIBLE);
    
                    myHolder.setButton.setText("告知患者");
                    myHolder.setButton.getHelper().setBackgroundColorNormal(this.mContext.getResources().getColor(R.color.color_ff8700));
                } else {
                    //有货
                    if ("1".equals(bean.getTaking_product())) {
                        //还在用药期，需要告知患者
                        myHolder.emptyMedicineText.setText("用药中");
                        // A drug in stock with taking_product "1" is labelled as in use, and the
                        // button is worded to notify the patient.
                        myHolder.emptyMedicineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_30px));
                        myHolder.emptyMedicineText.setVisibility(View.VISIBLE);
                        
                        myHolder.setButton.setText("告知患者");
                        myHolder.setButton.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_ff8700));
                    } else {
                        // Hidden when in stock and not in use, so a recycled row does not keep an
                        // old label.
                        myHolder.emptyMedicineText.setVisibility(View.GONE);
    
                        myHolder.setButton.setText("添加");
                        myHolder.setButton.getHelper().setBackgroundColorNormal(this.mContext.getResources().getColor(R.color.color_1e6fff));
                    }
                }
                // Runs after all three "HB" cases, so each of them ends with the same style call.
                myHolder.setButton.getHelper().setTextColorNormal(Color.WHITE);
                myHolder.bottomLayout.setVisibility(View.GONE);
                
            } else {
                // Sources without their own branch get the same styling as an available "设为常用"
                // button.
                myHolder.setButton.getHelper().setTextColorNormal(Color.WHITE);
                myHolder.setButton.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_1e6fff));
                myHolder.bottomLayout.setVisibility(View.GONE);
            }
            
            //库存为0的处理
            if (TextUtils.isEmpty(bean.getQuantity()) || "0".equals(bean.getQuantity()) || "null".equals(bean.getQuantity())) {
                myHolder.setButton.getHelper().setTextColorNormal(Color.WHITE);
                // "HB" is skipped because its branch already handled empty stock with its own
                // label and button.
                if (!"HB".equals(source)) {
                    myHolder.setButton.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D0D0D0));
                    myHolder.addDelButton.setTextColor(Color.WHITE);
                    myHolder.addDelButton.setBackgroundResource(R.drawable.bg_d0d0d0_8);
    
                    //提醒备货按钮
                    myHolder.shadowTipsButton.setText(bean.getDrug_stock_up());
                    // The reminder text comes from the bean, so the replacement text set in the
                    // tap handler below shows after the rebind.
                    myHolder.shadowLayout.setVisibility(View.VISIBLE);
                }
                
                
            } else {
                // Rows in stock hide the reminder and the empty label, again except "HB", whose
                // branch decides emptyMedicineText itself.
                if (!"HB".equals(source)) {
                    myHolder.shadowLayout.setVisibility(View.GONE);
                    myHolder.emptyMedicineText.setVisibility(View.GONE);
                }
            }
            
            //提醒备货
            myHolder.shadowTipsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast matches the view type of shadowTipsButton in the holder.
                    RTextView sButton = (RTextView) v;
                    // Acts only while the button shows "提醒备货". Once the text is replaced it no
                    // longer matches, so the reminder is sent at most once per drug.
                    if (sButton.getText().equals("提醒备货")) {
                        //重置数据
                        String new_tips = "感谢提醒，我们将尽快备货！如果急用，建议您可以试试其他替代品！";
                        // The bean is changed in place, and notifyDataSetChanged rebinds every row
                        // so the new text appears.
                        bean.setDrug_stock_up(new_tips);
                        //刷新页面
                        notifyDataSetChanged();
                        //提醒接口
                        clickListener.onItemClick(v, 2, position, 7);
                    }
                }
            });
            
            //点击整体展示药品详情
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row reports type 4 under group 2.
                    clickListener.onItemClick(v, 2, position, 4);
                }
            });
            
            
            //处方logo不同
            if ("1".equals(bean.getChufang_type())) {
    
                // Prescription types "1", "2" and "4" each have their own icon; other types keep
                // the image already on the view.
                myHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);
            } else if ("2".equals(bean.getChufang_type())) {
    
                myHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);
            } else if ("4".equals(bean.getChufang_type())) {
    
                myHolder.chufangIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
            }
            // Types "3" and "0" hide the icon, which matches the unindented name above.
            if ("3".equals(bean.getChufang_type()) || "0".equals(bean.getChufang_type())) {
                //处方类型为3/0时无处方logo
                myHolder.chufangIcon.setVisibility(View.GONE);
            } else {
                myHolder.chufangIcon.setVisibility(View.VISIBLE);
            }
            
            //部分来源不显示加药框
            if ("1".equals(source) || "2".equals(source) || "3".equals(source) || "5".equals(source) || "HB".equals(source)) {
                // Sources "1", "2", "3", "5" and "HB" show the add-drug area and the bottom price;
                // the top price and its unit are hidden, and the other sources get the reverse.
                myHolder.addDrugLayout.setVisibility(View.VISIBLE);
                myHolder.bottomPriceText.setVisibility(View.VISIBLE);
                myHolder.priceText.setVisibility(View.GONE);
                myHolder.moneyUnitText.setVisibility(View.GONE);
            } else {
                myHolder.addDrugLayout.setVisibility(View.GONE);
                myHolder.bottomPriceText.setVisibility(View.GONE);
                myHolder.priceText.setVisibility(View.VISIBLE);
                myHolder.moneyUnitText.setVisibility(View.VISIBLE);
            }
            
            //事件
            //设为常用
            myHolder.commonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works out type 0 or 1 from this row's bean in the same way as setButton,
                    // because the shared field may have been set by another row.
                    if (0 == bean.getMine_medicine()) {
                        //常用
                        clickType = 0;
                    } else if (1 == bean.getMine_medicine()) {
                        //取消常用
                        clickType = 1;
                    }
                    clickListener.onItemClick(v, 1, position, clickType);
                }
            });
            
            //添加或删除
            myHolder.addDelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sources "1" and "4" map is_youxuan "2" to type 2 and "1" to type 3. Other
                    // sources map addType 0 to type 5 and 1 to type 6. If no case matches,
                    // clickType keeps whatever value it last held.
                    if ("1".equals(source) || "4".equals(source)) {
                        if ("2".equals(bean.getIs_youxuan())) {
                            clickType = 2;
                        } else if ("1".equals(bean.getIs_youxuan())) {
                            clickType = 3;
                        }
                    } else {
                        if (0 == bean.getAddType()) {
                            clickType = 5;
                        } else if (1 == bean.getAddType()) {
                            clickType = 6;
                        }
                    }
                    clickListener.onItemClick(v, 1, position, clickType);
                }
            });
            
        }
    }
    
    @Override
    public int getItemCount() {
        // Reports the size of the caller's list at the moment of the call.
        return mList.size();
    }
    
    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }
    
    
    /**
     * Caches the row's child views once per inflation. Several of them are shown or hidden per
     * source during binding.
     */
    public static class DrugsListHolder extends RecyclerView.ViewHolder {
        
        //图标
        private ImageView drugIcon;
        //库存
        private TextView quantityText;
        //无货或者用药字样
        private TextView emptyMedicineText;
        //名字
        private MediumBoldTextView nameText;
        //售价
        private TextView priceText;
        //设为常用
        private TextView commonText;
        //添加或删除
        private TextView addDelButton;
        //处方标志
        private ImageView chufangIcon;
        //适应症
        private TextView indicationText;
        
        //优选布局
        private ConstraintLayout bottomLayout;
        
        //添加或删除布局
        private LinearLayout addDrugLayout;
        //设置按钮
        private RTextView setButton;
        //备货提醒
        private RTextView shadowTipsButton;
        //备货提醒布局
        private ConstraintLayout shadowLayout;
        //备货提醒文字
        private TextView shadowText;
        //底部售价
        private TextView bottomPriceText;
        //人民币标志
        private TextView moneyUnitText;
        
        
        public DrugsListHolder(@NonNull View itemView) {
            super(itemView);
            drugIcon = itemView.findViewById(R.id.adapter_drugs_item_iv_icon);
            emptyMedicineText = itemView.findViewById(R.id.tvEmptyMedicine);
            quantityText = itemView.findViewById(R.id.adapter_drugs_item_tv_num);
            nameText = itemView.findViewById(R.id.adapter_drugs_item_tv_name);
            priceText = itemView.findViewById(R.id.adapter_drugs_item_tv_price);
            commonText = itemView.findViewById(R.id.adapter_drugs_item_tv_common);
            addDelButton = itemView.findViewById(R.id.adapter_drugs_item_tv_add_del);
            chufangIcon = itemView.findViewById(R.id.adapter_drugs_item_iv_chufang);
            indicationText = itemView.findViewById(R.id.adapter_drugs_item_tv_indication);
            
            bottomLayout = itemView.findViewById(R.id.bottom_cl);
            
            moneyUnitText = itemView.findViewById(R.id.tv_money_unit);
            
            addDrugLayout = itemView.findViewById(R.id.ll_add_drug_layout);
            setButton = itemView.findViewById(R.id.tv_set);
            bottomPriceText = itemView.findViewById(R.id.adapter_drugs_item_tv_price_bottom);
            
            shadowLayout = itemView.findViewById(R.id.shardow_rl);
            shadowTipsButton = itemView.findViewById(R.id.shardow_tips_tv);
            shadowText = itemView.findViewById(R.id.shardow_tv);
        }
    }
}
